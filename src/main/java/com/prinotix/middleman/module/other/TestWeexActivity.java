/*
 * Shows a sample Weex page from a local bundle with fixed display texts and two gradient colors.
 * It sets the title text and makes the left button close the screen.
 */
package com.prinotix.middleman.module.other;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class TestWeexActivity extends BaseWeexActivity {
    @Override
    public void setupViews() {
        // This starts the Weex render before the title bar is configured.
        super.setupViews();

        view.txtTitleCenter.setText("审查结果");
         view.imgBtnLeft.setOnClickListener(new TestWeexCloseListener(this));
    }

    @Override
    protected String getBundleUrl() {
        return "file:///check_result.js";
    }

    @Override
    protected Map<String, Object> getWeexParams() {
        // These values are passed to renderByUrl as the page's options. The last two are hex RGB
        // color strings.
        Map<String, Object> params = new HashMap<>();

        params.put("check_result", "审核中");
        params.put("finish_button_text", "重新发起审核");
        params.put("check_result_explain", "您已提交证件照片，玩命审核中…");
        params.put("how_to_tell_you", "审核结果将发送至您手机，通过后，您可继续付款。");
        params.put("begin_color", "#50afff");
        params.put("end_color", "#5f57e2");

        return params;
    }
    @Override
    public void initData(Bundle bundle) {

    }

}
