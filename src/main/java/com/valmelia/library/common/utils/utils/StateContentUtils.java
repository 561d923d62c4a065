/*
 * Turns integer or boolean status codes from several domains (work-order approval, service and
 * referral states, orders and refunds, monitoring replies, hospital levels, user roles, box
 * leasing and sales) into display strings read from the app's string resources. One further
 * method, getBillingWayType, sorts billing-way codes into the groups 0, 1 or 2. Most lookups write
 * their result into the shared static content field and then return it, so each such call
 * overwrites the previous value. Codes a method does not list yield an empty string, except in
 * getRefundStateContent and getMonitorState, which always produce text.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.R;

/**
 * 获取状态内容
 */
public class StateContentUtils {

    /**
     * Captured once when the class is first initialized, so BaseApplication.getAppContext() must
     * already return a context before any method here is first used; if it is null, every string
     * lookup throws.
     */
    private static Context context = BaseApplication.getAppContext();

    /**
     * Most lookups reset this to "" and then assign it before returning it, so after such a call
     * it holds that call's text. getPackageStatusText, getRefundStateContent, getUserTypeContent
     * and getBillingWayType use locals and leave it untouched.
     */
    private static String content = "";


    /**
     * 工单审批状态
     *
     * @param approveState 审批状态
     */
    public static String getApproveStateContent(int approveState) {
        // Codes -1 to 2 map in order to the approve1 to approve4 keys, so the key suffix is the
        // code plus two (0 gives approve2). The reset makes any other code return "" instead of
        // the previous call's text.
        content = "";
        switch (approveState) {
            case -1:
                content = context.getResources().getString(R.string.evtalio_service_approve1_text);
                break;
            case 0:
                content = context.getResources().getString(R.string.evtalio_service_approve2_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.evtalio_service_approve3_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.evtalio_service_approve4_text);
                break;
        }
        return content;
    }

    /**
     * 获取服务工单状态
     *
     * @param serviceState 工单状态
     */
    public static String getServiceState(int serviceState) {
        // Codes 1 to 4 map to the service keys with the same suffix. Code 0 borrows the
        // upload-round status 0 string, which getDoctorReplyContent and getAiReplyContent also use
        // for 0. Other codes give "".
        content = "";
        switch (serviceState) {
            case 0:
                content = context.getResources().getString(R.string.monitor_upload_round_status_0_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.evtalio_service1_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.evtalio_service2_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.evtalio_service3_text);
                break;
            case 4:
                content = context.getResources().getString(R.string.evtalio_service4_text);
                break;
        }
        return content;
    }


    /**
     * 转诊工单审批状态
     *
     * @param approveState 审核状态
     */
    public static String getReferralApproveContent(int approveState) {
        // The mapping runs in reverse: 3 gives approve0, 2 gives approve1, 1 gives approve3 and 0
        // gives approve4, so the code is not the key suffix. Any other value returns "".
        content = "";
        switch (approveState) {
            case 3:
                content = context.getResources().getString(R.string.evtalio_goods_approve0_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.evtalio_goods_approve1_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.evtalio_goods_approve3_text);
                break;
            case 0:
                content = context.getResources().getString(R.string.evtalio_goods_approve4_text);
                break;
        }
        return content;
    }

    /**
     * 获取孕妇状态
     *
     * @param evtalioState 孕妇状态
     */
    public static String getEvtalioState(int evtalioState) {
        // Codes 1 to 6 map to the state keys with the same suffix; 0, negatives and values above 6
        // return "".
        content = "";
        switch (evtalioState) {
            case 1:
                content = context.getResources().getString(R.string.evtalio_state1_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.evtalio_state2_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.evtalio_state3_text);
                break;
            case 4:
                content = context.getResources().getString(R.string.evtalio_state4_text);
                break;
            case 5:
                content = context.getResources().getString(R.string.evtalio_state5_text);
                break;
            case 6:
                content = context.getResources().getString(R.string.evtalio_state6_text);
                break;
        }
        return content;
    }


