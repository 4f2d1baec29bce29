/*
 * Builds the house-check submission page. setupViews installs a VirtualLayoutManager and
 * DelegateAdapter on the upload list. initData then adds, in order, a head adapter, a titled
 * upload grid for the confirmation form, a titled grid for supplementary material and a bottom
 * submit button. Each grid starts with one placeholder AttachInfoBean, asks for pictures through
 * onChoosePicture and reports changes through onRefresh, which enables submit only when neither
 * grid reports invalid. Picker results return in onActivityResult and are routed by the remembered
 * uploadKey. onSubmit sends a CheckHouseRequest built from the first bean of each grid, and a
 * successful response closes the page.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.middleman.module.beijing.order.adapter.CheckHouseBottomAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.CheckHouseHeadAdapter;
import com.prinotix.middleman.module.beijing.order.adapter.UploadAttachMentPicGridAdapter;
import com.prinotix.middleman.module.beijing.order.bean.CheckHouseRequest;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.prinotix.middleman.module.beijing.order.view.CheckHouseDelegate;
import com.prinotix.middleman.module.order.adapter.AttachMentPicDescribeAdapter;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradania.library.core.utils.common.HandlerUtils;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 核房界面
 */
public class CheckHouseActivity extends BaseLftActivity<CheckHouseDelegate> implements
        ResponseListener,CheckHouseBottomAdapter.SubmitListener,UploadAttachMentPicGridAdapter.UploadCallback,
        RefreshCallback{
    //定金单号
    private static final String EXTRA_BARG_NO_KEY = "extra_bargo_num";
    //产品编码
    private static final String EXTRA_PRODUCT_CODE_KEY = "extra_product_code";
    //确认结果
    private static final String CHECK_HOUSE_CONFIRM_KEY = "check_house_confirm";
    //补充材料
    private static final String CHECK_ADD_INFO_KEY = "check_add_info";

    //产品编码
    private String productCode;

    /**
     * Created in setupViews. initData adds adapters to delegateAdapter, so both must exist before
     * initData runs.
     */
    private VirtualLayoutManager layoutManager;

    private DelegateAdapter delegateAdapter;

    //确认结果上传
    private UploadAttachMentPicGridAdapter confirmPicAdapter;
    //确认结果上传文件
    private List<QueryAttachmentNewResponse.AttachInfoBean> confirmAttachList;

    //补充材料上传
    private UploadAttachMentPicGridAdapter supplementPicAdapter;
    //补充材料文件
    private List<QueryAttachmentNewResponse.AttachInfoBean> supplementAttachList;

    //底部提交按钮
    CheckHouseBottomAdapter bottomAdapter;

    //当前点击选择图片上传的是哪个模块
    private String uploadKey;

    /**
     * Created only inside initData's intent check, and onSubmit uses it to send the request.
     */
    private RequestModelImpl requestHelper;

    //定金单号
    private String bargNo;

    /**
     * The order number and product code travel as two string extras and are read back in initData.
     */
    public static void start(Activity activity,String bargNum,
                             String productCode){
        Intent intent = new Intent(activity, CheckHouseActivity.class);
        intent.putExtra(EXTRA_BARG_NO_KEY,bargNum);
        intent.putExtra(EXTRA_PRODUCT_CODE_KEY,productCode);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(getString(R.string.text_check_house));

        layoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(layoutManager,false);

        viewDelegate.listUploadPic.setLayoutManager(layoutManager);
        viewDelegate.listUploadPic.setAdapter(delegateAdapter);

        // Clicks on these ids go to handleClick, which acts only on the back button.
        viewDelegate.setClickListeners(this, new int[]{R.id.img_btn_left, R.id.rl_load_fail});
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Sections, the request helper and the submit button are built only inside this branch.
        if(intent != null){
            bargNo = intent.getStringExtra(EXTRA_BARG_NO_KEY);
            productCode = intent.getStringExtra(EXTRA_PRODUCT_CODE_KEY);

            requestHelper = new RequestModelImpl(this);

            //核房确认结果上传
            initConfirmSection();

            //补充材料上传
            initSupplementSection();

            //提交按钮
            bottomAdapter = new CheckHouseBottomAdapter(context);
            //按钮点击回调
            bottomAdapter.setSubmitListener(this);
            // DelegateAdapter shows adapters in the order they are added, so adding the button
            // last keeps it below both upload sections.
            delegateAdapter.addAdapter(bottomAdapter);
        }
    }

    @Override
    protected void handleClick(int clickId, View clickView) {
        switch (clickId){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    /**
     * 核房结果上传模块
     */
    private void initConfirmSection(){

        //顶部信息提示
        CheckHouseHeadAdapter headAdapter = new CheckHouseHeadAdapter(context);
        // The head is added first so it sits at the top of the list.
        delegateAdapter.addAdapter(headAdapter);

        AttachMentPicDescribeAdapter describeAdapter = new AttachMentPicDescribeAdapter("核房信息确认表");
        delegateAdapter.addAdapter(describeAdapter);

        confirmAttachList = new ArrayList<>();
        // A single placeholder entry: fileId "1", status 5, must-upload "1", modifiable "1", with
        // an empty name and type. onSubmit reads index 0, so this list must keep at least one
        // element.
        QueryAttachmentNewResponse.AttachInfoBean bean = new QueryAttachmentNewResponse.AttachInfoBean();
        bean.setFileId("1");
        bean.setStatus(5);
        bean.setIsMustUpload("1");
        bean.setIsModify("1");
        bean.setName("");
        bean.setFileType("");
        confirmAttachList.add(bean);

        // The key given here comes back as uploadKey in onChoosePicture, which is how a picker
        // result finds its grid.
        confirmPicAdapter = new UploadAttachMentPicGridAdapter(context, confirmAttachList, CHECK_HOUSE_CONFIRM_KEY);
        confirmPicAdapter.setUploadCallback(this);
        // Any data change in this grid calls onRefresh, which recomputes whether submit is
        // enabled.
        confirmPicAdapter.setDataChangeListener(this);
        delegateAdapter.addAdapter(confirmPicAdapter);
    }

    /**
     * 补充材料上传模块
     */
    private void initSupplementSection(){
        AttachMentPicDescribeAdapter describeAdapter = new AttachMentPicDescribeAdapter("补充材料");
        delegateAdapter.addAdapter(describeAdapter);

        supplementAttachList = new ArrayList<>();
        // This entry matches the confirmation one except for fileId "2" and must-upload "0".
        QueryAttachmentNewResponse.AttachInfoBean bean = new QueryAttachmentNewResponse.AttachInfoBean();
        bean.setFileId("2");
        bean.setStatus(5);
        bean.setIsMustUpload("0");
        bean.setIsModify("1");
        bean.setName("");
        bean.setFileType("");
        supplementAttachList.add(bean);

        // The CHECK_ADD_INFO_KEY passed here is the only key onActivityResult routes to this grid.
        supplementPicAdapter = new UploadAttachMentPicGridAdapter(context, supplementAttachList, CHECK_ADD_INFO_KEY);
        supplementPicAdapter.setUploadCallback(this);
        supplementPicAdapter.setDataChangeListener(this);
        delegateAdapter.addAdapter(supplementPicAdapter);
    }

    @Override
    public void onSuccess(Object bean, ResponseInformation responseInformation, String tag) {
        switch (tag){
            // A successful audit submission closes the page.
            case "https://api.example/broker-server/commonBusiness/order/auditHouse":{
                //提交核房成功
                finish();
            }
            break;
        }
    }

    @Override
    public void onFailure(Object bean, @NonNull ResponseInformation responseInformation, @NonNull Throwable e, String tag) {
        switch (tag){
            // A failed submission does nothing here. The page stays open and the button keeps its
            // current state.
            case "https://api.example/broker-server/commonBusiness/order/auditHouse":{

            }
            break;
        }
    }

    @Override
    public void onMessage(Object bean, String tag) {

    }

    /**
     * 打开图片选择
     */
    @Override
    public void onChoosePicture(String uploadKey, int maxSelectNum) {
        // The grid key is stored because the picker result arrives later in onActivityResult
        // without it.
        this.uploadKey = uploadKey;
        // Previews load as squares whose side comes from the w160 dimension.
        int imageWidth = (int)ResUtils.getDimension(R.dimen.w160);
        // Request code 188 must match the case in onActivityResult, or the picked images are never
        // delivered.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .isCamera(true)
                .compress(true)
                .previewImage(true)
                .glideOverride(imageWidth, imageWidth)
                .forResult(188);
    }

    /**
     * 监听核房结果上传状态，全部上传完成才可点击提交
     */
    @Override
    public void onRefresh() {
        // The confirmation grid is checked first, and either invalid grid disables submit. For
        // example, a valid confirmation with an invalid supplement still gives false. A grid that
        // is still null counts as valid.
        if(confirmPicAdapter != null && !confirmPicAdapter.isValid()){
            setBottomState(false);
        }else if(supplementPicAdapter != null && !supplementPicAdapter.isValid()){
            setBottomState(false);
        }else{
            setBottomState(true);
        }
    }

    private void setBottomState(boolean enable){
        if(bottomAdapter != null){
            bottomAdapter.setEnabled(enable);
            //通知视图状态改变
            HandlerUtils.getMainHandler().post(new NotifyAdapterRunnable(CheckHouseActivity.this));
        }
    }

    /**
     * 图片选择回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    UploadAttachMentPicGridAdapter picAdapter;

                    // Any key other than the supplement key, null included, sends the pictures to
                    // the confirmation grid.
                    if(CHECK_ADD_INFO_KEY.equals(uploadKey)){
                        picAdapter = supplementPicAdapter;
                    }else{
                        picAdapter = confirmPicAdapter;
                    }

                    picAdapter.onPicturesSelected(selectList);

                    break;
            }
        }
    }

    /**
     * 提交按钮
     */
    @Override
    public void onSubmit() {
        // The audit type "2", mortgage flag "0" and source "5" are fixed for every submission.
        CheckHouseRequest request = new CheckHouseRequest();
        request.setBargNo(bargNo);
        request.setAuditHouseType("2");
        request.setIsMortgage("0");

        List<CheckHouseRequest.AttachInfoItem> attachInfoList = new ArrayList<>();

        // Index 0 always exists because each list was built with one element. Each item takes
        // whatever file URL its bean holds at submit time.
        QueryAttachmentNewResponse.AttachInfoBean confirmBean = confirmAttachList.get(0);
        if(confirmBean != null){
            CheckHouseRequest.AttachInfoItem infoItem = new CheckHouseRequest.AttachInfoItem();
            infoItem.setStageFileId("HANDSEL-2-PHOTO_AUDIT_HOUSE_CONFIRM");
            infoItem.setUploadUrl(confirmBean.getFileUrl());
            attachInfoList.add(infoItem);
        }

        // The supplement item is added whenever its bean is present, even though that grid is not
        // marked must-upload.
        QueryAttachmentNewResponse.AttachInfoBean supplementBean = supplementAttachList.get(0);
        if(supplementBean != null){
            CheckHouseRequest.AttachInfoItem infoItem = new CheckHouseRequest.AttachInfoItem();
            infoItem.setStageFileId("HANDSEL-2-PHOTO_SUPPLEMENTAL_RESULT");
            infoItem.setUploadUrl(supplementBean.getFileUrl());
            attachInfoList.add(infoItem);
        }

        request.setAttachInfoList(attachInfoList);
        // The city comes from the logged-in user at submit time, so a login bean with user info
        // must be present.
        String cityId = LoginBean.getLoginBean().getUserInfo().getCityId();
        request.setCityId(cityId);
        request.setProductCode(productCode);
        request.setSource("5");

        // The outcome comes back to onSuccess or onFailure under the audit-house tag.
        requestHelper.createObservable(request);
    }
}
