package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;

/**
 * 查询app新版本请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/common/checkAppVersion")
public class CheckAppVersionRequest {
}
