/*
 * Edits and saves the attachment pictures of one order stage. initData builds a vertical list from
 * the arguments: for each attachment type a caption adapter followed by a picture grid, then a
 * save button. A grid asks for pictures through onChoosePicture; the stage id is remembered so
 * onActivityResult can hand the picked images back to that grid. Saving goes through onTrigger,
 * which refuses while any grid reports locked or dismissed and otherwise sends every attachment of
 * every type in one request. On success the reply's attachment lists replace the grids' data, and
 * the host activity is told the outcome through optional callback interfaces.
 */
package com.prinotix.middleman.module.beijing.order.presenter.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.other.vlayout.CommonVlayoutWithoutTtileDelegate;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.middleman.module.beijing.order.adapter.UploadAttachMentPicGridAdapter;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.prinotix.middleman.module.beijing.order.bean.UploadAttachmentNewRequest;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.adapter.AttachMentPicDescribeAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.listener.callback.Dismissible;
import com.prinotix.middleman.module.order.listener.callback.Lockable;
import com.prinotix.middleman.module.order.listener.callback.SelectCallback;
import com.prinotix.middleman.module.order.listener.callback.TriggerCallback;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.prinotix.middleman.module.order.listener.Selectable;
import com.belbetra.commonwidget.dialog.listener.DialogListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UploadAttachmentPresenter extends BaseLftFragmentPresenter<CommonVlayoutWithoutTtileDelegate>
        implements ResponseListener,
        UploadAttachMentPicGridAdapter.UploadCallback,
        Checkable,
        Dismissible,
        Lockable,
        TriggerCallback,
        Selectable,
        RefreshCallback {
    /**
     * Argument keys written by newInstance and read back in initData; both sides must use the same
     * names.
     */
    private static final String PIC_LIST_KEY = "PicList";
    private static final String BARG_NO_KEY = "bargNo";
    private static final String PRODUCT_CODE_KEY = "productCode";
    private static final String STAGE_CODE_KEY = "stageCode";
    private static final String FILE_TYPES_KEY = "filetypes";
    private String bargNo, productCode, stageCode;
    /**
     * One dialog serves every warning; showDialog only swaps its text and button before showing
     * it.
     */
    LftOneButtonDialog dialog;
    /**
     * Attachment types from the arguments; onTrigger walks them to build the save request, and a
     * successful save refills the list from the reply.
     */
    private List<QueryAttachmentNewResponse.AttachTypeBean> attachTypes;
    private Map<String, UploadAttachMentPicGridAdapter> picAdapters = new HashMap<>();
    private DelegateAdapter delegateAdapter;
    /**
     * Parsed from the JSON string argument in initData and handed unchanged to every grid.
     */
    private Map<String, String> fileTypes;
    private ConfirmButtonAdapter confirmButtonAdapter;
    private ObservableFactory requester;
    /**
     * Stage id of the grid whose picture pick is in progress; only one pick is tracked, so a
     * second request before the result overwrites it.
     */
    private String pendingStageTypeId;


    /**
     * The list is stored through a Serializable cast, so the caller must pass a serializable list
     * implementation or the cast throws ClassCastException.
     */
    public static UploadAttachmentPresenter newInstance(@NonNull List<QueryAttachmentNewResponse.AttachTypeBean> mList, @NonNull String fileTypeStr, String bargNo, String productCode, String stageCode) {
        UploadAttachmentPresenter fragment = new UploadAttachmentPresenter();
        Bundle args = new Bundle();
        args.putSerializable(PIC_LIST_KEY, (Serializable) mList);
        args.putString(BARG_NO_KEY, bargNo);
        args.putString(PRODUCT_CODE_KEY, productCode);
        args.putString(STAGE_CODE_KEY, stageCode);
        args.putString(FILE_TYPES_KEY, fileTypeStr);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setupListeners() {
        // initData adds every section to this adapter, so it has to exist before initData runs.
        delegateAdapter = view.createAdapter();
        view.canContentView.setAdapter(delegateAdapter);

        dialog = new LftOneButtonDialog(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requester = new RequestModelImpl(this);
        Bundle args = getArguments();
        bargNo = args.getString(BARG_NO_KEY);
        productCode = args.getString(PRODUCT_CODE_KEY);
        stageCode = args.getString(STAGE_CODE_KEY);
        attachTypes = (List<QueryAttachmentNewResponse.AttachTypeBean>) args.getSerializable(PIC_LIST_KEY);
        fileTypes = JSON.parseObject(args.getString(FILE_TYPES_KEY), Map.class);
        // Throws when the list argument is missing, since every later step iterates it.
        if (attachTypes == null)
            throw new RuntimeException("mList不可为空");
        AttachMentPicDescribeAdapter describeAdapter;
        for (QueryAttachmentNewResponse.AttachTypeBean bean : attachTypes) {
            describeAdapter = new AttachMentPicDescribeAdapter(bean.getStageTypeName());
            delegateAdapter.addAdapter(describeAdapter);


            //设置初始标志位
            List<QueryAttachmentNewResponse.AttachInfoBean> attachments = bean.getAttachInfoList();
            // Status flags: 1 when the attachment already has a file URL, 5 when it is empty;
            // onSuccess applies the same rule to reply data, so the two places must stay in step.
            for (QueryAttachmentNewResponse.AttachInfoBean attach : attachments) {
                if (!TextUtils.isEmpty(attach.getFileUrl()))
                    attach.setStatus(1);
                else
                    attach.setStatus(5);
                // Each attachment takes the modify flag of its type.
                attach.setIsModify(bean.getIsModify());
            }

            // 添加底部九宫格信息
            String typeStr = bean.getStageTypeId();
            UploadAttachMentPicGridAdapter adapter = new UploadAttachMentPicGridAdapter(activity, attachments, typeStr);
            adapter.setFileTypeMap(fileTypes);
            adapter.setUploadCallback(this);
            adapter.setDataChangeListener(this);
            // Grids are keyed by stageTypeId. onChoosePicture, onActivityResult and onSuccess
            // all find their grid through this key. A duplicate id replaces the earlier map entry,
            // but both grids stay on screen.
            picAdapters.put(typeStr, adapter);
            delegateAdapter.addAdapter(adapter);
        }
        // The save button is added last so it sits below every grid; its margins, padding and text
        // size come from dimension resources.
        confirmButtonAdapter = new ConfirmButtonAdapter("保存");
        confirmButtonAdapter.setMarginHorizontal((int) ResUtils.getDimension(R.dimen.w225));
        confirmButtonAdapter.setMarginVertical((int) ResUtils.getDimension(R.dimen.w41));
        confirmButtonAdapter.setPadding((int) ResUtils.getDimension(R.dimen.w13));
        confirmButtonAdapter.setTextSize((int) ResUtils.getDimension(R.dimen.w32));
        confirmButtonAdapter.setClickListener(new ConfirmClickListener(this));
        delegateAdapter.addAdapter(confirmButtonAdapter);
    }

    @Override
    public void onTrigger() {
        // A grid that is still uploading is reported before a failed one, and the request is sent
        // only when neither holds.
        if (isLocked()) {
            showDialog("图片上传中，请耐心等待", "确定");
        } else if (isDismissed()) {
            showDialog("有图片上传失败，请先更正照片", "确定");
        } else {
            UploadAttachmentNewRequest httpRequest = new UploadAttachmentNewRequest();
            httpRequest.setBargNo(bargNo);
            httpRequest.setCityId(LoginBean.getLoginBean().getUserInfo().getCityId());
            httpRequest.setProductCode(productCode);
            // Flattens every attachment of every type, in type order, into one list so the whole
            // stage is sent in a single request.
            List<UploadAttachmentNewRequest.AttachUploadBean> attachInfoList = new ArrayList<>();
            for (QueryAttachmentNewResponse.AttachTypeBean attachTypeBean : attachTypes) {
                List<QueryAttachmentNewResponse.AttachInfoBean> apps = attachTypeBean.getAttachInfoList();
                for (QueryAttachmentNewResponse.AttachInfoBean attachInfoBean : apps) {
                    UploadAttachmentNewRequest.AttachUploadBean attachUploadBean = new UploadAttachmentNewRequest.AttachUploadBean();
                    attachUploadBean.setFileId(attachInfoBean.getFileId());
                    // The file status sent is the attachment's changed flag, not the display
                    // status set in initData.
                    attachUploadBean.setFileStatus(attachInfoBean.getIsChanged());
                    attachUploadBean.setFileUrl(attachInfoBean.getFileUrl());
                    attachUploadBean.setIsMustUpload(attachInfoBean.getIsMustUpload());
                    attachUploadBean.setStageFileId(attachInfoBean.getStageFileId());
                    attachInfoList.add(attachUploadBean);
                }
            }
            httpRequest.setAttachInfoList(attachInfoList);
            httpRequest.setStageCode(stageCode);
            httpRequest.setSource("5");
            // The reply arrives in onSuccess, onFailure or onMessage below.
            requester.createObservable(httpRequest);
        }
    }

    /**
     * Rebinds the button on each call so it always dismisses the shared dialog.
     */
    private void showDialog(String content, String btn) {
        dialog.setContentText(content);
        dialog.setButton(btn, new DismissDialogListener(this));
        dialog.show();
    }


    @Override
    public void onChoosePicture(String stageTypeId, int maxCount) {
        // Remembered for onActivityResult, which otherwise cannot tell which grid asked.
        pendingStageTypeId = stageTypeId;
        // One size is used for both width and height of the picker's image override.
        int imageSize = (int) ResUtils.getDimension(R.dimen.w160);
        // Opens the image gallery with camera, compression and preview on, limited to maxCount
        // images; 188 is the request code checked in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .isCamera(true)
                .compress(true)
                .previewImage(true)
                .glideOverride(imageSize, imageSize)
                .forResult(188);
    }

    @Override
    public void onSuccess(Object o, ResponseInformation information, String url) {
        // Listeners are notified and the activity is confirmed before the reply is parsed, so both
        // happen even if parsing fails.
        OrderActions.notifyListeners("editProtocol", null);
        if (activity instanceof DialogListener)
            ((DialogListener) activity).onConfirm();
        if (activity instanceof SelectCallback) {
            try {
                // The reply is parsed only when the activity can receive the stage status;
                // otherwise the grids keep their local data.
                QueryAttachmentNewResponse response = JSON.parseObject(information.getData(), QueryAttachmentNewResponse.class);
                // Only the first stage of the reply is used.
                QueryAttachmentNewResponse.AttachStageBean attachStage = response.getAttachStageList().get(0);
                if (attachStage != null) {
                    ((SelectCallback) activity).onSelect(stageCode, "", attachStage.getStageStatus());
                    // Each returned type's attachments get the same status and modify flags as in
                    // initData before they replace the data of the grid with the same stageTypeId.
                    List<QueryAttachmentNewResponse.AttachTypeBean> dataList = attachStage.getStageTypeList();
                    for (QueryAttachmentNewResponse.AttachTypeBean attachTypeBean : dataList) {
                        List<QueryAttachmentNewResponse.AttachInfoBean> attachInfoBeans = attachTypeBean.getAttachInfoList();
                        for (QueryAttachmentNewResponse.AttachInfoBean attachInfoBean : attachInfoBeans) {
                            if (!TextUtils.isEmpty(attachInfoBean.getFileUrl()))
                                attachInfoBean.setStatus(1);
                            else
                                attachInfoBean.setStatus(5);
                            attachInfoBean.setIsModify(attachTypeBean.getIsModify());
                        }
                        picAdapters.get(attachTypeBean.getStageTypeId()).setAttachments(attachTypeBean.getAttachInfoList());
                        attachTypes.clear();
                        attachTypes.addAll(attachStage.getStageTypeList());
                    }
                }
            } catch (JSONException e) {
                Logger.log("Json to UploadAttachmentNewResponse is failed!");
            }
        }
        // Runs whether or not the reply was parsed: snapshotOriginals is called on every grid.
        Iterator iterator = picAdapters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UploadAttachMentPicGridAdapter> entry = (Map.Entry<String, UploadAttachMentPicGridAdapter>) iterator.next();
            entry.getValue().snapshotOriginals();
        }
    }

    @Override
    public void onFailure(Object o, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        // A failed save still calls onConfirm, the same callback a success uses; grids and flags
        // are left as they were.
        if (activity instanceof DialogListener)
            ((DialogListener) activity).onConfirm();
    }

    @Override
    public void onMessage(Object o, String message) {

        // A server message reaches the activity as onCancel rather than onConfirm.
        if (activity instanceof DialogListener)
            ((DialogListener) activity).onCancel();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and pendingStageTypeId is left as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Picked images go to the grid remembered in onChoosePicture.
                    picAdapters.get(pendingStageTypeId).onPicturesSelected(localMedia);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The save button is clickable while at least one grid reports enabled.
        confirmButtonAdapter.setClickable(isReady());
    }


    /**
     * isEnabled, isLocked and isDismissed return true as soon as any grid does, and false when
     * none does or there are no grids.
     */
    @Override
    public boolean isEnabled() {
        for (Map.Entry<String, UploadAttachMentPicGridAdapter> entry : picAdapters.entrySet()) {
            if (entry.getValue().isEnabled()) {
                return entry.getValue().isEnabled();
            }
        }
        return false;
    }


    @Override
    public boolean isLocked() {
        for (Map.Entry<String, UploadAttachMentPicGridAdapter> entry : picAdapters.entrySet()) {
            if (entry.getValue().isLocked()) {
                return entry.getValue().isLocked();
            }
        }
        return false;
    }

    @Override
    public boolean isDismissed() {
        for (Map.Entry<String, UploadAttachMentPicGridAdapter> entry : picAdapters.entrySet()) {
            if (entry.getValue().isDismissed()) {
                return entry.getValue().isDismissed();
            }
        }
        return false;
    }

    /**
     * Gives the same result as isEnabled, returning true directly.
     */
    @Override
    public boolean isReady() {
        for (Map.Entry<String, UploadAttachMentPicGridAdapter> entry : picAdapters.entrySet()) {
            if (entry.getValue().isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls disposeAll on every grid; visits follow HashMap order, not screen order.
     */
    public void refreshGrids() {
        Iterator iterator = picAdapters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UploadAttachMentPicGridAdapter> entry = (Map.Entry<String, UploadAttachMentPicGridAdapter>) iterator.next();
            entry.getValue().disposeAll();
        }
    }
}
