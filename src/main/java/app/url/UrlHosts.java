/*
 * Prefixes a relative path with one of four configured hosts. Any url containing "http" anywhere
 * is returned unchanged, so "img/a.png" gets a host and an absolute address does not. A null url
 * throws on contains.
 */
package app.url;

import app.config.UrlConstants;

public class UrlHosts {

    public static String withPrimaryHost(String url) {
        return url.contains("http") ? url : (UrlConstants.PRIMARY_HOST + url);
    }

    public static String withSecondaryHost(String url) {
        return url.contains("http") ? url : (UrlConstants.SECONDARY_HOST + url);
    }

    public static String withTertiaryHost(String url) {
        return url.contains("http") ? url : (UrlConstants.TERTIARY_HOST + url);
    }

    public static String withQuaternaryHost(String url) {
        return url.contains("http") ? url : (UrlConstants.QUATERNARY_HOST + url);
    }
}
