/*
 * Builds an attachment-photo screen for one stage: the factory packs the attachment type list,
 * serial number and stage id into fragment arguments, and initData reads them back. For each type,
 * initData adds a description adapter and a photo grid adapter to one DelegateAdapter, then adds a
 * save button last. Grids are kept in a map keyed by type, and the Checkable, Lockable,
 * Dismissible and Selectable answers come from asking those grids. Photo picks go through the
 * picture selector with request code 188 and come back to the grid whose type was stored in
 * currentType. Saving sends the whole list through the request model; on success it notifies
 * listeners, informs the host activity and reloads every grid.
 */
package com.prinotix.middleman.module.order.presenter.attachment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.dialog.listener.DialogListener;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.other.vlayout.CommonVlayoutWithoutTtileDelegate;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.adapter.AttachMentPicDescribeAdapter;
import com.prinotix.middleman.module.order.adapter.AttachMentPicGridAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;
import com.prinotix.middleman.module.order.bean.UploadAttachmentRequest;
import com.prinotix.middleman.module.order.bean.UploadAttachmentResponse;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.prinotix.middleman.module.order.listener.Selectable;
import com.prinotix.middleman.module.order.listener.callback.Dismissible;
import com.prinotix.middleman.module.order.listener.callback.Lockable;
import com.prinotix.middleman.module.order.listener.callback.SelectCallback;
import com.prinotix.middleman.module.order.listener.callback.TriggerCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradania.library.core.common.util.ResUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachmentPicPresenter extends BaseLftFragmentPresenter<CommonVlayoutWithoutTtileDelegate> implements ResponseListener, AttachMentPicGridAdapter.OnPicChangeListener, Checkable, Dismissible, Lockable, TriggerCallback, Selectable, RefreshCallback {

    /**
     * The list is cast to Serializable, so a list implementation that is not Serializable throws
     * ClassCastException here.
     */
    public static AttachmentPicPresenter newInstance(@NonNull List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean> list, String serialNo, String stageId) {
        AttachmentPicPresenter presenter = new AttachmentPicPresenter();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PIC_LIST_KEY, (Serializable) list);
        bundle.putString(SERIAL_NO_KEY, serialNo);
        bundle.putString(STAGE_ID_KEY, stageId);
        presenter.setArguments(bundle);
        return presenter;
    }

    private DelegateAdapter delegateAdapter;
    private ConfirmButtonAdapter confirmAdapter;

    /**
     * These keys are shared by newInstance, which writes the arguments, and initData, which reads
     * them back.
     */
    private static final String PIC_LIST_KEY = "PicList";
    private static final String SERIAL_NO_KEY = "serialNo";
    private static final String STAGE_ID_KEY = "stageId";
    private List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean> mList;
    private ObservableFactory requestModel;

    private String serialNo;
    private String stageId;
    /**
     * Set in onPicChanged and read in onActivityResult, so only the most recent pick request
     * decides which grid receives the photos.
     */
    private String currentType;
    /**
     * One grid per type. A repeated type replaces the earlier map entry, although both grids stay
     * in the DelegateAdapter, so later checks and reloads reach only the last one.
     */
    private Map<String, AttachMentPicGridAdapter> adapters = new HashMap<>();

    @Override
    protected void setupListeners() {
        // initData adds every section to this adapter, so this must run before initData or the
        // addAdapter calls there have no target.
        delegateAdapter = view.createAdapter();
        view.canContentView.setAdapter(delegateAdapter);
        // This single dialog is reused by every showDialog call.
        dialog = new LftOneButtonDialog(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestModel = new RequestModelImpl(this);

        Bundle bundle = getArguments();
        // The arguments are expected to come from newInstance; without them the bundle is null and
        // reading it fails.
        serialNo = bundle.getString(SERIAL_NO_KEY);
        stageId = bundle.getString(STAGE_ID_KEY);
        // This is an unchecked cast of the serialized list. A missing list stops setup at once,
        // before any adapter is added.
        mList = (List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean>) bundle.getSerializable(PIC_LIST_KEY);
        if (mList == null) {
            throw new RuntimeException("mList不可为空");
        }
        for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean bean : mList) {
            AttachMentPicDescribeAdapter describeAdapter = new AttachMentPicDescribeAdapter(bean.getDescription());

            delegateAdapter.addAdapter(describeAdapter);

            List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean> infoListBean = bean.getAttachInfoList();
            // The initial status is chosen per entry before the grid is built from the same list:
            // 1 when a file URL is already present, 5 when it is empty.
            for (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.AttachInfoListBean infoList : infoListBean) {
                if (!TextUtils.isEmpty(infoList.getFileUrl())) {
                    infoList.setStatus(1);
                } else {

                    infoList.setStatus(5);
                }
            }
            String attachTypeListBeanType = bean.getType();

            // The grid gets the same entry objects that mList holds, and onTrigger later sends
            // mList as the upload body.
            AttachMentPicGridAdapter attachMentPicTitleAdapter = new AttachMentPicGridAdapter(activity, infoListBean, attachTypeListBeanType);
            attachMentPicTitleAdapter.setPicListener(this);
            attachMentPicTitleAdapter.setChangeListener(this);
            adapters.put(attachTypeListBeanType, attachMentPicTitleAdapter);
            delegateAdapter.addAdapter(attachMentPicTitleAdapter);

        }

        // The save button is added after the loop, so it appears below every section.
        confirmAdapter = new ConfirmButtonAdapter("保存");
        confirmAdapter.setMarginHorizontal((int) ResUtils.getDimension(R.dimen.w225));
        confirmAdapter.setMarginVertical((int) ResUtils.getDimension(R.dimen.w41));
        confirmAdapter.setPadding((int) ResUtils.getDimension(R.dimen.w13));
        confirmAdapter.setTextSize((int) ResUtils.getDimension(R.dimen.w32));

        confirmAdapter.setClickListener(new SubmitClickListener(this));
        delegateAdapter.addAdapter(confirmAdapter);
    }

    @Override
    public void onTrigger() {
        // Uploads still running are checked before failed ones. If one grid is locked and another
        // dismissed, only the "uploading, please wait" dialog appears.
        if (isLocked()) {
            showDialog("图片上传中，请耐心等待", "确定");
            return;
        }

        if (isDismissed()) {
            showDialog("有图片上传失败，请先更正照片", "确定");
            return;
        }

        UploadAttachmentRequest request = new UploadAttachmentRequest();

        request.setAttachTypeList(mList);
        request.setSerialNo(serialNo);
        request.setStageId(stageId);

        // The result comes back through onSuccess, onFailure or onMessage, because the request
        // model was built with this presenter as its listener.
        requestModel.createObservable(request);
    }

    LftOneButtonDialog dialog;

    private void showDialog(String content, String button) {
        dialog.setContentText(content);
        // The button listener is set again on each call, but it always just dismisses the shared
        // dialog.
        dialog.setButton(button, new DialogDismissListener(this));
        dialog.show();
    }

    // 打开图片选择器，结果在 onActivityResult 中处理
    @Override
    public void onPicChanged(String type, int position) {
        currentType = type;
        int size = (int) ResUtils.getDimension(R.dimen.w160);
        // The position argument becomes the maximum selection count. Thumbnails are square at the
        // w160 size, and 188 must match the case in onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(position).isCamera(true).compress(true).previewImage(true).glideOverride(size, size).forResult(188);
    }

    @Override
    public void onSuccess(Object o, ResponseInformation responseInformation, String msg) {

        // Listeners are notified first, then the activity is told the dialog is confirmed. The
        // activity gets the parsed status only if it implements SelectCallback.
        OrderActions.notifyListeners("editProtocol", null);

        if (activity instanceof DialogListener) {
            ((DialogListener) activity).onConfirm();
        }

        if (activity instanceof SelectCallback) {
            // The response data string is parsed into UploadAttachmentResponse, and only its
            // status description and id are passed on, together with this stage id.
            UploadAttachmentResponse response = JSON.parseObject(
                    responseInformation.getData(), UploadAttachmentResponse.class);
            ((SelectCallback) activity).onSelect(
                    stageId, response.getStatusDes(), response.getStatusId());
        }

        // Every grid reloads its snapshot after a successful save, not only the grid that changed.
        for (Map.Entry<String, AttachMentPicGridAdapter> entry : adapters.entrySet()) {
            entry.getValue().reloadSnapshot();
        }

    }

    @Override
    public void onFailure(Object o, @Nullable ResponseInformation errorInfo, @Nullable Throwable throwable, String msg) {
        // A failure confirms the activity's dialog just as success does, but sends no
        // notification, callback or grid reload.
        if (activity instanceof DialogListener) {
            ((DialogListener) activity).onConfirm();
        }
    }

    @Override
    public void onMessage(Object o, String s) {
        if (activity instanceof DialogListener) {
            ((DialogListener) activity).onCancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so currentType and every grid stay unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // The picked media go to the grid whose type onPicChanged stored last.
                adapters.get(currentType).addLocalMedia(list);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The save button is clickable as long as at least one grid reports ready.
        confirmAdapter.setClickable(isReady());
    }

    @Override
    public boolean isEnabled() {
        // This is true as soon as any grid is enabled, and false when the map is empty or no grid
        // is. The same any-of pattern is used by isLocked and isDismissed.
        for (Map.Entry<String, AttachMentPicGridAdapter> entry : adapters.entrySet()) {
            if (entry.getValue().isEnabled()) {
                return entry.getValue().isEnabled();
            }
        }
        return false;
    }

    @Override
    public boolean isLocked() {
        for (Map.Entry<String, AttachMentPicGridAdapter> entry : adapters.entrySet()) {
            if (entry.getValue().isLocked()) {
                return entry.getValue().isLocked();
            }
        }
        return false;
    }

    @Override
    public boolean isDismissed() {
        for (Map.Entry<String, AttachMentPicGridAdapter> entry : adapters.entrySet()) {
            if (entry.getValue().isDismissed()) {
                return entry.getValue().isDismissed();
            }
        }
        return false;
    }

    @Override
    public boolean isReady() {
        // With two grids where only the second is ready, the first pass finds nothing, the second
        // returns true, and onRefresh enables the button.
        for (Map.Entry<String, AttachMentPicGridAdapter> entry : adapters.entrySet()) {
            if (entry.getValue().isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Releases each grid's disposables; this file never calls it itself.
     */
    public void resetAll() {
        for (Map.Entry<String, AttachMentPicGridAdapter> entry : adapters.entrySet()) {
            entry.getValue().releaseDisposables();
        }
    }
}
