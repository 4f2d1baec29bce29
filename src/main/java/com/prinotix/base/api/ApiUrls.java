/*
 * Central table of server addresses for the app: five environment hosts, three path fragments and
 * one constant per backend endpoint. Every endpoint except the mock one is built by concatenation
 * on PROD_HOST_ALT with its path written out in full, so switching environment means editing that
 * one host. Apart from APP_VERSION_URL, all values are compile-time constants, which Java inlines
 * into the classes that read them, so those classes must be recompiled after a change.
 * APP_VERSION_URL instead calls AppUtils.getVersionName() once, when the interface is first
 * initialised.
 */
package com.prinotix.base.api;

import com.bradania.library.common.utils.system.AppUtils;

/**
 * Serves only as a constant holder; its fields are implicitly public static final and can be read
 * without implementing it.
 */
public interface ApiUrls {

    String DEV_HOST = "https://dev.app.example";

    String TEST1_HOST = "https://test1.app.example";

    String TEST2_HOST = "https://test2.app.example";

    String GRAY_HOST = "https://gray.app.example";

    String PROD_HOST = "https://app.example";

    /**
     * Holds the same host as PROD_HOST and is the prefix used by every endpoint below except
     * DEMO_WORKFLOW_URL.
     */
    String PROD_HOST_ALT = "https://app.example";

    /**
     * Endpoints write /broker-server literally instead of using this value, so changing it alters
     * none of them.
     */
    String SERVER_PATH = "/broker-server";

    /**
     * Spelled as it stands. The logout and getCk endpoints sit directly under it, while
     * checkToken, extraLogin, userLogin and setExtraPassport sit under /broker-server/aouth
     * instead.
     */
    String AUTH_PATH = "/aouth";

    /**
     * Like SERVER_PATH, this fragment is written out literally in FILES_UPLOAD_IMAGE_SINGLE_URL
     * rather than referenced.
     */
    String FILES_PATH = "/files";

    // app版本信息链接
    String APP_VERSION_URL = "https://h5.app.example/app/version/?version=" + AppUtils.getVersionName();

    // Order List
    String AUDIT_RECORD_URL = PROD_HOST_ALT + "/broker-server/orderIndex/auditRecord";

    String DETAIL_RECORD_URL = PROD_HOST_ALT + "/broker-server/orderIndex/detailRecord";

    String TRAN_PROCESS_URL = PROD_HOST_ALT + "/broker-server/orderIndex/tranProcess";

    String DELETE_ORDER_URL = PROD_HOST_ALT + "/broker-server/orderIndex/deleteOrder";

    String UNION_FUND_URL=PROD_HOST_ALT + "/broker-server/orderFund/unionFund";

    String PAY_FUND_URL=PROD_HOST_ALT + "/broker-server/orderFund/payFund";

    // 新建资金
    String CREATE_FUND_ORDER_URL = PROD_HOST_ALT + "/broker-server/orderFund/createFundOrder";

    String DELETE_FUND_ORDER_URL = PROD_HOST_ALT + "/broker-server/orderFund/deleteFundOrder";

    String INDEX_AD_URL = PROD_HOST_ALT + "/broker-server/common/indexAd";

    // 用户选择签约方式弹框里提交买卖双方信息
    String COMMIT_SELLER_BUYER_INFO_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/commitSellerBuyerInfo";

    // 联名户签约 -> 提交经济人收款信息
    String SET_PAYEE_INFO_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/setPayeeInfo";

    // 联名户签约 -> 选择签约金融机构提交金额分配
    String LOAN_INFO_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/loanInfo";

    // 非联名户签约: 提交协议签约信息
    String COMMIT_AGREEMENT_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/commitAgreement";

    // 检查更新
    String CHECK_APP_VERSION_URL = PROD_HOST_ALT + "/broker-server/common/checkAppVersion";

    //检查更新 备用地址
    String CHECK_APP_VERSION_ALT_URL = PROD_HOST_ALT + "/broker-server/common/checkAppVersion";

    // 退出登录
    String LOGOUT_URL = PROD_HOST_ALT + "/aouth/login/logout";

    String SET_EXTRA_PASSPORT_URL = PROD_HOST_ALT + "/broker-server/aouth/setExtraPassport";

    // 获取用户协议状态（判断是否有新协议）
    String GET_APP_USER_AGREEMENT_STATUS_URL = PROD_HOST_ALT + "/broker-server/common/getAppUserAgreementStatus";

    // 记录APP用户协议完成状态
    String SAVE_APP_USER_AGREEMENT_URL = PROD_HOST_ALT + "/broker-server/common/saveAppUserAgreement";

    // 验证实名信息是否完成接口
    String REALAUTH_STATUS_URL =PROD_HOST_ALT + "/broker-server/orderRealauth/realauthStatus";

    //添加支付方式
    String PAY_APPLY_URL=PROD_HOST_ALT + "/broker-server/orderPay/payApply";

    String CANCEL_PAY_URL=PROD_HOST_ALT + "/broker-server/orderPay/cancelPay";

    /**
     * Resolves to exactly the same address as PAY_APPLY_URL.
     */
    String PAY_APPLY_ALT_URL = PROD_HOST_ALT + "/broker-server/orderPay/payApply";

