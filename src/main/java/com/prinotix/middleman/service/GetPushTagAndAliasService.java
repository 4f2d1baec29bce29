/*
 * Fetches this device's push alias and tags from the server and registers them with JPush. launch
 * starts the service through the application context. Each start sends one request carrying the
 * JPush registration ID, with the service itself as response listener. On success the alias and
 * any tags are applied; on success or failure the service stops itself, so it lives only for one
 * round trip.
 */
package com.prinotix.middleman.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.prinotix.base.component.activity.bean.GetPushTagAndAliasResponse;
import com.prinotix.base.component.activity.bean.TagsByAliasRequest;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.middleman.support.AliasCallback;
import com.bradania.library.ApplicationHolder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GetPushTagAndAliasService extends Service implements ResponseListener {

    private RequestModelImpl requestHandler;

    public GetPushTagAndAliasService() {
        // The request model is created with this service as its listener, so responses come back
        // to onSuccess and onFailure below.
        requestHandler = new RequestModelImpl(this);
    }

    public static void launch() {
        Intent intent = new Intent(ApplicationHolder.getContext(), GetPushTagAndAliasService.class);
        ApplicationHolder.getContext().startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TagsByAliasRequest request = new TagsByAliasRequest();
        request.setRegistrationId(JPushInterface.getRegistrationID(getApplication()));
        requestHandler.createObservable(request);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onMessage(Object who, String url) {

    }

    @Override
    public void onSuccess(Object who, ResponseInformation information, String url) {
        // The response data is parsed from JSON into an alias and a comma-separated tag string.
        GetPushTagAndAliasResponse response = JSON.parseObject(information.getData(), GetPushTagAndAliasResponse.class);
        JPushInterface.setAlias(ApplicationHolder.getContext(), response.getPushAlias(), new AliasCallback());
        String tags = response.getPushTags();
        if (!TextUtils.isEmpty(tags)) {
            // Splitting and then copying into a set drops duplicates: "vip,north,vip" becomes
            // {vip, north}, and split also drops trailing empty pieces.
            String[] tagsArr = tags.split(",");
            List<String> list = Arrays.asList(tagsArr);
            Set<String> tagSet = new HashSet<>(list);
            JPushInterface.setTags(ApplicationHolder.getContext(), tagSet, new AliasCallback());
        }
        stopSelf();
    }

    @Override
    public void onFailure(Object who, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        stopSelf();
    }
}
