/*
 * Turns the server's package list into a display list. Entries with code 6 (day-based) and 7
 * (count-based) are removed and merged into one synthetic entry, and code 8 entries get a
 * rewritten content string. The merged entry goes back where the first removed entry sat. The
 * caller's list is modified, since matching entries are removed from it.
 */
package gc;

import android.content.Context;
import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.R;
import com.valmelia.library.model.model.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐列表构建器
 *
 */
public class PackageListBuilder {

    /**
     * 构建套餐页面列表
     * @param context   上下文对象
     * @param packageInfoBeans  用于解析的集合
     * @return  返回构建后的列表
     */
    public static List<PackageInfoBean> buildPackageList(Context context, List<PackageInfoBean> packageInfoBeans){

        // Holds every kept entry in input order. At the moment pos is set, its size equals i, so
        // pos is a valid index into it.
        List<PackageInfoBean> newList = new ArrayList<>();
        // Stays 0 if the first code 6 or 7 sits at index 0, so a later one can still move it. With
        // [6, A, 7], pos ends as 1, after A.
        int pos = 0;
        PackageInfoBean daysBean = null,timesBean = null;
        // The bound is reread on each pass because matching entries shrink the list.
        for(int i=0; i<packageInfoBeans.size(); i++){

            //去掉天数和次数套餐
            if(packageInfoBeans.get(i).getPackageCode() == 6){

                if(pos == 0){
                    pos = i;
                }
                // With several code 6 entries, all are removed and only the last one is kept here;
                // the same holds for code 7 below.
                daysBean = packageInfoBeans.get(i);
                // Removing shifts the next element into index i, so i-- makes the loop examine it
                // rather than skip it.
                packageInfoBeans.remove(i);
                i--;

            }else if(packageInfoBeans.get(i).getPackageCode() == 7){

                if(pos == 0){
                    pos = i;
                }
                timesBean = packageInfoBeans.get(i);
                packageInfoBeans.remove(i);
                i--;

            }else if(packageInfoBeans.get(i).getPackageCode() == 8){ //修改内容
                // Constraint 30 and quantity 5 give "30" + day + "/5" + times. If neither is above
                // 0, the content is left unchanged.
                if (packageInfoBeans.get(i).getConstraint() > 0 && packageInfoBeans.get(i).getQuantity() > 0){

                    packageInfoBeans.get(i).setContent(packageInfoBeans.get(i).getConstraint() + context.getString(R.string.day) + "/" +
                            packageInfoBeans.get(i).getQuantity() + context.getString(R.string.times));

                }else if (packageInfoBeans.get(i).getConstraint() > 0){
                    packageInfoBeans.get(i).setContent(packageInfoBeans.get(i).getConstraint() + context.getString(R.string.day));
                }else if (packageInfoBeans.get(i).getQuantity() > 0){
                    packageInfoBeans.get(i).setContent(packageInfoBeans.get(i).getQuantity() + context.getString(R.string.times));
                }
                newList.add(packageInfoBeans.get(i));

            }else {
                newList.add(packageInfoBeans.get(i));
            }
        }
        //在集合中生成按天、次购买的套餐对象
        PackageInfoBean packageInfoBean = null;
        if(daysBean != null){
            // Day-only setup: billing way 1, one day, total equal to the day price. priceContent
            // passes the price through NumberUtils.isIntegerDouble, while daysContent uses the raw
            // price.
            packageInfoBean = new PackageInfoBean();
            packageInfoBean.setPrice(daysBean.getPrice());
            packageInfoBean.setName(daysBean.getName());
            packageInfoBean.setPriceContent(NumberUtils.isIntegerDouble(daysBean.getPrice()) + "元/天"); //元/天
            packageInfoBean.setDaysContent(daysBean.getPrice() + "元/天"); //元/天
            packageInfoBean.setPackageCode(daysBean.getPackageCode());
            packageInfoBean.setBillingWay(1);
            packageInfoBean.setDays(1);
            packageInfoBean.setDaysName(daysBean.getName());
            packageInfoBean.setDaysPrice(daysBean.getPrice());
            packageInfoBean.setTotalPrice(daysBean.getPrice());
            packageInfoBean.setDaysId(daysBean.getId());
        }
        if(timesBean != null){

            // With no day entry, the times entry alone builds the object with billing way 2. Its
            // price text uses the raw price.
            if(packageInfoBean == null){

                packageInfoBean = new PackageInfoBean();

                packageInfoBean.setPriceContent(timesBean.getPrice() + "元/次"); //元/次
                packageInfoBean.setPackageCode(timesBean.getPackageCode());
                packageInfoBean.setBillingWay(2);
            }else{
                // With both entries, the two price texts are joined by "、" and billing way becomes
                // 3.
                packageInfoBean.setPriceContent(packageInfoBean.getPriceContent() + "、" +
                        NumberUtils.isIntegerDouble(timesBean.getPrice()) + "元/次"); //元/次
                packageInfoBean.setBillingWay(3);
            }
            packageInfoBean.setTimesContent(timesBean.getPrice() + "元/次"); //元/次
            packageInfoBean.setTimesName(timesBean.getName());
            packageInfoBean.setTimesId(timesBean.getId());
            packageInfoBean.setQuantity(1);
            // With both entries, the total becomes the day price plus the times price.
            packageInfoBean.setTotalPrice(packageInfoBean.getTotalPrice() + timesBean.getPrice());
            packageInfoBean.setTimesPrice(timesBean.getPrice());

            if(TextUtils.isEmpty(packageInfoBean.getName())){
                packageInfoBean.setName(timesBean.getName());
            }
        }
        if(packageInfoBean != null){
            // Whatever name was set above, the merged entry always shows this fixed label.
            packageInfoBean.setName("自选天数和次数");

            //在指定的位置插入套餐，集合位置小于插入坐标的，直接添加至集合最后
            if(newList.size() > pos){
                newList.add(pos,packageInfoBean);
            }else {
                newList.add(packageInfoBean);
            }
        }

        return newList;
    }
}
