/*
 * Request object that carries one registration ID for its @ApiUrl endpoint; the @ParamField key
 * "registrationID" differs in case from the Java field registrationId.
 */
package com.prinotix.base.component.activity.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl("https://app.example/broker-server/message/getTagsByalias")
public class TagsByAliasRequest {
    @ParamField("registrationID")
    private String registrationId;

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
