/*
 * Empty request class whose only content is the endpoint bound by its ApiUrl annotation.
 */
package com.prinotix.base.mvp.model.server.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;

@ApiUrl(value = "https://app.broker.example/aouth/login/logout")
public class LogoutInfo {
}
