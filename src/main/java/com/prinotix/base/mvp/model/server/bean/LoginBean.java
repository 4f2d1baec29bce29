/*
 * Carries the signed-in user's data and keeps one process-wide instance of it in a static field.
 * getLoginBean lazily makes an empty bean when none is set, so callers never get null but must
 * check getUserId() to know whether anyone is signed in. setLoginBean replaces the instance after
 * login; clearLoginBean drops it so the next get yields a fresh empty bean. The nested classes
 * group sub-objects of the answer and are Serializable like the outer bean, so the whole object
 * graph can be serialized.
 */
package com.prinotix.base.mvp.model.server.bean;

import java.io.Serializable;

/**
 * The signed-in user, as the login answers send it (its fields are the JSON keys). One bean is held
 * in memory for the whole process; before login and after logout it is an empty one, so getUserId()
 * is then null.
 */
public class LoginBean implements Serializable {

    /**
     * Static, so it lives until the process ends or clearLoginBean runs; it is never part of a
     * serialized bean, because static fields are not serialized.
     */
    private static LoginBean loginBean;

    /**
     * With no bean set, it stores and returns a new empty one, so later calls share that same
     * instance and setters called on it stick.
     */
    public static LoginBean getLoginBean() {
        if (loginBean == null) {
            loginBean = new LoginBean();
        }
        return loginBean;
    }

    /**
     * Replaces the held bean outright; passing null has the same effect as clearLoginBean, since
     * the next getLoginBean then makes an empty bean.
     */
    public static void setLoginBean(LoginBean bean) {
        loginBean = bean;
    }

    /**
     * References that callers still hold to the old bean keep its data; only new getLoginBean
     * calls see the empty replacement.
     */
    public static void clearLoginBean() {
        loginBean = null;
    }

    /**
     * Null on an empty bean, which is how the signed-out state shows.
     */
    private String userId;
    private String loginTime;
    private String merchantName;
    private String loginVerify;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLoginVerify() {
        return loginVerify;
    }

    public void setLoginVerify(String loginVerify) {
        this.loginVerify = loginVerify;
    }

    /**
     * Sub-objects of the answer; each is null on an empty bean, so callers must check before
     * reading through them.
     */
    private UserInfoBean userInfo;
    private PushInfo pushInfo;
    private ForceUpdateInfo forceUpdateInfo;
    private ChecksumInfo checksumInfo;
    private AgreementConsentInfo agreementConsentInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public ForceUpdateInfo getForceUpdateInfo() {
        return forceUpdateInfo;
    }

    public void setForceUpdateInfo(ForceUpdateInfo forceUpdateInfo) {
        this.forceUpdateInfo = forceUpdateInfo;
    }

    public ChecksumInfo getChecksumInfo() {
        return checksumInfo;
    }

    public void setChecksumInfo(ChecksumInfo checksumInfo) {
        this.checksumInfo = checksumInfo;
    }

    public AgreementConsentInfo getAgreementConsentInfo() {
        return agreementConsentInfo;
    }

    public void setAgreementConsentInfo(AgreementConsentInfo agreementConsentInfo) {
        this.agreementConsentInfo = agreementConsentInfo;
    }

    /**
     * Profile fields of the signed-in user, all kept as the strings the answer sends.
     */
    public static class UserInfoBean implements Serializable {

        private String cityId;
        private String userLevel;
        private String userName;
        private String userCode;
        private String jobName;
        private String phone;
        private String deptName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }

    /**
     * Push alias and tags as sent; pushTags is kept as one unparsed string.
     */
    public static class PushInfo implements Serializable {

        private String pushAlias;
        private String pushTags;

        public String getPushAlias() {
            return pushAlias;
        }

        public void setPushAlias(String pushAlias) {
            this.pushAlias = pushAlias;
        }

        public String getPushTags() {
            return pushTags;
        }

        public void setPushTags(String pushTags) {
            this.pushTags = pushTags;
        }
    }

    /**
     * Forced-update data; status is kept as the raw string, and no meaning is given to its values
     * in this class.
     */
    public static class ForceUpdateInfo implements Serializable {

        private String status;
        private String version;
        private String context;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }

    /**
     * Checksum data, held as raw strings with no check of status made here.
     */
    public static class ChecksumInfo implements Serializable {

        private String status;
        private String context;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }

    /**
     * Agreement-consent status, kept as the raw string the answer sends.
     */
    public static class AgreementConsentInfo implements Serializable {

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
