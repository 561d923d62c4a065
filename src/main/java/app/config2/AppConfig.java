/*
 * Collects app-wide settings as public static fields that other classes read directly: timeouts
 * and a retry count, per-role app ids and login tags, voice source tags, storage subfolder names,
 * an image scale threshold, jaundice type codes and session status codes. Every field except
 * activeStatus is final, so activeStatus is the only value here that can change at runtime.
 */
package app.config2;

/**
 * 配置
 */
public class AppConfig {


    /**
     * 超时时间
     */
    public static final int timeoutShort = 1000;
    /**
     * The three timeouts step up from 1000 to 3000 to 30000.
     */
    public static final int timeoutMedium = 3000;
    public static final int timeoutLong = 30000;

    /**
     * 重试次数
     */
    public static final int retryCount = 10;

    //app-id
    public static final String evtalioAppId = "YOUR_EVTALIO_APP_ID";
    /**
     * One app id per role, lining up with the three login tags below: evtalio, nurse, doctor.
     */
    public static final String nurseAppId = "YOUR_NURSE_APP_ID";
    public static final String doctorAppId = "YOUR_DOCTOR_APP_ID";

    //openid
    public static final String evtalioLoginTag = "AcmeEvtalio";
    public static final String nurseLoginTag = "AcmeNurse";
    public static final String doctorLoginTag = "AcmeDoctor";

    //语音播放来源
    public static final String localSource = "local";
    /**
     * Together with localSource, these are the two tags for where a voice clip is played from.
     */
    public static final String downloadSource = "download";

    //摄像头路径
    public static final String cameraPath = "camera/";
    //签字路径
    public static final String signPath = "Sign/";

    //图片缩放
    public static final float scaleThreshold = 0.7f;

    //黄疸类型--表型
    public static final int typeFirst = 0;
    //黄疸类型--男型
    public static final int typeSecond = 1;

    //圆的总度数
    public static final int fullCircleDegrees = 360;

    //session状态
    public static String activeStatus = "0";
    //保留会话，但是不显示在会话列表
    public static final String statusZero = "0";
    //正常会话，默认
    public static final String statusOne = "1";
    //废弃会话，不在会话列表中显示该会话
    public static final String statusTwo = "2";
    // 会话创建规则为0的会话，需要继续显示，默认转为正常会话
    public static final String statusFive = "5";

}
