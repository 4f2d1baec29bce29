package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;

/**
 * 获取ck密钥 请求参数对象
 */
@ApiUrl(value = "https://server.example/aouth/oauth/getCk")
public class GetCkRequest {
}
