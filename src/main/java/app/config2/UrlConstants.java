/*
 * Holds the server base URLs and the per-role API path segments as static strings, most of them
 * not final. The derived values (the preview and download prefixes, apiHost, mainHost and
 * environment) are computed once from baseUrl when the class loads, so reassigning baseUrl later
 * leaves them unchanged.
 */
package app.config2;

/**
 * url相关
 */
public class UrlConstants {

    public static final String defaultUrlPrefix = "http://---.com/";

    //远程服务Url前缀
    public static String baseUrl = System.getProperty("app.baseUrl", "https://api.hospital.example");
    public static String webBaseUrl = "https://web.hospital.example";

    // 电子合同预览地址
    public static String viewUrlPrefix = baseUrl + "/file/view/";
    // 电子合同下载地址
    public static String downloadUrlPrefix = baseUrl + "/file/download/";

    public static String apiHost = baseUrl;
    public static String userPath = "user";
    public static String personnelPath = "personnel";
    public static String dutyDoctorPath = "duty/doctor";
    public static String doctorPath = "doctor";
    public static String mainHost = baseUrl;
    /**
     * With the baseUrl shown, the comparison fails, so environment is "test".
     */
    public static String environment = baseUrl.equals("https://gate.acme.example") ? "prod" : "test"; // 根据 baseUrl是不是线上环境，帮app传递环境
    public static final String platformPath = "android/";                                        //平台，Android
    public static String problemPagePath = "/h5/problem.html";                                  //产品常见问题的路径
    public static String websiteUrl = "http://www.acme.example/";                               //国产官网 url

}
