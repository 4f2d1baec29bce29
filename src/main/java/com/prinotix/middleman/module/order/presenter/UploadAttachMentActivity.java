/*
 * Attachment upload screen for one order serial number. It fetches the order's attachment stages
 * and shows them in a horizontal stage header. One AttachmentPicPresenter fragment per stage sits
 * in a shared container, one shown at a time. initData reads the serial number from the launch
 * URI, drops fragments restored by the system and sends the request; onSuccess builds the header
 * and fragments and records them by stage id. Stage clicks and the back action check the current
 * fragment's isLocked, isDismissed and isEnabled to choose between a dialog and switching.
 * onSelect from the fragments updates the header and may move on to a later stage.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.middleman.module.order.adapter.AttachMentHeaderAdapter;
import com.prinotix.middleman.module.order.bean.GetAttachmentRequest;
import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;
import com.prinotix.middleman.module.order.listener.callback.SelectCallback;
import com.prinotix.middleman.module.order.presenter.attachment.AttachmentPicPresenter;
import com.prinotix.middleman.module.order.view.UploadAttachMentDelegate;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 上传材料
 */

public class UploadAttachMentActivity extends BaseLftActivity<UploadAttachMentDelegate> implements ResponseListener, AttachMentHeaderAdapter.StageClickCallback, SelectCallback {

    /**
     * Query-parameter name used both when start builds the launch URI and when initData reads the
     * serial number back from it.
     */
    private static final String SERIAL_NO_KEY = "serialNo";

    //显示状态（加载中，内容展示）
    private static final int STATE_CONTENT = 0;//显示内容的状态
    /**
     * States count up from STATE_CONTENT, giving 0, 1, 2 and 3.
     */
    private static final int STATE_LOADING = STATE_CONTENT + 1;//加载中的状态
    private static final int STATE_FAIL = STATE_LOADING + 1;//加载失败的状态
    /**
     * STATE_EMPTY matches none of the checks in showState, so all three panels are hidden.
     */
    private static final int STATE_EMPTY = STATE_FAIL + 1;//都不显示的状态

    /**
     * Every stage fragment is added to this one container, and they are switched with show and
     * hide rather than replaced.
     */
    private int fragmentContainerId = R.id.fragment_container;

    /**
     * Holds the latest attachment request; each retry overwrites it, and onDestroy disposes it if
     * it is still active.
     */
    private Disposable requestSubscription;

    private String serialNo;

    private AttachMentHeaderAdapter headerAdapter;

    /**
     * Request model that reports back to this activity; onMessage, onSuccess and onFailure tell
     * requests apart by their path.
     */
    private ObservableFactory presenter = new RequestModelImpl(this);
    /**
     * Maps stage id to fragment and is filled in onSuccess; back handling, stage clicks and
     * selectStage look fragments up here.
     */
    Map<String, AttachmentPicPresenter> attachmentPresenters = new HashMap<>();

    LftOneButtonDialog oneButtonDialog;
    LftTwoButtonDialog cancelConfirmDialog;
    /**
     * cancelConfirmDialog and changeConfirmDialog are built lazily on first use; oneButtonDialog
     * is built in setupViews.
     */
    LftTwoButtonDialog changeConfirmDialog;

    /**
     * Null until the first successful response; onSelect walks it when auto-advancing.
     */
    private List<QueryAttachmentResponse.AttachStageListBean> stageList;

    /**
     * Read by onSelect, which sets it back to true after every call, so a false value skips the
     * auto-advance for one onSelect only.
     */
    boolean autoSelectNext = true;

    /**
     * Launches the screen indirectly: the serial number goes into the query of a URI built from
     * scheme, host and path resources, and UriJumper opens it.
     */
    public static void start(Activity from, String serialNo) {
        String uri = UriUtils.buildResUri(
                R.string.custome_uri_scheme,
                R.string.custome_uri_host_inside,
                R.string.custome_uri_path_order_upload_attachment,
                UrlParamUtils.buildQueryString(
                        new String[]{SERIAL_NO_KEY},
                        new String[]{serialNo}
                )
        );
        UriJumper.jump(uri);
    }

    @Override
    public void setupViews() {//初始化View
        view.txtTitleCenter.setText(ResUtils.getString(R.string.attachment_title));

        view.imgBtnLeft.setVisibility(View.VISIBLE);

        // Only the back image and the load-failure panel route clicks into handleClick.
        view.setClickListeners(this, R.id.img_btn_left, R.id.rl_load_fail);

        // Created once here and reused by showConfirmDialog for every single-button notice.
        oneButtonDialog = new LftOneButtonDialog(activity);
    }

