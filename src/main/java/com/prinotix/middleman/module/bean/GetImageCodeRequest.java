package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;

/**
 * 获取图形验证码请求参数对象
 */
@ApiUrl(value = "https://server.example/broker-server/common/getImageCode")
public class GetImageCodeRequest {
}
