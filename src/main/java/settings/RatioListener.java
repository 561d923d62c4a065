/*
 * Receives the two integer ratios the scale reports, one callback for each.
 */
package settings;

/**
 * 秤返回的两个系数（10060F01 / 10060F02 包）
 */
public interface RatioListener {
    void onFirstRatio(int ratio);

    void onSecondRatio(int ratio);
}
