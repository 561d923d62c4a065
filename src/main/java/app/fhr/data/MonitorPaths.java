/*
 * Constants for the monitoring feature: local data directories built from
 * MonitorFileUtils.rootDir, the response field and string codes used to judge server replies, and
 * request URLs built on BASE_URL. Callers build requests by appending parameters to these strings
 * rather than formatting them.
 */
package app.fhr.data;

import app.monitor.MonitorFileUtils;

public class MonitorPaths {

    /**
     * Computed once when this class is initialized; if MonitorFileUtils.rootDir changes later,
     * this path and the directories built on it keep the old value.
     */
    public  static final String DATA_ROOT_DIR = MonitorFileUtils.rootDir.toString() + "/";
    /**
     * Directory constants end in a slash so a name can be appended directly: TEMP_DIR + "x" +
     * JSON_SUFFIX names x.json under temp.
     */
    public  static final String TEMP_DIR = DATA_ROOT_DIR + "temp/";
    public  static final String NULL_DIR = DATA_ROOT_DIR + "null/";
    public  static final String JSON_SUFFIX = ".json";

    /**
     * Names the response field that holds the string code. FhrJsonConverter.parseFhrJsonResult
     * reads the data object only when this equals CODE_1000 and returns early for any other value.
     */
    public static final String ERROR_CODE_KEY = "errcode";
    public static final String BASE_URL = "https://service.example/octbaby";

    // 接口相关错误代码
    public static final String CODE_1000 = "1000";
    /**
     * Codes are kept as strings and compared with equals against the response value, as
     * parseFhrJsonResult does with CODE_1000, so numeric formatting differences would not match.
     */
    public static final String CODE_1001 = "1001";
    public static final String CODE_1002 = "1002";
    public static final String CODE_1003 = "1003";
    public static final String CODE_1004 = "1004";
    public static final String CODE_2000 = "2000";
    public static final String CODE_2001 = "2001";
    public static final String CODE_2002 = "2002";
    public static final String CODE_2003 = "2003";
    public static final String CODE_2004 = "2004";
    public static final String CODE_2005 = "2005";
    public static final String CODE_2006 = "2006";
    public static final String CODE_2007 = "2007";
    public static final String CODE_2008 = "2008";
    public static final String CODE_2009 = "2009";
    public static final String CODE_2010 = "2010";
    public static final String CODE_2011 = "2011";
    public static final String CODE_2012 = "2012";
    public static final String CODE_2013 = "2013";
    public static final String CODE_2014 = "2014";
    public static final String CODE_2015 = "2015";
    public static final String CODE_2016 = "2016";
    public static final String CODE_2017 = "2017";
    public static final String CODE_2018 = "2018";
    public static final String CODE_2019 = "2019";
    public static final String CODE_2020 = "2020";
    public static final String CODE_3000 = "3000";
    public static final String CODE_3001 = "3001";

    /**
     * URLs with no trailing ? or = take no appended query. Those ending in ? expect name=value
     * parameters joined on, and those ending in = expect a single value such as a mid or uid.
     */
    public static final String PF_SERVICE_IP_URL = BASE_URL + "/appVersion/getPfServiceIp.do"; // 获取平方服务器IP。
    /**
     * Unlike the others this is a path only, with no host, so the caller must join it to a base
     * address.
     */
    public static final String SCORE_LIST_PATH = "/getScoreList?"; // 获取评分结果。
    public static final String AUTO_SCORE_MID_URL = BASE_URL + "/pages/autoscore/autoScore.html?mid="; // 获取评分结果页。
    /**
     * Same value as AUTO_SCORE_MID_URL.
     */
    public static final String AUTO_SCORE_PAGE_URL = BASE_URL + "/pages/autoscore/autoScore.html?mid=";
    public static final String WXPAY_CREATE_ORDER_URL = BASE_URL + "/wxpay/createOrder.do?"; // 微信创建订单。
    public static final String ALIPAY_CREATE_ORDER_URL = BASE_URL + "/alipay/createOrder.do?"; // 支付宝创建订单。
    public static final String INQUIRE_ORDERS_URL = BASE_URL + "/pay/inquireOrders.do?"; // 查询订单列表。
    public static final String INQUIRE_COMMODITY_URL = BASE_URL + "/pay/inqueryCommodityInfo.do?"; // 查询商品列表
    public static final String SYNC_PAYMENT_STATUS_URL = BASE_URL + "/pay/SyncPaymentStatus.do?"; // 同步支付状态。