    /**
     * 获取医院等级
     */
    public static String getHospitalLevel(int level) {
        // Levels 1 to 10 each select the hospital-level key with the same number; any level
        // outside that range, including 0, returns "".
        content = "";
        switch (level) {
            case 1:
                content = context.getResources().getString(R.string.home_hospital_level_1);
                break;
            case 2:
                content = context.getResources().getString(R.string.home_hospital_level_2);
                break;
            case 3:
                content = context.getResources().getString(R.string.home_hospital_level_3);
                break;
            case 4:
                content = context.getResources().getString(R.string.home_hospital_level_4);
                break;
            case 5:
                content = context.getResources().getString(R.string.home_hospital_level_5);
                break;
            case 6:
                content = context.getResources().getString(R.string.home_hospital_level_6);
                break;
            case 7:
                content = context.getResources().getString(R.string.home_hospital_level_7);
                break;
            case 8:
                content = context.getResources().getString(R.string.home_hospital_level_8);
                break;
            case 9:
                content = context.getResources().getString(R.string.home_hospital_level_9);
                break;
            case 10:
                content = context.getResources().getString(R.string.home_hospital_level_10);
                break;
        }
        return content;
    }

    /**
     * 获取孕周状态
     */
    public static String getEvtalioPregnantState(int hasGravida) {
        // Only 1, 2 and 3 are recognised, each picking the personal-info status key with the same
        // suffix; anything else gives "".
        content = "";
        switch (hasGravida) {
            case 1:
                content = context.getResources().getString(R.string.personal_info_title_status_1);
                break;
            case 2:
                content = context.getResources().getString(R.string.personal_info_title_status_2);
                break;
            case 3:
                content = context.getResources().getString(R.string.personal_info_title_status_3);
                break;
        }
        return content;
    }


    /**
     * 订单状态
     */
    public static String getOrderState(int orderState) {
        // Codes 0 to 7 and -1 are recognised. Codes 2 and 3 both return the same pay string, so
        // the text cannot tell those two apart, and -1 selects the state_01 key. Other codes give
        // "".
        content = "";
        switch (orderState) {
            case 0:
                content = context.getResources().getString(R.string.order_my_order_state_0_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.order_my_order_state_1_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.order_my_order_pay_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.order_my_order_pay_text);
                break;
            case 4:
                content = context.getResources().getString(R.string.order_my_order_state_4_text);
                break;
            case 5:
                content = context.getResources().getString(R.string.order_my_order_state_5_text);
                break;
            case 6:
                content = context.getResources().getString(R.string.order_my_order_state_6_text);
                break;
            case 7:
                content = context.getResources().getString(R.string.order_my_order_state_7_text);
                break;
            case -1:
                content = context.getResources().getString(R.string.order_my_order_state_01_text);
                break;
        }
        return content;
    }

    /**
     * 订单详情时的状态
     */
    public static String getPackageStatusText(int orderState) {
        // Uses a local rather than the shared field, so this call leaves the field as the previous
        // lookup set it. Codes 0 to 7 pick the order-details service-state key with the same
        // suffix, -1 picks state_01, and other codes return "".
        String content="";
        switch (orderState) {
            case 0:
                content = context.getResources().getString(R.string.order_details_service_state_0_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.order_details_service_state_1_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.order_details_service_state_2_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.order_details_service_state_3_text);
                break;
            case 4:
                content = context.getResources().getString(R.string.order_details_service_state_4_text);
                break;
            case 5:
                content = context.getResources().getString(R.string.order_details_service_state_5_text);
                break;
            case 6:
                content = context.getResources().getString(R.string.order_details_service_state_6_text);
                break;
            case 7:
                content = context.getResources().getString(R.string.order_details_service_state_7_text);
                break;
            case -1:
                content = context.getResources().getString(R.string.order_details_service_state_01_text);
                break;
        }
        return content;
    }

