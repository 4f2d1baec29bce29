/*
 * Hosts a Weex page that shows the signing status of one order, picked by its serial number. start
 * builds no Intent: it jumps to a URI built from string resources, with the serial number in the
 * query string. getWeexParams reads that number back from the intent data and passes it to the
 * bundle, together with a status endpoint and a cancellation endpoint. The back button just
 * finishes.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.base.util.UriJumper;
import com.prinotix.middleman.module.other.BaseWeexActivity;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.common.base.util.UriUtils;

import java.util.HashMap;
import java.util.Map;

public class ContractStatusActivity extends BaseWeexActivity implements View.OnClickListener {
    private final static String SERIAL_NO_KEY = "serialNo";
    private String serialNo;

    public static void start(Activity activity, String serialNo) {

        // The serial number is encoded into the query by buildQueryString and read back with
        // getDecodedQueryParam in getWeexParams, so both must use SERIAL_NO_KEY.
        UriJumper.jump(UriUtils.buildResUri(R.string.custome_uri_scheme, R.string.custome_uri_host_inside,
                R.string.custome_uri_path_order_sign_status, UrlParamUtils.buildQueryString(new String[]{SERIAL_NO_KEY},
                        new String[]{serialNo})));
    }

    @Override
    public void setupViews() {
        super.setupViews();
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_contract_status));
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        view.setClickListeners(this, R.id.img_btn_left);

    }

    /**
     * Left empty because the only input, the serial number, is read from the intent URI in
     * getWeexParams.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected String getBundleUrl() {
        // The Weex page is loaded from a local file path, not over the network.
        return "file:///LFTSignStatus.js";
    }

    @Override
    protected Map<String, Object> getWeexParams() {
        Uri uri = getIntent().getData();
        // Also stores the number in the serialNo field as a side effect, so the field is only set
        // once this method has run.
        serialNo = UrlParamUtils.getDecodedQueryParam(uri, SERIAL_NO_KEY);
        Map<String, Object> params = new HashMap<>();
        params.put("serialNo", serialNo);
        params.put("signStatusURL", "https://app.middleman.example/broker-server/orderSign/signStatus");
        params.put("cancelContractURL", "https://app.middleman.example/broker-server/orderSign/cancelAgreement");
        return params;
    }


    @Override
    public void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
