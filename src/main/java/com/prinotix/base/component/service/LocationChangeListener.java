/*
 * Receives the one-shot location result requested by LocationService. On success it shuts down the
 * client, uploads the position with device details and the current user id, and stops the service.
 * It reaches the client through the service's package-private locationClient field, which is set
 * before startLocation is called.
 */
package com.prinotix.base.component.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.prinotix.base.component.activity.bean.SaveUserInfoRequest;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.bradania.library.core.utils.system.DeviceUtils;

class LocationChangeListener implements AMapLocationListener {

    final LocationService service;

    LocationChangeListener(LocationService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes (a null location or a non-zero error code) are ignored, so the client and
        // the service keep running.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            //销毁定位客户端
            service.locationClient.onDestroy();
            //上传当前的定位信息
            SaveUserInfoRequest saveUserInfoRequest = new SaveUserInfoRequest();
            saveUserInfoRequest.setAdCode(aMapLocation.getAdCode());
            saveUserInfoRequest.setAddress(aMapLocation.getAddress());
            saveUserInfoRequest.setCity(aMapLocation.getCity());
            saveUserInfoRequest.setCityCode(aMapLocation.getCityCode());
            saveUserInfoRequest.setCountry(aMapLocation.getCountry());
            saveUserInfoRequest.setDevInfo(String.valueOf(DeviceUtils.getDeviceInfo()));
            saveUserInfoRequest.setDevSign(DeviceUtils.getDeviceSign());
            saveUserInfoRequest.setDistrict(aMapLocation.getDistrict());
            // Coordinates are sent as strings built by concatenation; for example, 31.23 becomes
            // "31.23".
            saveUserInfoRequest.setLatitude("" + aMapLocation.getLatitude());
            saveUserInfoRequest.setLongitude("" + aMapLocation.getLongitude());
            saveUserInfoRequest.setProvince(aMapLocation.getProvince());
            //如果当前的登陆信息不为null，则设置UserId为登陆的UserId
            LoginBean bean = LoginBean.getLoginBean();
            // When nobody is logged in, the upload still happens, with an empty user id.
            saveUserInfoRequest.setUserId(bean == null ? "" : bean.getUserId());
            //上传当前用户的定位信息
            new RequestModelImpl(null).createObservable(saveUserInfoRequest);
            //关闭定位服务
            service.stopSelf();
        }
    }

}
