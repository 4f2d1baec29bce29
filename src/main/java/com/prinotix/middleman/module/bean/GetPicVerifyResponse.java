/*
 * Response bean pairing an image-code picture, verifyPic, held as a String, with its verifyPicKey.
 * UserLoginRequest has its own picVerifyKey and picVerifyCode parameters, and nothing in these
 * beans copies values across.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 获取图形验证码返回结果
 */
public class GetPicVerifyResponse implements Serializable {
    private String verifyPic;
    private String verifyPicKey;

    public String getVerifyPic() {
        return verifyPic;
    }

    public void setVerifyPic(String verifyPic) {
        this.verifyPic = verifyPic;
    }

    public String getVerifyPicKey() {
        return verifyPicKey;
    }

    public void setVerifyPicKey(String verifyPicKey) {
        this.verifyPicKey = verifyPicKey;
    }
}