    /**
     * 服务订单
     */
    public static String getRefundStateContent(int serviceState) {

        // Also uses a local result. The default branch returns the same text as -1, so unlike the
        // other string lookups this one never returns an empty string. The cases mix key sets: 0
        // reuses the order-details state_4 text, 1 the my-order state_7 text, 2 the my-order
        // state_5 text and 3 the refund-failure text.
        String content = "";

        switch (serviceState) {
            case -1:
                content = context.getResources().getString(R.string.order_my_order_service_state_01_text);
                break;
            case 0:
                content = context.getResources().getString(R.string.order_details_service_state_4_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.order_my_order_state_7_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.order_my_order_details_refund_fail_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.order_my_order_state_5_text);
                break;
            default:
                content = context.getResources().getString(R.string.order_my_order_service_state_01_text);
        }
        return content;
    }


    /**
     * 监护记录状态
     */
    public static String getDoctorReplyContent(int uploadRoundState) {
        // Codes 0 to 4 select the upload-round status key with the same suffix; other codes return
        // "".
        content = "";
        switch (uploadRoundState) {
            case 0:
                content = context.getResources().getString(R.string.monitor_upload_round_status_0_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.monitor_upload_round_status_1_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.monitor_upload_round_status_2_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.monitor_upload_round_status_3_text);
                break;
            case 4:
                content = context.getResources().getString(R.string.monitor_upload_round_status_4_text);
                break;
        }
        return content;
    }

    /**
     * AI监护记录状态
     */
    public static String getAiReplyContent(int aiReplyState) {
        // Codes 0 to 2 follow their key suffix, but 3, 4 and 5 are shifted: 5 gives status_3, 3
        // gives status_4 and 4 gives status_5. Code 0 shares the upload-round status 0 text with
        // getDoctorReplyContent, and unlisted codes return "".
        content = "";
        switch (aiReplyState) {
            case 0:
                content = context.getResources().getString(R.string.monitor_upload_round_status_0_text);
                break;
            case 1:
                content = context.getResources().getString(R.string.monitor_ai_reply_status_1_text);
                break;
            case 2:
                content = context.getResources().getString(R.string.monitor_ai_reply_status_2_text);
                break;
            case 5:
                content = context.getResources().getString(R.string.monitor_ai_reply_status_3_text);
                break;
            case 3:
                content = context.getResources().getString(R.string.monitor_ai_reply_status_4_text);
                break;
            case 4:
                content = context.getResources().getString(R.string.monitor_ai_reply_status_5_text);
                break;
        }
        return content;
    }


    /**
     * 获取 盒子监护状态
     */
    public static String getMonitorState(boolean openedState) {
        // Both branches assign a string, so the reset value is never what is returned: true gives
        // tab title text1 and false gives text3.
        content = "";
        if (openedState) {
            content = context.getResources().getString(R.string.evtalio_tab_title_text1);
        } else {
            content = context.getResources().getString(R.string.evtalio_tab_title_text3);
        }
        return content;
    }




    /**
     * 角色类型转换
     */
    public static String getUserTypeContent(int userType) {
        // Reads strings through context.getString, which returns the same resource text as
        // getResources().getString. Codes 0 to 8 form one block and 100 and 101 a second, so 9 to
        // 99, negatives and anything above 101 return "".
        String typeStr = "";
        switch (userType) {
            case 0:
                typeStr = context.getString(R.string.user_type_evtalio);
                break;
            case 1:
                typeStr = context.getString(R.string.user_type_doctor);
                break;
            case 2:
                typeStr = context.getString(R.string.user_type_duty_doctor);
                break;
            case 3:
                typeStr = context.getString(R.string.user_type_hospital_nurse);
                break;
            case 4:
                typeStr = context.getString(R.string.user_type_service);
                break;
            case 5:
                typeStr = context.getString(R.string.user_type_duty_center_admin);
                break;
            case 6:
                typeStr = context.getString(R.string.user_type_service_center_admin);
                break;
            case 7:
                typeStr = context.getString(R.string.user_type_agent);
                break;
            case 8:
                typeStr = context.getString(R.string.user_type_hospital_admin);
                break;
            case 100:
                typeStr = context.getString(R.string.user_type_partners_admin);
                break;
            case 101:
                typeStr = context.getString(R.string.user_type_partners_user);
                break;
        }
        return typeStr;
    }

