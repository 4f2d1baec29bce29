/*
 * Shows the real-name authentication status of an order in a Weex page. start() builds no Intent;
 * instead it routes a custom-scheme URI, carrying serialNo as a query parameter, through
 * UriJumper. getWeexParams reads that parameter back from the intent's data URI and passes it,
 * together with the status endpoint, to the LFTCertStatus.js bundle.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.util.UriJumper;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.middleman.module.other.BaseWeexActivity;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;

import java.util.HashMap;
import java.util.Map;

public class RealNameStateActivity extends BaseWeexActivity {

    private static final String SERIAL_NO_KEY = "serialNo";
    private String serialNo;

    public static void start(Activity activity, String serialNo) {
        UriJumper.jump(UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside,
                R.string.custome_uri_path_order_real_auth_status,
                UrlParamUtils.buildQueryString(new String[]{SERIAL_NO_KEY}, new String[]{serialNo})));
    }
    @Override
    public void setupViews() {
        super.setupViews();
        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.text_real_name_status));
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected Map<String, Object> getWeexParams() {
        Map<String, Object> params = new HashMap<>();
        // Expects the intent data to be the URI built by start(); the decoded serialNo taken from
        // it becomes the page parameter.
        params.put(SERIAL_NO_KEY, UrlParamUtils.getDecodedQueryParam(getIntent().getData(), SERIAL_NO_KEY));
        params.put("certStatusURL", "https://api.example/broker-server/orderRealauth/realauthStatus");
        return params;
    }

    @Override
    protected String getBundleUrl() {
        return "file:///LFTCertStatus.js";
    }

    @Override
    public void handleClick(int id, View widget) {
        // Switches on the clicked view's own id rather than on the id argument.
        switch (widget.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
