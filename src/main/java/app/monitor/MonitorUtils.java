/*
 * Static helpers for the monitoring screens. They cover unit conversion, a lease-based feature
 * check, BMI, label lookup by code, hour differences, name joining and time sorting. Two helpers
 * return a localized string for a numeric code, with an empty string for unknown codes. sortByTime
 * reorders the given list in place rather than copying it.
 */
package app.monitor;

import android.content.Context;
import android.text.TextUtils;

import app.config.ConfigCache;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.module.multi.R;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MonitorUtils {

    public static float toUnitFloat(int bigValue) {
        // Passes the value, 100.0 and 1 to NumberUtils.div, and narrows the double result to
        // float.
        return (float) NumberUtils.div(bigValue, 100.0, 1);
    }

    public static boolean hasMonitorAttribute(int code) {
        // Only leases in state 0 or 1 that have a monitor package are searched. The first
        // attribute whose code matches returns true, and a null lease list gives false.
        List<LeaseInfoBean> leaseInfos = ConfigCache.getMoreParamsLeaseInfos();
        if (leaseInfos != null) {
            for (LeaseInfoBean leaseInfoBean : leaseInfos) {
                if (leaseInfoBean.getState() == 0 || leaseInfoBean.getState() == 1) {
                    if (leaseInfoBean.getMonitorPackage() != null) {
                        List<CategoryBean> monitorAttributes = leaseInfoBean.getMonitorPackage().getMonitorAttributes();
                        for (CategoryBean categoryBean : monitorAttributes) {
                            if (categoryBean.getCode() == code) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
    /**
     * 获取第一个婴儿的信息
     *
     * @param userInfoBean
     * @return
     */
    public static BabyInfoBean getFirstBabyInfo(UserInfoBean userInfoBean) {
        // Returns null for a null user, a null child list or an empty one.
        if (userInfoBean != null && userInfoBean.getChildInfos() != null && userInfoBean.getChildInfos().size() > 0) {
            List<BabyInfoBean> list = userInfoBean.getChildInfos();
            return list.get(0);
        }
        return null;
    }

    /**
     * 计算Bmi
     *
     * @param cm
     * @param kg
     * @return
     */
    public static String calculateBmi(int cm, double kg) {
        BigDecimal height = new BigDecimal(cm + "");
        BigDecimal weight = new BigDecimal(kg + "");
        // Converts centimetres to metres. Division by 100 always terminates, so the unscaled
        // divide is exact.
        BigDecimal m = height.divide(new BigDecimal("100"));
        // Weight is divided by height twice, rounding half-up to 2 places each time. cm 170 with
        // kg 65.0 gives 38.24, then 22.49, which formats as "22.5". A cm of 0 makes the divide
        // throw ArithmeticException.
        BigDecimal n = weight.divide(m, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bmi = n.divide(m, 2, BigDecimal.ROUND_HALF_UP);
        // Uses the default locale, so the decimal separator may be a comma.
        return String.format(Locale.getDefault(), "%.1f", bmi);
    }


    /**
     * 获取监护目标名称
     */
    public static String getCategoryName(Context context, int category) {
        String name = "";
        // Codes 1 to 5 map to weight, blood, sugar, oxygen and jaundice strings. Any other code
        // returns "".
        switch (category) {
            case 1:
                name = context.getString(R.string.weight);
                break;
            case 2:
                name = context.getString(R.string.blood);
                break;
            case 3:
                name = context.getString(R.string.sugar);
                break;
            case 4:
                name = context.getString(R.string.oxygen);
                break;
            case 5:
                name = context.getString(R.string.multi_jaundice_value);
                break;
        }
        return name;
    }

    /**
     * 获取时间间隔时
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return
     */
    public static int hoursBetween(long startDate, long endDate) {
        long stand_time = DateUtils.convertTimeMillis(startDate);
        long end_time = DateUtils.convertTimeMillis(endDate);
        // The difference is divided by 3,600,000 and truncated toward zero. A difference of
        // 5,400,000 gives 1, and an end before the start gives a negative count.
        return (int) ((end_time - stand_time) / (1000 * 3600));
    }

    /**
     * 获取监护目标拼接字符串
     */
    public static String joinCategoryNames(List<CategoryBean> checkArrays) {
        String categoryNames = "";
        for (CategoryBean bean : checkArrays) {
            // The first name is added bare and later ones are prefixed with "、", so A, B, C gives
            // "A、B、C". An empty first name leaves the string empty, so the next name is added
            // without a separator.
            categoryNames = categoryNames + (TextUtils.isEmpty(categoryNames) ? bean.getName() : "、" + bean.getName());
        }
        return categoryNames;
    }

    public static List<MultiItemBean> sortByTime(List<MultiItemBean> data) {
        // Sorts in descending time order, largest first. Collections.sort is stable, so items with
        // equal times keep their relative order.
        Collections.sort(data, new Comparator<MultiItemBean>() {
            @Override
            public int compare(MultiItemBean o1, MultiItemBean o2) {
                if (o1.getTime() < o2.getTime()) {
                    return 1;
                } else if (o1.getTime() > o2.getTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return data;
    }

    public static String getPositionName(Context context, int position) {
        String name = "";
        // Positions 1 to 3 map to the jaundice position strings. Any other value returns "".
        switch (position) {
            case 1:
                name = context.getString(R.string.multi_jaundice_monitor_position1);
                break;
            case 2:
                name = context.getString(R.string.multi_jaundice_monitor_position2);
                break;
            case 3:
                name = context.getString(R.string.multi_jaundice_monitor_position3);
                break;
        }
        return name;
    }
}