    public static final String LOGOUT_URL = BASE_URL + "/user/logout.do?"; // 退出登录。
    public static final String APP_VERSION_URL = BASE_URL + "/appVersion/getAppVersion.do?app="; // 获取版本。
    /**
     * Uses its own host instead of BASE_URL, so changing BASE_URL does not move this address.
     */
    public static final String FHR_DOWNLOAD_URL = "http://files.service.example/downloads"; // 下载文件。
    public static final String SHARE_PAGE_URL = BASE_URL + "/pages/share/share.html?mid="; // 分享报告
    public static final String UPDATE_RECORD_URL = BASE_URL + "/record/updateRecord.do?"; // 修改记录。
    public static final String QINIU_TOKEN_URL = BASE_URL + "/qiniu/getQiNiuToken.do?"; // 获取七牛token。
    public static final String RECORD_DIALOG_URL = BASE_URL + "/record/getRecordDialog.do?mid="; // 获取记录对话。
    public static final String INTERACTION_URL = BASE_URL + "/interation/getInterationByMid.do?mid="; // 获取对话记录。


    public static final String RECORD_URL = BASE_URL + "/record/getRecord.do?mid="; // 获取记录
    public static final String RECORD_LIST_URL = BASE_URL + "/record/getRecordList.do?"; // 记录列表。
    public static final String SAVE_RECORD_URL = BASE_URL + "/record/saveRecord.do?"; // 保存记录。
    public static final String UPDATE_USER_URL = BASE_URL + "/user/updateUser.do?"; // 更新用户信息
    public static final String USER_DETAIL_URL = BASE_URL + "/user/getUserDetail.do?uid="; // 用户信息
    public static final String UPDATE_PASSWORD_URL = BASE_URL + "/user/updateUserPassword.do?"; // 修改密码
    public static final String LOGIN_URL = BASE_URL + "/user/login.do?"; // 登录。
    public static final String PREGNANT_REG_URL = BASE_URL + "/user/pregnanReg.do?dnc="; // 孕妇注册。
    public static final String GET_DNC_URL = BASE_URL + "/user/getDnc.do?"; // 获取DNC。

    public static final String REAL_IP_URL = BASE_URL + "/appVersion/getRealIp.do"; // 获取真实的 IP
    public static final String ADD_EXCEPTION_LOG_URL = BASE_URL + "/exceptionLog/addExceptionLog.do"; // 添加异常日志。

    /**
     * The health-record endpoints below come as add and list pairs and end with no query
     * separator, unlike the ?-ending URLs above.
     */
    public static final String ADD_BP_URL = BASE_URL + "/bp/addBPInfo.do";
    public static final String BP_LIST_URL = BASE_URL + "/bp/bpList.do";

    public static final String ADD_WEIGHT_URL = BASE_URL + "/weight/addWeightInfo.do";
    public static final String WEIGHT_LIST_URL = BASE_URL + "/weight/weightList.do";

    public static final String ADD_SUGAR_URL = BASE_URL + "/sugar/addSugarInfo.do";
    public static final String SUGAR_LIST_URL = BASE_URL + "/sugar/sugarList.do";

    public static final String ADD_SPO2_URL = BASE_URL + "/spo2/addSpo2Info.do";
    public static final String SPO2_LIST_URL = BASE_URL + "/spo2/spo2List.do";

}
