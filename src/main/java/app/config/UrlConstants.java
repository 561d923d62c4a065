package app.config;

/**
 * 拼接相对地址用的四个主机前缀（取值见 app.config2.UrlConstants）
 */
public class UrlConstants {

    // 监护记录的数据/音频文件
    public static final String PRIMARY_HOST = app.config2.UrlConstants.downloadUrlPrefix;
    // 从记录列表切换的数据/音频文件
    public static final String SECONDARY_HOST = app.config2.UrlConstants.downloadUrlPrefix;
    // 文件预览
    public static final String TERTIARY_HOST = app.config2.UrlConstants.viewUrlPrefix;
    // h5 页面
    public static final String QUATERNARY_HOST = app.config2.UrlConstants.webBaseUrl;
}