    /**
     * 获取计费方式 ---- 一口价还是阶梯价
     */
    public static int getBillingWayType(int billingWay) {
        // Codes 2, 4, 6, 9 and 11 give 1; codes 3, 5, 7, 8, 10 and 12 give 2; every other code,
        // including 0 and 1, gives 0. The groups do not follow parity, since 9 joins the first
        // group and 8 the second, so a new code has to be placed by adding it to a list.
        int billingStatus;
        switch (billingWay) {
            case 2:
            case 4:
            case 6:
            case 9:
            case 11:
                billingStatus = 1;
                break;
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                billingStatus = 2;
                break;
            default:
                billingStatus = 0;
                break;
        }
        return billingStatus;
    }


    /**
     * 获取盒子状态
     */
    public static String getBoxState(int boxStatus) {
        // The key suffix is the code plus one (0 gives state_1, 3 gives state_4); codes outside 0
        // to 3 return "".
        content = "";
        switch (boxStatus) {
            case 3:
                content = context.getResources().getString(R.string.box_lease_state_4);
                break;
            case 2:
                content = context.getResources().getString(R.string.box_lease_state_3);
                break;
            case 1:
                content = context.getResources().getString(R.string.box_lease_state_2);
                break;
            case 0:
                content = context.getResources().getString(R.string.box_lease_state_1);
                break;
        }
        return content;
    }



    /**
     * 获取监护记录状态
     */
    public static String getBoxRecordState(int state) {
        // -1 maps to the all-records string, and 0 to 4 map to the record-state keys with the same
        // digit; anything else returns "".
        content = "";
        switch (state) {
            case -1:
                content = context.getResources().getString(R.string.box_record_state_all);
                break;
            case 0:
                content = context.getResources().getString(R.string.box_record_state0);
                break;
            case 1:
                content = context.getResources().getString(R.string.box_record_state1);
                break;
            case 2:
                content = context.getResources().getString(R.string.box_record_state2);
                break;
            case 3:
                content = context.getResources().getString(R.string.box_record_state3);
                break;
            case 4:
                content = context.getResources().getString(R.string.box_record_state4);
                break;

        }
        return content;
    }


    /**
     * 获取操作内容
     */
    public static String getBoxRecordAction(int state) {
        // 0, 1 and 2 select the open, close and open-failure strings; other codes return "".
        content = "";
        switch (state) {
            case 0:
                content = context.getResources().getString(R.string.box_record_open);
                break;
            case 1:
                content = context.getResources().getString(R.string.box_record_close);
                break;
            case 2:
                content = context.getResources().getString(R.string.box_record_open_fail);
                break;
        }
        return content;
    }


    /**
     * 获取推广盒子状态
     */
    public static String getBoxSaleGoods(int state) {
        // Codes 0 to 5 pick the sale-state key with the same suffix; other codes return "".
        content = "";
        switch (state) {
            case 0:
                content = context.getResources().getString(R.string.box_sale_state_0);
                break;
            case 1:
                content = context.getResources().getString(R.string.box_sale_state_1);
                break;
            case 2:
                content = context.getResources().getString(R.string.box_sale_state_2);
                break;
            case 3:
                content = context.getResources().getString(R.string.box_sale_state_3);
                break;
            case 4:
                content = context.getResources().getString(R.string.box_sale_state_4);
                break;
            case 5:
                content = context.getResources().getString(R.string.box_sale_state_5);
                break;

        }
        return content;
    }


}
