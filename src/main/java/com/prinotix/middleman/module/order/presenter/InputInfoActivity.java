/*
 * A single-field text entry screen. The caller passes an InputInfoBean with a title, initial text
 * and maximum length, and on save receives the text back as a String extra. The incoming bean and
 * the returned string both use the addressKey extra name, so callers such as InputFundInfoActivity
 * read the result with that key.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate;
import com.prinotix.middleman.module.order.adapter.InputContentAdapter;

import java.io.Serializable;

public class InputInfoActivity extends BaseLftActivity<CommonVlayoutDelegate>{

    InputInfoBean inputInfo;
    public static final String addressKey = "houseAddress";
    /**
     * InputFundInfoActivity matches this value in onActivityResult to recognise the address
     * result.
     */
    public static final int requestCode = 1101;

    /**
     * The requestCode parameter shadows the static constant, so the caller's value is the one
     * actually used.
     */
    public static void start(Activity activity, int requestCode, InputInfoBean inputInfo) {
        Intent intent = new Intent(activity, InputInfoActivity.class);
        intent.putExtra(addressKey, inputInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passed through the intent and saved state by Java serialization, so every field must stay
     * serializable.
     */
    public static class InputInfoBean implements Serializable{
        private String title;
        private String defaultConent;
        private int maxNum;
        public String getDefaultConent() {
            return defaultConent;
        }

        public void setDefaultConent(String defaultConent) {
            this.defaultConent = defaultConent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtBtnRight.setVisibility(View.VISIBLE);
        viewDelegate.txtBtnRight.setText("保存");
        viewDelegate.setClickListeners(this, R.id.img_btn_left, R.id.txt_btn_right);
    }

    @Override
    public void initData(Bundle savedInstance) {
        if(savedInstance != null){
            inputInfo = (InputInfoBean) savedInstance.getSerializable(addressKey);
        } else {
            inputInfo = (InputInfoBean) getIntent().getSerializableExtra(addressKey);
        }
        // A missing bean fails fast, for example when the screen is started without the extra.
        if(inputInfo == null){
            throw new RuntimeException("inputInfoBean不可为空");
        }
        viewDelegate.txtTitleCenter.setText(inputInfo.getTitle());

        DelegateAdapter delegateAdapter = viewDelegate.createAdapter();
        InputContentAdapter inputContentAdapter = new InputContentAdapter(inputInfo.getDefaultConent(), inputInfo.getMaxNum());
        // The listener receives this activity.
        inputContentAdapter.setListener(new InputInfoContentListener(this));
        delegateAdapter.addAdapter(inputContentAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(addressKey, inputInfo);
    }

    @Override
    protected void handleClick(int resId, View view) {
        Intent intent;
        switch (resId){
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.txt_btn_right:
                // Save returns the bean's current defaultConent as a String. When that text is
                // empty, nothing happens and the screen stays open; the back button finishes
                // without setting a result, which Android reports as RESULT_CANCELED.
                if(!TextUtils.isEmpty(inputInfo.getDefaultConent())) {
                    intent = new Intent();
                    intent.putExtra(addressKey, inputInfo.getDefaultConent());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
