/*
 * Persists fetal-heart setting values through the DataStore singleton, each as a separate int
 * entry. Each value has a setter that calls save and two getters that call get, all with the same
 * key, int.class token and group name. One getter forwards a caller's fallback and the other
 * passes null. The class keeps no fields, and pairs such as minFHR/maxFHR and
 * minClickTime/maxClickTime are written independently, so nothing here checks that a minimum stays
 * below its maximum.
 */
package app.config;

import storage.DataStore;

/**
 * Has only static methods; every read goes to the store, so there is no local copy to refresh
 * after a save.
 */
public class FetalHeartSettingStore {

    /***
     * 设置胎心TIMEOUT
     * @param timeOut
     */
    public static void setTimeOut(int timeOut) {
        // Writes under this class's own group name, which differs from the one DeviceSettingStore
        // uses, so the two stores never share an entry.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_timeOut", timeOut, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getTimeOut(int defaultValue) {
        // Unboxes the store's result with (int), so a null returned by get throws
        // NullPointerException instead of being returned.
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_timeOut", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getTimeOut() {
        // Passes null as the fallback and relies on the store returning an Integer, for example
        // one saved earlier by setTimeOut.
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_timeOut", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心N
     * @param n
     */
    public static void setN(int n) {
        // The key suffix is the single letter n, matching the parameter name; the getters must use
        // the same literal.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_n", n, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getN(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_n", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getN() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_n", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心MAXFHR
     * @param maxFHR
     */
    public static void setMaxFHR(int maxFHR) {
        // Saved independently of setMinFHR; calling both with reversed values stores them
        // reversed.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxFHR", maxFHR, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getMaxFHR(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxFHR", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getMaxFHR() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxFHR", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心MINFHR
     * @param minFHR
     */
    public static void setMinFHR(int minFHR) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minFHR", minFHR, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getMinFHR(int defaultValue) {
        // Example: after setMinFHR(110), getMinFHR(100) forwards the fallback 100 to get and
        // returns the Integer the store yields, expected to be 110.
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minFHR", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getMinFHR() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minFHR", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心T
     * @param t
     */
    public static void setT(int t) {
        // Same pattern as setN and setB: a one-letter key suffix taken from the parameter name.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_t", t, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getT(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_t", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getT() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_t", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心deviation
     * @param deviation
     */
    public static void setDeviation(int deviation) {
        // Any int, including a negative one, is stored as given.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_deviation", deviation, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getDeviation(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_deviation", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getDeviation() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_deviation", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心B
     * @param b
     */
    public static void setB(int b) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_b", b, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getB(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_b", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getB() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_b", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心最短点击时间
     * @param minClickTime
     */
    public static void setMinClickTime(int minClickTime) {
        // The minimum and maximum click times are separate entries with no check that they are
        // ordered.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minClickTime", minClickTime, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getMinClickTime(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minClickTime", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getMinClickTime() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minClickTime", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心最长点击时间
     * @param maxClickTime
     */
    public static void setMaxClickTime(int maxClickTime) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxClickTime", maxClickTime, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getMaxClickTime(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxClickTime", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getMaxClickTime() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxClickTime", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心clickScale
     * @param clickScale
     */
    public static void setClickScale(int clickScale) {
        // Stored as an int, so any fractional scale must be encoded by the caller before saving.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickScale", clickScale, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getClickScale(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickScale", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    public static int getClickScale() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickScale", int.class, null, "lkn_multi_fetal_heart_bean");
    }


    /***
     * 设置胎心点击次数
     * @param clickNumb
     */
    public static void setClickNumb(int clickNumb) {
        // Overwrites the stored number; it does not add to a running total.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickNumb", clickNumb, int.class, "lkn_multi_fetal_heart_bean");
    }

    public static int getClickNumb(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickNumb", int.class, defaultValue, "lkn_multi_fetal_heart_bean");
    }

    /**
     * Last getter here; it follows the same null-fallback unboxing rule as the other no-arg
     * getters.
     */
    public static int getClickNumb() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickNumb", int.class, null, "lkn_multi_fetal_heart_bean");
    }
}
