/*
 * Weex module that lets scripts make HTTP GET or POST calls through the app's shared API client.
 * fetch parses the JSON request description and answers bad input through the callback at once.
 * Otherwise it builds an Observable for the method and subscribes four handlers:
 * HttpStartConsumer, HttpSuccessConsumer (which receives the body text read by
 * BodyToStringFunction), HttpErrorConsumer and HttpCompleteAction. The script's callback therefore
 * receives either a parameter error, the parsed response, or a failure object.
 */
package com.prinotix.base.other.weex.module;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.util.RequestUtils;
import com.prinotix.base.other.weex.model.HttpRequestModel;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.utils.WXLogUtils;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class WXMOHttp extends WXModule {

    /**
     * Shared with the handler classes so that all request logs use the same tag.
     */
    static final String LOG_TAG = WXMOHttp.class.getName();
    private static final String HTTP_METHOD_GET = "GET";
    private static final String HTTP_METHOD_POST = "POST";
    private BodyToStringFunction myFun = new BodyToStringFunction();

    /**
     * Weex runs this method off the UI thread; the Rx subscription below decides where the
     * handlers run.
     */
    @JSMethod(uiThread = false)
    public void fetch(String jsonStr, final JSCallback callback) {
        HttpRequestModel urlMsg = null;
        try {
            urlMsg = JsonUtils.fromJson(jsonStr, HttpRequestModel.class);
        } catch (JSONException e) {
            // A malformed string is only logged; urlMsg stays null and the check below answers
            // with the parameter error.
            WXLogUtils.e("", e);
        }
        if (urlMsg == null || TextUtils.isEmpty(urlMsg.getUrl()) || TextUtils
                .isEmpty(urlMsg.getMethod())) {
            ResponseInformation resonseModel = new ResponseInformation();
            resonseModel.setCode("-1");
            resonseModel.setInfo("请求参数异常");
            callback.invoke(resonseModel);
            return;
        }
        // The content map is only sent on POST, where it is signed with the logged-in user's id.
        Map<String, String> maps = JsonUtils.fromJsonMap(urlMsg.getContent(), String.class);
        Observable<ResponseBody> observable;
        // Method names are compared case-sensitively, so "get" or "post" fall through to the
        // unknown-method error.
        if (HTTP_METHOD_GET.equals(urlMsg.getMethod())) {
            observable = ApiClientProvider.getInstance(ApplicationHolder.getContext()).getService()
                    .get(urlMsg.getUrl());
        } else if (HTTP_METHOD_POST.equals(urlMsg.getMethod())) {
            observable = ApiClientProvider.getInstance(ApplicationHolder.getContext()).getService()
                    .post(urlMsg.getUrl(), RequestUtils
                            .signParams(maps, LoginBean.getLoginBean().getUserId()));
        } else {
            ResponseInformation resonseModel = new ResponseInformation();
            resonseModel.setCode("-1");
            resonseModel.setInfo("未知的method");
            callback.invoke(resonseModel);
            return;
        }
        // The request and BodyToStringFunction run on the IO scheduler; the handlers, and with
        // them the JS callback, run on the Android main thread.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(myFun).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpSuccessConsumer(this, urlMsg, callback), new HttpErrorConsumer(this, urlMsg, callback),
                        new HttpCompleteAction(this), new HttpStartConsumer(this));
    }

    /**
     * Reads the whole response body into a String. An IOException is logged and rethrown so that
     * it reaches HttpErrorConsumer.
     */
    private static class BodyToStringFunction implements Function {

        @Override
        public Object apply(Object body) throws Exception {
            return readBody((ResponseBody) body);
        }

        public String readBody(ResponseBody response) throws Exception {
            String str = "";
            try {
                str = response.string();
            } catch (IOException e) {
                Logger.error(LOG_TAG, "debug", e);
                throw e;
            }
            return str;
        }
    }

}
