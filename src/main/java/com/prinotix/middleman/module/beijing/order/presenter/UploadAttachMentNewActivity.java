/*
 * Loads an order's attachment stages from the server, shows them as a horizontal tab strip, and
 * keeps one UploadAttachmentPresenter fragment per stage in one container, with only the selected
 * one shown. start passes bargNo and productCode through the intent; initData reads them and sends
 * the list request, whose callbacks switch the load, fail and content panels and build tabs and
 * fragments on success. Tab taps and back presses consult the current stage's presenter state,
 * which can block the move or prompt first. stagePresenters, attachStages and headerAdapter stay
 * empty or null until a non-empty list arrives.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.beijing.order.adapter.UploadAttachMentHeaderAdapter;
import com.prinotix.middleman.module.beijing.order.bean.AttachmentListInfoRequest;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.prinotix.middleman.module.beijing.order.presenter.pages.UploadAttachmentPresenter;
import com.prinotix.middleman.module.beijing.order.view.UploadAttachMentNewDelegate;
import com.prinotix.middleman.module.order.listener.callback.SelectCallback;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * @desc: 订单 -> 附件上传
 */

public class UploadAttachMentNewActivity extends BaseLftActivity<UploadAttachMentNewDelegate> implements
        ResponseListener , UploadAttachMentHeaderAdapter.StageListener, SelectCallback {

    /**
     * Intent extra keys written by start and read back in initData.
     */
    private static final String EXTRA_BARG_NO = "bargNo";
    private static final String EXTRA_PRODUCT_CODE = "productCode";

    /**
     * Panel states for showState; STATE_HIDDEN matches none of its three checks, so it hides the
     * fail, loading and content panels together.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_FAIL = 2;
    private static final int STATE_HIDDEN = 3;
    /**
     * Every stage fragment is added to this one container, and visibility is switched with show
     * and hide rather than replace.
     */
    private int containerId  = R.id.fragment_container;

    private String bargNo;
    private String productCode;
    /**
     * Holds the list request's subscription so onDestroy can dispose it.
     */
    private Disposable subscription;// rx订阅对象
    private ObservableFactory httpModel = new RequestModelImpl(this);
    private UploadAttachMentHeaderAdapter headerAdapter;
    /**
     * Maps stage code to its presenter fragment; filled in renderAttachments and read for back
     * handling, stage switching and show/hide.
     */
    Map<String, UploadAttachmentPresenter> stagePresenters = new HashMap<>();
    /**
     * Stage list in server order; onSelect walks it to find the next stage to open.
     */
    private List<QueryAttachmentNewResponse.AttachStageBean> attachStages;
    /**
     * Built lazily and set back to null after either button, so each prompt is rebuilt with the
     * newStageCode and currentStageCode of the switch that opened it.
     */
    LftTwoButtonDialog promptDialog;
    LftOneButtonDialog errorDialog;
    /**
     * Built once and reused; its confirm button looks up the selected stage again at click time
     * instead of capturing a presenter.
     */
    LftTwoButtonDialog exitDialog;
    /**
     * When false, the next onSelect updates the tab without moving to a later stage; onSelect sets
     * it back to true every time.
     */
    boolean autoAdvance = true;


    /**
     * 跳转方法
     *
     * @param activity
     */
    public static void start(Activity activity, String bargNo, String productCode) {
        Intent intent = new Intent(activity, UploadAttachMentNewActivity.class);
        intent.putExtra(EXTRA_BARG_NO, bargNo);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        // 页面标题
        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.attachment_title));
        // 后退键
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        // Both the back icon and the load-fail panel route to handleClick; tapping the fail panel
        // retries the request.
        viewDelegate.setClickListeners(this, new int[]{R.id.img_btn_left, R.id.rl_load_fail});
        // showAlert reuses this single dialog and assumes it already exists.
        errorDialog = new LftOneButtonDialog(context);
    }

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.img_btn_left:
                handleBack();
                break;
            case R.id.rl_load_fail:
                loadAttachments();
                break;
        }
    }

    /**
     * Before a non-empty stage list loads there is no adapter, so back just closes. Otherwise, if
     * the selected stage's presenter reports isReady, a confirm dialog asks first: confirm calls
     * onTrigger on that presenter and then finishes, cancel keeps the screen open. A missing or
     * not-ready presenter closes straight away.
     */
    private void handleBack() {
        if (headerAdapter == null) {
            finish();
        }else {
            final UploadAttachmentPresenter presenter = stagePresenters.get(headerAdapter.getSelectedStage());
            if (presenter != null && presenter.isReady()) {
                if (exitDialog == null) {
                    exitDialog = new LftTwoButtonDialog(context);
                    exitDialog.setContent(ResUtils.getString(R.string.attachment_confirm_cancel_control));
                    exitDialog.setLeftButton(ResUtils.getString(R.string.attachment_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });
                    exitDialog.setRightButton(ResUtils.getString(R.string.attachment_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                            // Looked up again at click time, so the reused dialog acts on
                            // whichever stage was selected when it was shown.
                            stagePresenters.get(headerAdapter.getSelectedStage()).onTrigger();
                            finish();
                        }
                    });
                }
                exitDialog.show();
            }else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same confirm path as the toolbar icon and is consumed, so the
        // system does not finish the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            bargNo = intent.getStringExtra(EXTRA_BARG_NO);
            productCode = intent.getStringExtra(EXTRA_PRODUCT_CODE);

            List<Fragment> fragments = fragmentManager.getFragments();
            // After a recreate the fragment manager restores the old stage fragments; they are
            // removed synchronously here so renderAttachments can add a fresh set to the container
            // without doubles.
            if (savedInstanceState != null && fragments != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragments) {
                    transaction.remove(fragment);
                }
                transaction.commitNowAllowingStateLoss();
            }

            // Nothing shows until a callback for the list request switches a panel on; with a null
            // intent no request is sent at all.
            showState(STATE_HIDDEN);
            loadAttachments();
        }
    }

    private void loadAttachments() {
        // Sends the stage list request with the order number, the logged-in user's city id and the
        // product code; results arrive through the callbacks below, matched by request URL.
        subscription = httpModel.createObservable(new AttachmentListInfoRequest(bargNo, LoginBean.getLoginBean().getUserInfo().getCityId(), productCode));
    }

    /**
     * Parses the response, builds the tab strip and adds one fragment per stage. A JSONException
     * is only logged, leaving the content panel, already shown by onSuccess, empty.
     */
    private void renderAttachments(ResponseInformation information) {
        try {
            QueryAttachmentNewResponse response = JSON.parseObject(information.getData(), QueryAttachmentNewResponse.class);
            attachStages = response.getAttachStageList();
            // With no stage nothing is shown; else the first stage is the one selected at start.
            if (attachStages.isEmpty()) {
                return;
            }
            String initialStageCode = attachStages.get(0).getStageCode();
            // Assigned only after the empty check, so an empty list keeps headerAdapter null and
            // back simply finishes.
            headerAdapter = new UploadAttachMentHeaderAdapter(attachStages, viewDelegate.recyclerview);
            headerAdapter.setSelectedStage(initialStageCode);
            headerAdapter.setListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewDelegate.recyclerview.setLayoutManager(linearLayoutManager);
            viewDelegate.recyclerview.setAdapter(headerAdapter);

            //  加载所有阶段的Presenter
            for (QueryAttachmentNewResponse.AttachStageBean stage : attachStages) {
                // Each stage gets its own transaction: the presenter is added to the shared
                // container, shown if it is the first stage and hidden otherwise. Example: stages
                // A, B, C leave A visible and B and C added but hidden.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Every presenter gets the full file type list serialized back to JSON, plus its
                // own stage's type list and code.
                UploadAttachmentPresenter presenter = UploadAttachmentPresenter.newInstance(stage.getStageTypeList(),
                        JSON.toJSONString(response.getFileTypes()), bargNo, productCode, stage.getStageCode());
                transaction.add(containerId, presenter);
                if (initialStageCode.equals(stage.getStageCode())) {
                    transaction.show(presenter);
                }else {
                    transaction.hide(presenter);
                }
                // Allowing state loss lets this commit even if the response arrives after the
                // activity saved its state; the commit is scheduled, not immediate.
                transaction.commitAllowingStateLoss();
                // Keyed by stage code, so two stages with the same code leave only the later
                // presenter in the map.
                stagePresenters.put(stage.getStageCode(), presenter);
            }
        } catch (JSONException e) {
            Logger.log("Json to QueryAttachmentNewResponse is failed!");
        }
    }


    @Override
    public void onSuccess(Object object, ResponseInformation information, String netInfo) {
        // Only the attachment list URL is handled; the content panel is shown before parsing.
        switch (netInfo) {
            case "https://api.example/broker-server/commonBusiness/order/attachmentListInfo":
                showState(STATE_CONTENT);
                renderAttachments(information);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object object, @Nullable ResponseInformation information, @Nullable Throwable arg2, String netInfo) {
        switch (netInfo) {
            case "https://api.example/broker-server/commonBusiness/order/attachmentListInfo":
                // Shows the fail panel, whose click calls loadAttachments again.
                showState(STATE_FAIL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Object object, String netInfo) {
        switch (netInfo) {
            case "https://api.example/broker-server/commonBusiness/order/attachmentListInfo":
                // This callback for the list request switches to the loading panel.
                showState(STATE_LOADING);
                break;
            default:
                break;
        }
    }

    /**
     * Each panel is visible only for its own state, so at most one is on at a time.
     */
    private void showState(int state) {
        viewDelegate.rlLoadFail.setVisibility(state == STATE_FAIL ? View.VISIBLE : View.GONE);
        viewDelegate.rlLoadLoading.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        viewDelegate.llLoadContent.setVisibility(state == STATE_CONTENT ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the header adapter when a tab is tapped. Checks the current stage's presenter in
     * order: isLocked or isDismissed shows an alert and stays put; isEnabled opens promptDialog,
     * where No switches to newStageCode and Yes calls onTrigger on the current stage without
     * switching; anything else switches immediately. If the current code has no presenter, nothing
     * happens.
     */
    @Override
    public void onStageChanged(final String newStageCode, final String currentStageCode) {
        UploadAttachmentPresenter presenter = stagePresenters.get(currentStageCode);
        if (presenter != null) {
            if (presenter.isLocked()) {
                showAlert(ResUtils.getString(R.string.attachment_is_uploading), ResUtils.getString(R.string.attachment_confirm));
            }else if (presenter.isDismissed()) {
                showAlert(ResUtils.getString(R.string.attachment_have_upload_fail_img), ResUtils.getString(R.string.attachment_confirm));
            }else if (presenter.isEnabled()) {
                if (promptDialog == null) {
                    promptDialog = new LftTwoButtonDialog(context);
                    promptDialog.setContent(ResUtils.getString(R.string.attachment_have_change_prompt));
                    promptDialog.setLeftButton(ResUtils.getString(R.string.attachment_no), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            promptDialog.dismiss();
                            promptDialog = null;
                            selectStage(newStageCode);
                        }
                    });
                    promptDialog.setRightButton(ResUtils.getString(R.string.attachment_yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            promptDialog.dismiss();
                            promptDialog = null;
                            UploadAttachmentPresenter presenter = stagePresenters.get(currentStageCode);
                            if (presenter != null) {
                                // Cleared so the next onSelect updates the tab without jumping to
                                // another stage.
                                autoAdvance = false;
                                presenter.onTrigger();
                            }
                        }
                    });
                }
                promptDialog.show();
            }else {
                selectStage(newStageCode);
            }
        }
    }

    /**
     * Reuses the single errorDialog, resetting its text and button listener on every call.
     */
    private void showAlert(String text, String button) {
        errorDialog.setContentText(text);
        errorDialog.setButton(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

    /**
     * Marks the tab, then in one transaction shows the presenter whose code matches and hides all
     * others; an unknown code leaves every fragment hidden.
     */
    private void selectStage(String selectedStage) {
        headerAdapter.setSelectedStage(selectedStage);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Map.Entry<String, UploadAttachmentPresenter> entry : stagePresenters.entrySet()) {
            if (selectedStage.equals(entry.getKey())) {
                transaction.show(entry.getValue());
            }else {
                transaction.hide(entry.getValue());
            }
        }
        // Plain commit, unlike the loading path, so this must run before the activity saves its
        // state.
        transaction.commit();
    }

    @Override
    public void onSelect(String currentStageCode, String currentStageStatus, String currentStageText) {
        if (headerAdapter != null) {
            headerAdapter.onSelect(currentStageCode, currentStageStatus, currentStageText);
        }
        // 选中下一项
        if (autoAdvance) {
            // If currentStageCode is not in the list, index stays 0 and the search starts from the
            // second stage.
            int index = 0; // 当前位置
            for (int i = 0; i < attachStages.size(); i++) {
                if (attachStages.get(i).getStageCode().equals(currentStageCode)) {
                    index = i;
                    break;
                }
            }
            for (int j = index + 1; j < attachStages.size(); j++) {
                QueryAttachmentNewResponse.AttachStageBean bean = attachStages.get(j);
                String code = bean.getStageCode();
                if (!"3".equals(bean.getStageStatus())) {
                    selectStage(code);
                    break;
                }
            }
        }
        autoAdvance = true;
    }

    @Override
    protected void onDestroy() {
        // Disposes the stored list request subscription if it is still active before the activity
        // is torn down.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }

}
