/*
 * Names the string keys under which screens pass values to one another, grouped by feature under
 * headings. A value is found only when sender and receiver use the identical string, and the
 * comparison is case-sensitive. So the string, not the constant name, decides the slot: two
 * constants with different names but equal strings address the same value.
 */
package app.config2;

/**
 * 传递参数种类相关
 */
public class ExtraKeys {

    //common
    public static final String content = "Content";
    public static final String time = "Time";
    public static final String model = "Model";
    public static final String state = "State";
    public static final String position = "Position";
    public static final String monitorType = "MonitorType";
    public static final String monitorFName = "MonitorFName";
    public static final String booleanExtra = "Boolean";
    public static final String jsonExtra = "Json";
    /**
     * intExtra and longExtra are generic keys named after the value type ("Int", "Long"), so two
     * values of the same type passed together need different keys.
     */
    public static final String intExtra = "Int";
    public static final String longExtra = "Long";
    /**
     * The key is lowercase "list", unlike most keys here; since lookups are case-sensitive, "List"
     * would not find it.
     */
    public static final String listExtra = "list";
    public static final String idExtra = "Id";
    public static final String orientation = "Orientation";

    public static final String isGoneRound = "isGoneRound"; // 是否从巡检进入
    public static final String isGotoService = "isGotoService";

    //相册相关
    public static final String extraDataFileName = "EXTRA_DATA_FILE_NAME";
    /**
     * The album keys use upper-case strings with underscores, a different style from the
     * camel-case strings elsewhere; the constant names are camel case either way.
     */
    public static final String extraData = "EXTRA_DATA";
    public static final String extraDataItemTypes = "EXTRA_DATA_ITEM_TYPES";
    public static final String intentExtraImage = "INTENT_EXTRA_IMAGE";
    public static final String intentExtraOrigin = "INTENT_EXTRA_ORIGIN";
    public static final String intentExtraMenu = "INTENT_EXTRA_MENU";

    //login
    public static final String thirdLoginBody = "ThirdLoginBody";
    public static final String emailOrPassword = "EmailOrPassword";
    public static final String verifyStatus = "VerifyStatus";
    public static final String passwordSettingOrFind = "PasswordSettingOrFind";
    public static final String verifyAccount = "VerifyAccount";
    public static final String account = "Account";
    public static final String secret = "Secret";
    public static final String verifyBody = "VerifyBody";
    public static final String improveUserInfoBody = "ImproveUserInfoBody";
    public static final String accountBody = "AccountBody";

    //main
    public static final String hospitalInfoBean = "HospitalInfoBean";

    //webView页
    public static final String webViewUrl = "WebViewUrl";
    public static final String webViewTitle = "WebViewTitle";
    public static final String webShare = "WebShare";
    public static final String webShowTitle = "WebShowTitle";

    //文章
    public static final String articleItemBean = "ArticleItemBean";

    //im节点
    public static final String userTypeExtra = "userType";
    /**
     * The im user keys are lowercase (userType, userName, userId), while doctorInfo and userInfo
     * below start with capitals, so each must be copied exactly.
     */
    public static final String userNameExtra = "userName";
    public static final String userIdExtra = "userId";
    public static final String doctorInfo = "DoctorInfo";
    public static final String userInfo = "UserInfo";

    //aiWebView页
    public static final String pictureItem = "PictureItem";
    public static final String pictureFile = "PictureFile";

    //个人信息
    public static final String mineUpdateName = "MineUpdateName";  // 修改名字
    public static final String mineDefaultName = "MineDefaultName";  // 默认名字

    //修改密码
    public static final String hasPassword = "HasPassword";


    //激活设备
    public static final String deviceSn = "DeviceSn";
    /**
     * deviceSn and deviceType map to the capitalised keys "DeviceSn" and "DeviceType", but
     * recordId in the same group is lowercase "recordId".
     */
    public static final String deviceType = "DeviceType";
    public static final String deviceActivationBean = "DeviceActivationBean";
    public static final String deviceReturnInfoBean = "DeviceReturnInfoBean";
    public static final String recordId = "recordId";
    public static final String deviceBean = "DeviceBean";

    //蓝牙设备标识
    public static final String bleMark = "android.activity_bp_bluetooth.device.extra.BLEMARK";

    //设备巡检
    public static final String deviceRoundItemBean = "DeviceRoundItemBean";
    public static final String titleText = "TitleText";
    /**
     * recordListItem holds the same string, "RecordListItem", as recordListItemType in the
     * diagnose group, so a value stored under either constant is read back by the other.
     */
    public static final String recordListItem = "RecordListItem";

    //监护仪
    public static final String monitorUpLoadItemBean = "MonitorUpLoadItemBean";
    public static final String monitorBean = "MonitorBean";

    //diagnose
    public static final String recordListItemType = "RecordListItem";


    //order菜单
    public static final String packageListBean = "PackageListBean";
    public static final String materialListBean = "MaterialListBean";
    public static final String payInfoBean = "PayInfoBean";
    public static final String payResult = "PayResult";
    public static final String orderId = "OrderId";
    /**
     * orderNo's key is lowercase "orderNo", while orderId's is "OrderId"; they are two separate
     * keys.
     */
    public static final String orderNo = "orderNo";

    //产检
    public static final String packageInfo = "PackageInfo";
    public static final String packageIsChoice = "PackageIsChoice";
    public static final String isLogin = "isLogin";
    public static final String gestation = "Gestation";
    public static final String startTime = "startTime";
    public static final String endTime = "endTime";
    public static final String isActivation = "isActivation";

    //im节点
    public static final String boxId = "BoxId";
    /**
     * In this second im block, sessionId and sessionType are lowercase keys, while boxId and
     * serviceDetails are capitalised.
     */
    public static final String sessionId = "sessionId";
    public static final String sessionType = "sessionType";
    public static final String serviceDetails = "ServiceDetails";


}
