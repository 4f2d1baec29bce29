/*
 * Uploads a payload's multipart file parts to the path named by its class's ApiUrl annotation,
 * with the payload's string params appended as a query. The callback gets onMessage first. The
 * request then runs on the io scheduler, and its body is turned into a string. Results reach
 * CodeResponseConsumer or FailureConsumer on the main thread.
 */
package com.prinotix.base.mvp.model.server;

import android.net.Uri;
import android.text.TextUtils;

import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.consumer.CodeResponseConsumer;
import com.prinotix.base.mvp.model.server.consumer.FailureConsumer;
import com.prinotix.base.mvp.model.server.consumer.LogCompleteAction;
import com.prinotix.base.mvp.model.server.consumer.StartConsumer;
import com.prinotix.base.mvp.model.server.interfaces.RequestFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.interfaces.UploadPayload;
import com.prinotix.base.mvp.model.server.mapper.BodyToStringMapper;
import com.bradania.library.ApplicationHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 功能描述： 带URL参数的文件上传请求
 */
public class ParamRequestModel implements RequestFactory {

    private ResponseListener callback;

    public ParamRequestModel(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public Disposable createRequest(UploadPayload request) {

        // If the payload class has no ApiUrl, getAnnotation returns null and config.value() throws
        // NullPointerException.
        ApiUrl config = request.getClass().getAnnotation(ApiUrl.class);
        String name = config.value();

        String url = buildUrl(name, request);

        if (callback != null) {
            callback.onMessage(request, name);
        }

        return ApiClientProvider.getInstance(ApplicationHolder.getContext()).getService()
                .upload(url, request.getFiles())
                .subscribeOn(Schedulers.io())
                .map(new BodyToStringMapper()) //请求结果转成字符串
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeResponseConsumer(request, name, callback),
                        new FailureConsumer(request, name, callback),
                        new LogCompleteAction(), new StartConsumer());
    }


    /**
     * Builds name?k1=v1&k2=v2 and URL-encodes only the values. For params {id: "7", q: "a b"} it
     * returns name?id=7&q=a%20b, with the pairs in the map's iteration order.
     */
    private String buildUrl(String name, UploadPayload request) {

        Map<String, String> params = request.getParams();
        String query = "";
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // An entry is skipped only when both key and value are empty; an empty key with a
                // value still adds "=value".
                if (TextUtils.isEmpty(key) && TextUtils.isEmpty(value)) {
                    continue;
                }

                if (!TextUtils.isEmpty(query)) {
                    query += "&";
                }
                query += key + "=" + Uri.encode(value);
            }
            // With null, empty or fully skipped params no "?" is added and the bare name is
            // returned.
            if (!TextUtils.isEmpty(query)) {
                name += "?" + query;
            }
        }

        return name;
    }
}