    @Override
    protected void handleClick(int viewId, View clickedView) {
        switch (viewId) {
            case R.id.img_btn_left:
                handleBackPress();
                break;
            case R.id.rl_load_fail:
                // Tapping the failure panel sends the attachment request again.
                requestAttachments();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves at once when no header exists yet (no successful response, or an empty stage list),
     * or when the selected stage's fragment is missing or not locked. Otherwise it asks for
     * confirmation first.
     */
    private void handleBackPress() {
        if (null == headerAdapter) {
            finish();
            return;
        }
        String stageId = headerAdapter.getSelectedStageId();
        AttachmentPicPresenter currentPresenter = attachmentPresenters.get(stageId);
        if (null == currentPresenter || !currentPresenter.isLocked()) {
            finish();
            return;
        }
        // The dialog and its left button are built once. The right button is rebound each time,
        // because it must carry the fragment of the currently selected stage.
        if (null == cancelConfirmDialog) {
            cancelConfirmDialog = new LftTwoButtonDialog(activity);
            cancelConfirmDialog.setContent(ResUtils.getString(R.string.attachment_confirm_cancel_control));
            cancelConfirmDialog.setLeftButton(
                    ResUtils.getString(R.string.attachment_cancel),
                    new UploadDismissSaveDialogListener(this)
            );
        }
        cancelConfirmDialog.setRightButton(
                ResUtils.getString(R.string.attachment_confirm),
                new UploadConfirmListener(this, currentPresenter)
        );
        cancelConfirmDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is always consumed here, so the system never finishes the screen without going
        // through handleBackPress.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public void initData(Bundle savedInstanceState) {//加载数据
        serialNo = UrlParamUtils.getDecodedQueryParam(getIntent().getData(), SERIAL_NO_KEY);

        // After recreation, the fragment manager restores old stage fragments that are not in
        // attachmentPresenters and would sit under the new ones from onSuccess. They are removed
        // synchronously first.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (null != savedInstanceState && null != fragments) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }

        // Nothing is shown until onMessage switches to the loading state or a response arrives.
        showState(STATE_EMPTY);

        requestAttachments();
    }

    private void requestAttachments() {
        GetAttachmentRequest request = new GetAttachmentRequest();
        request.setSerialNo(serialNo);
        // The Disposable is kept so onDestroy can cancel the request.
        requestSubscription = presenter.createObservable(request);
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation responseInfo, String path) {
        switch (path) {
            case "https://api.broker.example/broker-server/orderAttachment/getAttachment":
                showState(STATE_CONTENT);

                // Response data arrives as a JSON string and is mapped with fastjson.
                QueryAttachmentResponse itemBeanList = JSON.parseObject(responseInfo.getData(), QueryAttachmentResponse.class);

                stageList = itemBeanList.getAttachStageList();
                // With no stages, the content panel is shown empty and headerAdapter stays null,
                // so back finishes directly.
                if (stageList.isEmpty()) {
                    break;
                }
                // The first stage starts out selected, both in the header and in which fragment is
                // shown.
                String initStageId = stageList.get(0).getStageId();

                headerAdapter = new AttachMentHeaderAdapter(stageList, view.recyclerview);
                headerAdapter.selectStage(initStageId);
                headerAdapter.setClickCallback(this);

                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                view.recyclerview.setLayoutManager(manager);
                view.recyclerview.setAdapter(headerAdapter);

                // Each stage gets its own transaction adding its fragment, shown only for the
                // initial stage. commitAllowingStateLoss lets the commit go through even if the
                // response arrives after the state was saved.
                for (QueryAttachmentResponse.AttachStageListBean bean : stageList) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    AttachmentPicPresenter picPresenter = AttachmentPicPresenter.newInstance(bean.getAttachTypeList(), serialNo, bean.getStageId());
                    transaction.add(fragmentContainerId, picPresenter);

                    if (initStageId.equals(bean.getStageId())) {
                        transaction.show(picPresenter);
                    } else {
                        transaction.hide(picPresenter);
                    }

                    transaction.commitAllowingStateLoss();

                    attachmentPresenters.put(bean.getStageId(), picPresenter);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object tag, @android.support.annotation.Nullable ResponseInformation responseInformation, @android.support.annotation.Nullable Throwable e, String path) {
        switch (path) {
            case "https://api.broker.example/broker-server/orderAttachment/getAttachment":
                // The failure panel becomes visible, and a tap on it retries.
                showState(STATE_FAIL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Object msg, String path) {
        switch (path) {
            case "https://api.broker.example/broker-server/orderAttachment/getAttachment":
                // A message for this path switches to the loading panel.
                showState(STATE_LOADING);
                break;
            default:
                break;
        }
    }

    //此方法用来展示加载中、加载失败、加载数据三种状态
    private void showState(int state) {
        // Each panel is visible only for its own state; for example, STATE_LOADING shows
        // rlLoadLoading and hides the other two.
        view.rlLoadFail.setVisibility(STATE_FAIL == state ? View.VISIBLE : View.GONE);
        view.rlLoadLoading.setVisibility(STATE_LOADING == state ? View.VISIBLE : View.GONE);
        view.llLoadContent.setVisibility(STATE_CONTENT == state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStageClick(String selectedStageId, String stageId) {
        // Checks run on the fragment of stageId in a fixed order: locked, dismissed, enabled. The
        // first that applies shows a dialog and ends the click, and only when none applies is
        // selectedStageId shown. An unknown stageId does nothing.
        AttachmentPicPresenter currentPresenter = attachmentPresenters.get(stageId);
        if (null == currentPresenter) {
            return;
        }
        if (currentPresenter.isLocked()) {
            showConfirmDialog(
                    ResUtils.getString(R.string.attachment_is_uploading),
                    ResUtils.getString(R.string.attachment_confirm)
            );
            return;
        }
        if (currentPresenter.isDismissed()) {
            showConfirmDialog(
                    ResUtils.getString(R.string.attachment_have_upload_fail_img),
                    ResUtils.getString(R.string.attachment_confirm)
            );
            return;
        }
        if (currentPresenter.isEnabled()) {
            // The prompt text is set once, when the dialog is first built. Both buttons are
            // rebound on every click because they carry this click's stage ids: selectedStageId on
            // the left, stageId on the right.
            if (null == changeConfirmDialog) {
                changeConfirmDialog = new LftTwoButtonDialog(activity);

                changeConfirmDialog.setContent(ResUtils.getString(R.string.attachment_have_change_prompt));
            }

            changeConfirmDialog.setLeftButton(
                    ResUtils.getString(R.string.attachment_no),
                    new UploadDeleteConfirmListener(this, selectedStageId)
            );

            changeConfirmDialog.setRightButton(
                    ResUtils.getString(R.string.attachment_yes),
                    new UploadRemoveItemListener(this, stageId)
            );
            changeConfirmDialog.show();
            return;
        }
        selectStage(selectedStageId);
    }

    /**
     * Reuses the single oneButtonDialog, replacing its text and button each time.
     */
    private void showConfirmDialog(String content, String button) {
        oneButtonDialog.setContentText(content);

        oneButtonDialog.setButton(button, new UploadCloseDialogListener(this));

        oneButtonDialog.show();
    }

    /**
     * Marks the stage in the header, then in one transaction shows the fragment whose key matches
     * and hides every other. headerAdapter must be non-null, and plain commit requires that the
     * activity's state has not been saved yet.
     */
    void selectStage(String selectedId) {
        headerAdapter.selectStage(selectedId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Iterator<Map.Entry<String, AttachmentPicPresenter>> iterator = attachmentPresenters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AttachmentPicPresenter> entry = iterator.next();
            if (selectedId.equals(entry.getKey())) {
                transaction.show(entry.getValue());
            } else {
                transaction.hide(entry.getValue());
            }
        }
        transaction.commit();
    }

    @Override
    public void onSelect(String stageId, String statusId, String count) {
        // The header is updated only once it has been built.
        if (null != headerAdapter) {
            headerAdapter.onSelect(stageId, statusId, count);
        }

        //自动切换到后面第一个状态不为"3"的阶段
        if (autoSelectNext) {
            // For example, take stages A, B, C and D where C has status "3": onSelect for B finds
            // index 1, skips C and selects D. If stageId is not found, the index falls back to 0,
            // so the search starts at the second stage. Nothing changes when no later stage
            // qualifies, and stageList must be non-null here.
            int index = 0;
            for (; index < stageList.size(); index++) {
                QueryAttachmentResponse.AttachStageListBean stageInfo = stageList.get(index);
                if (stageInfo.getStageId().equals(stageId)) {
                    break;
                }
            }
            if (index >= stageList.size()) {
                index = 0;
            }

            for (int nextStage = index + 1; nextStage < stageList.size(); nextStage++) {
                QueryAttachmentResponse.AttachStageListBean stageBean = stageList.get(nextStage);
                String nodeStageId = stageBean.getStageId();
                if (TextUtils.equals("3", stageBean.getStatusId())) {
                    continue;
                }
                selectStage(nodeStageId);
                break;
            }
        }
        autoSelectNext = true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the attachment request if it is still in flight before the activity goes away.
        if (null != requestSubscription && !requestSubscription.isDisposed()) {
            requestSubscription.dispose();
        }
        super.onDestroy();
    }
}