    String QUERY_BRANCH_BANK_LIST_URL=PROD_HOST_ALT + "/broker-server/orderPay/queryBrancheBankList";

//    提交支付信息
    String COMMIT_PAY_APPLY_URL=PROD_HOST_ALT + "/broker-server/orderPay/commitPayApply";

    //修改订单
    String UPDATE_ORDER_URL=PROD_HOST_ALT + "/broker-server/orderIndex/updateOrder";
    /*===========================================================   rap simulation  ===============================================================*/

    String MOCK_BASE_URL= "http://mock.app.example:8080/mockjsdata/113";

    /**
     * The only endpoint built on MOCK_BASE_URL, so it goes over plain HTTP on port 8080 rather
     * than to any environment host.
     */
    String DEMO_WORKFLOW_URL = MOCK_BASE_URL + "/broker-server/demo/workflow";

    /**
     * Although it sits below the mock banner, this endpoint and the two init endpoints after it
     * use the production host like the rest.
     */
    String INIT_FUND_TYPE_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/initFundType";

    String INIT_WRITE_FUND_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/initWriteFund";

    String INIT_WRITE_SELLER_BUYER_INFO_URL = PROD_HOST_ALT + "/broker-server/orderAgreement/initWriteSellerBuyerInfo";

    /**
     * 获取签约状态代码
     */
    String SIGN_STATUS_URL = PROD_HOST_ALT + "/broker-server/orderSign/signStatus";

    /**
     * 解约接口
     */
    String CANCEL_AGREEMENT_URL = PROD_HOST_ALT + "/broker-server/orderSign/cancelAgreement";

    /**
     * 确认支付
     */
    String CONFIRM_PAY_URL = PROD_HOST_ALT + "/broker-server/orderPay/confirmPay";

    String CHECK_TOKEN_URL = PROD_HOST_ALT + "/broker-server/aouth/checkToken";

    String EXTRA_LOGIN_URL = PROD_HOST_ALT + "/broker-server/aouth/extraLogin";

    String SAVE_USER_INFO_URL = PROD_HOST_ALT + "/broker-server/common/saveUserInfo";

    String CHECKSUM_URL = PROD_HOST_ALT + "/broker-server/common/checksum";

    String CHECK_IS_LOGIN_URL = PROD_HOST_ALT + "/broker-server/common/checkIsLogin";

    String GET_TAGS_BY_ALIAS_URL = PROD_HOST_ALT + "/broker-server/message/getTagsByalias";

    String COMMON_INDEX_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/commonIndex";

    /**
     * Same final segment as ORDER_LIST_URL, but it sits under commonBusiness/order rather than
     * orderIndex, so the two are different endpoints.
     */
    String BUSINESS_ORDER_LIST_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/orderList";

    String BUSINESS_FUND_DETAIL_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/fundDetail";

    String BUSINESS_ORDER_DETAIL_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/orderDetail";

    String AUDIT_HOUSE_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/auditHouse";

    String THAW_AUDIT_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/thawAudit";

    String THAW_AUDIT_INFO_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/thawAuditInfo";

    String ATTACHMENT_LIST_INFO_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/attachmentListInfo";

    String BUSINESS_UPLOAD_ATTACHMENT_URL = PROD_HOST_ALT + "/broker-server/commonBusiness/order/uploadAttachment";

    String GET_UPLOAD_CODE_URL = PROD_HOST_ALT + "/broker-server/common/getUploadCode";

    String UPLOAD_IMAGE_SINGLE_URL = PROD_HOST_ALT + "/broker-server/common/uploadImageSingle";

    /**
     * Lives under /files rather than /broker-server and, unlike every other endpoint here, ends
     * with a slash.
     */
    String FILES_UPLOAD_IMAGE_SINGLE_URL = PROD_HOST_ALT + "/files/keywords/uploadImageSingle/";

    String GET_MESSAGE_LIST_URL = PROD_HOST_ALT + "/broker-server/message/getMessageList";

    String UPDATE_ALL_MESSAGE_STATUS_URL = PROD_HOST_ALT + "/broker-server/message/updateAllMessageStatus";

    String UPDATE_MESSAGE_STATUS_URL = PROD_HOST_ALT + "/broker-server/message/updateMessageStatus";

    String CHECK_NEW_MESSAGE_URL = PROD_HOST_ALT + "/broker-server/message/checkNewMessage";

    String INDEX_URL = PROD_HOST_ALT + "/broker-server/common/index";

    /**
     * Served under /aouth/oauth, outside /broker-server.
     */
    String GET_CK_URL = PROD_HOST_ALT + "/aouth/oauth/getCk";

    String USER_LOGIN_URL = PROD_HOST_ALT + "/broker-server/aouth/userLogin";

    String GET_IMAGE_CODE_URL = PROD_HOST_ALT + "/broker-server/common/getImageCode";

    String GET_ATTACHMENT_URL = PROD_HOST_ALT + "/broker-server/orderAttachment/getAttachment";

    String UPLOAD_IMAGE_URL = PROD_HOST_ALT + "/broker-server/common/uploadImage";

    String UPLOAD_ATTACHMENT_URL = PROD_HOST_ALT + "/broker-server/orderAttachment/uploadAttachment";

    String ORDER_LIST_URL = PROD_HOST_ALT + "/broker-server/orderIndex/orderList";

    String ORDER_DETAIL_URL = PROD_HOST_ALT + "/broker-server/orderIndex/orderDetail";
}
