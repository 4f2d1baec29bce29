/*
 * Request bean for uploading a single image. @ApiUrl names the endpoint, and each of the five
 * @ParamField fields maps to the parameter name shown in its annotation. The constructor is the
 * only way to fill the bean, because no setters or getters exist, so each upload needs a new
 * instance.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import android.support.annotation.NonNull;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://app.broker.example/broker-server/common/uploadImageSingle")
public class UploadImageSingle {

    @ParamField(value = "activeItems")
    private String activeItems;

    @ParamField(value = "fileType")
    private String fileType;

    @ParamField(value = "picData")
    private String picData;

    @ParamField(value = "uploadCode")
    private String uploadCode;

    @ParamField(value = "verifyCode")
    private String verifyCode;

    public UploadImageSingle(String activeItems, String fileType, String picData,
                             String uploadCode, @NonNull String verifyCode){

        this.activeItems = activeItems;
        this.fileType = fileType;
        this.picData = picData;
        this.uploadCode = uploadCode;
        this.verifyCode = verifyCode;
    }

}
