/*
 * Static helpers over locally stored settings. One clears several cached flags and counters. The
 * other two read the business model and service phone from ConfigDataUtils, falling back to 0 and
 * an empty string when nothing is stored.
 */
package gc;

import android.text.TextUtils;

import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import app.config.LocalStateCache;

/**
 * 客户端配置信息辅助工具
 *
 */
public class ClientConfigHelper {

    /**
     * 重置配置数据
     */
    public static void resetSettings(){
        // Setting the category list to null makes ReplyCountFilter.filterVisible treat its next
        // call as a first run and save a fresh all-visible list.
        LocalStateCache.setEvtalioTips(false);
        LocalStateCache.setPrivacy(false);
        LocalStateCache.setNotTipDoctorReply(false);
        LocalStateCache.setUmengMsgNumb(0); //重置消息数量
        LocalStateCache.setHideHot(false);
        //重置自选项
        LocalStateCache.setUserCategoryList(null);
    }

    /**
     * @return 获取本地存储的业务模式
     */
    public static int getBusinessModel(){
        ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
        // Returns 0 when no client user info is stored.
        return clientUserInfoBean != null ? clientUserInfoBean.getBusinessModel() : 0;
    }

    /**
     * @return 获取本地存储的客服电话
     */
    public static String getServiceTel(){
        HospitalInfoBean hospitalInfoBean = ConfigDataUtils.getInstance().getHospitalInfo();
        // A missing hospital record and a null or empty phone both yield "", so callers never get
        // null.
        if(hospitalInfoBean == null || TextUtils.isEmpty(hospitalInfoBean.getServiceTel())){
            return "";
        }else{
            return hospitalInfoBean.getServiceTel();
        }
    }
}
