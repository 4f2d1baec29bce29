/*
 * Started service that asks AMapLocationClient for a single high-accuracy fix with address
 * details. LocationChangeListener receives the result, uploads it and stops the service.
 * startLocationService starts the service from the application context, so callers need no Context
 * of their own.
 */
package com.prinotix.base.component.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bradania.library.ApplicationHolder;

/**
 * 获取用户当地的位置信息
 */
public class LocationService extends Service {

    AMapLocationClient locationClient;

    public static void startLocationService(){
        Intent intent = new Intent(ApplicationHolder.getApplication(),LocationService.class);
        ApplicationHolder.getApplication().startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service; clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //该方法默认为false，true 是单次定位 false 是多次定位
        option.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        option.setNeedAddress(true);
        //设置是否GPS优先
        option.setGpsFirst(false);
        //异步回调接口
        LocationChangeListener listener = new LocationChangeListener(this);
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(listener);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(option);
        //启动定位
        locationClient.startLocation();
        // The return value is Service's default, so restart behaviour follows the framework
        // default.
        return super.onStartCommand(intent, flags, startId);
    }
}
