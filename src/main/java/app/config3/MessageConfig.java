/*
 * Shared message settings: type codes with their display titles, a notification channel name and
 * environment names.
 */
package app.config3;

public class MessageConfig {

    /**
     * Mutable and starts at 0, which matches none of the TYPE_ codes below.
     */
    public static int currentType = 0;

    public static final int TYPE_SYSTEM_NOTICE = 1;

    /**
     * 客服服务 消息类型
     */
    public static final int TYPE_CUSTOMER_SERVICE = 2;

    /**
     * 售后服务 消息类型
     */
    public static final int TYPE_AFTER_SALES = 3;

    public static final int MAX_MESSAGE_COUNT = 1000;

    /**
     * 系统通知
     */
    public static final String TITLE_SYSTEM_NOTICE = "系统通知";
    /**
     * 客服服务
     */
    public static final String TITLE_CUSTOMER_SERVICE = "客服服务";
    /**
     * 售后服务
     */
    public static final String TITLE_AFTER_SALES = "售后服务";


    public static final String CHANNEL_NOTIFICATION = "NOTIFICATION";

    //环境测试
    public static String testEnv = "test";

    //生产正式
    public static String prodEnv = "prod";

    /**
     * Like testEnv and prodEnv, this field is not final, so any code can reassign it.
     */
    public static String fjmxProdEnv = "fjmx_prod";

}
