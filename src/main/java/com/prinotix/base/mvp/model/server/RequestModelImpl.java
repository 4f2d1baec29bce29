/*
 * Sends a request object to the path in its class's ApiUrl annotation in one of two forms.
 * createObservable sends a POST whose fields are turned into a map and signed with the logged-in
 * user's id. createRetryObservable sends a GET with the object's query string appended to the
 * path. Both call onMessage on the callback before subscribing, run on the io scheduler and
 * convert the body to a string. Results reach ResponseConsumer or FailureConsumer on the main
 * thread, and the returned Disposable cancels the request.
 */
package com.prinotix.base.mvp.model.server;

import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.consumer.FailureConsumer;
import com.prinotix.base.mvp.model.server.consumer.LogCompleteAction;
import com.prinotix.base.mvp.model.server.consumer.ResponseConsumer;
import com.prinotix.base.mvp.model.server.consumer.StartConsumer;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.mapper.BodyToStringMapper;
import com.prinotix.base.mvp.model.server.util.RequestUtils;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.util.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 带签名参数的请求接口
 */
public class RequestModelImpl implements ObservableFactory {
    private static final String TAG = "ModelInterfaceImplNew";

    private ResponseListener callback;

    public RequestModelImpl(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public Disposable createObservable(Object request) {
        // A request class without ApiUrl makes config null here, so value() throws
        // NullPointerException.
        ApiUrl config = request.getClass().getAnnotation(ApiUrl.class);
        String name = config.value();

        // The fields become a map first, then signParams signs them with the user id currently
        // held by LoginBean.
        Map<String, String> signParams = RequestUtils.signParams(RequestUtils.objectToMap(request),
                LoginBean.getLoginBean().getUserId());
        Logger.log(TAG, "urlMsg.url==" + name + "\n请求数据==" + signParams.toString());

        // onMessage fires before the request is built, with the bare path as api.
        if (callback != null) {
            callback.onMessage(request, name);
        }

        return ApiClientProvider.getInstance(ApplicationHolder.getContext()).getService()
                .post(name, signParams)
                .subscribeOn(Schedulers.io())
                .map(new BodyToStringMapper()) // 请求结果转成字符串
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(request, name, callback),
                        new FailureConsumer(request, name, callback),
                        new LogCompleteAction(), new StartConsumer());
    }

    @Override
    public Disposable createRetryObservable(Object request) {
        ApiUrl config = request.getClass().getAnnotation(ApiUrl.class);
        // The query from buildQuery is appended straight to the path, so the logged and reported
        // name includes it.
        String name = config.value() + RequestUtils.buildQuery(request);
        Logger.log(TAG, "urlMsg.url==" + name);

        if (callback != null) {
            callback.onMessage(request, name);
        }

        return ApiClientProvider.getInstance(ApplicationHolder.getContext()).getService()
                .get(name)
                .subscribeOn(Schedulers.io())
                .map(new BodyToStringMapper()) // 请求结果转成字符串
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(request, name, callback),
                        new FailureConsumer(request, name, callback),
                        new LogCompleteAction(), new StartConsumer());

    }
}
