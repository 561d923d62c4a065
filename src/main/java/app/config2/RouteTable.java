/*
 * Lists every navigation path in the app as a string constant, grouped by feature module, with a
 * set of provider root prefixes at the top. Screen paths always have two segments, "/group/name",
 * and the first segment names the module. A constant name is usually the group in camel case
 * followed by the last segment in camel case, so "/login/verification_activity" becomes
 * loginVerificationActivity. Nothing here checks the values, so whether a path is unique or well
 * formed depends on the strings alone, and a typo still compiles.
 */
package app.config2;

/**
 * 路由表
 */
public class RouteTable {

    /**
     * Provider路由表
     */

    //业务相关
    public static final String jsonServiceProviderRoot = "/json_service_provider/";               //业务-provider
    /**
     * Provider roots such as this one end in a slash, unlike the screen paths below, so appending
     * a name such as "x" to "/app_provider/" gives a two-segment path, "/app_provider/x", in the
     * same shape as a screen route.
     */
    public static final String appProviderRoot = "/app_provider/";                                //应用-provider
    /**
     * fetalMonitorDataProviderRoot and fetalMonitorProviderRoot differ only by the "_data" part,
     * so choosing the wrong one silently produces a different path.
     */
    public static final String fetalMonitorDataProviderRoot = "/fetal_monitor_data_provider/";    //胎监数据-provider
    public static final String monitorProviderRoot = "/monitor_provider/";                        //临产-provider
    public static final String messageServiceProviderRoot = "/message_service_provider/";         //消息-provider
    /**
     * The provider root uses the "im" group, while the chat screens further down are split between
     * the "im" and "nim" groups.
     */
    public static final String imProviderRoot = "/im_provider/";                                  //IM-provider
    public static final String fetalMonitorProviderRoot = "/fetal_monitor_provider/";             //胎监-provider
    public static final String prenatalProviderRoot = "/prenatal_provider/";                      //产检-provider
    public static final String vaccineProviderRoot = "/vaccine_provider/";                        //疫苗-provider
    public static final String foundProviderRoot = "/found_provider/";                            //发现服务-provider
    public static final String payServiceProviderRoot = "/pay_service_provider/";                 //缴费服务


    //业务管理
    public static final String appSplashActivity = "/app/splash_activity";
    /**
     * widgetWebViewActivity and libraryCommonWebActivity below are different paths in different
     * groups, even though both constant names mention a web screen.
     */
    public static final String widgetWebViewActivity = "/widget/web_view_activity";
    public static final String widgetTestActivity = "/widget/test_activity";

    //library公用模块管理
    public static final String libraryCommonWebActivity = "/library/common_web_activity";

    //主页模块管理
    public static final String mainMainActivity = "/main/main_activity";
    /**
     * mainSearchActivity and monitorSearchActivity share the last segment search_activity but sit
     * in the main and monitor groups, so they are two distinct routes.
     */
    public static final String mainSearchActivity = "/main/search_activity";
    public static final String mainHospitalRelationActivity = "/main/hospital_relation_activity";
    public static final String mainCycleActivity = "/main/cycle_activity";
    public static final String mainArticleListActivity = "/main/article_list_activity";
    public static final String mainDoctorReplayActivity = "/main/doctor_replay_activity";
    public static final String mainBindingHospitalActivity = "/main/binding_hospital_activity";
    public static final String mainBindingHospitalSuccessActivity = "/main/binding_hospital_success_activity";
    public static final String mainMessageNoticeActivity = "/main/message_notice_activity";
    /**
     * mainChatActivity is its own route, separate from messageChattingImActivity in the message
     * group and from the screens in the im group.
     */
    public static final String mainChatActivity = "/main/chat_activity";
    /**
     * mainHospitalInfoActivity ("/main/...") and hospitalHospitalInfoActivity ("/hospital/...")
     * end in the same hospital_info_activity segment, and only the group tells them apart.
     */
    public static final String mainHospitalInfoActivity = "/main/hospital_info_activity";
    public static final String mainCreatingActivity = "/main/creating_activity";
    public static final String mainChoiceHospitalActivity = "/main/choice_hospital_activity";
    public static final String mainArticleDetailsActivity = "/main/article_details_activity";
    public static final String mainMenuSettingActivity = "/main/menu_setting_activity";
    public static final String mainDutyRemarksActivity = "/main/duty_remarks_activity";
    public static final String mainDutyRemarksRecordActivity = "/main/duty_remarks_record_activity";
    public static final String mainMoreToolsActivity = "/main/more_tools_activity";
    public static final String mainWebToolsActivity = "/main/web_tools_activity";

    //登录模块管理
    public static final String loginLoginActivity = "/login/login_activity";
    /**
     * The path of loginLoginLodActivity differs from that of loginLoginActivity only by the extra
     * "_lod", so the two are easy to swap by mistake.
     */
    public static final String loginLoginLodActivity = "/login/login_lod_activity";
    public static final String loginVerificationActivity = "/login/verification_activity";
    public static final String loginInformationActivity = "/login/information_activity";
    /**
     * loginSetPasswordActivity ("/login/set_password_activity") and mineSetPasswordActivity
     * ("/mine/set_password_activity") share the last segment but are separate routes.
     */
    public static final String loginSetPasswordActivity = "/login/set_password_activity";
    public static final String loginSetAccountActivity = "/login/set_account_activity";
    public static final String loginFindPasswordActivity = "/login/find_password_activity";
    public static final String loginCityPickerActivity = "/login/city_picker_activity";
    public static final String loginFindPasswordChoiceActivity = "/login/find_password_choice_activity";

    //图片选择裁剪模块管理
    public static final String picturePicturePickerActivity = "/picture/picture_picker_activity";
    /**
     * In the picture group the crop constant drops the repeated word (pictureCropActivity for
     * "/picture/picture_crop_activity"), while the picker constant keeps it
     * (picturePicturePickerActivity).
     */
    public static final String pictureCropActivity = "/picture/picture_crop_activity";

    //孕妇模块管理
    public static final String evtalioEvtalioSettingActivity = "/evtalio/evtalio_setting_activity";
    /**
     * Both medical history routes here share their last segments with the mine group's medical
     * history screens; only the "/evtalio/" or "/mine/" group keeps them apart.
     */
    public static final String evtalioAddMedicalHistoryActivity = "/evtalio/add_medical_history_activity";
    public static final String evtalioMedicalHistoryActivity = "/evtalio/medical_history_activity";
    public static final String evtalioChoicePackageActivity = "/evtalio/choice_package_activity";
    public static final String evtalioSetPackageActivity = "/evtalio/set_package_activity";
    public static final String evtalioServiceApproveActivity = "/evtalio/service_approve_activity";
    public static final String evtalioServiceApproveDetailsActivity = "/evtalio/service_approve_details_activity";
    public static final String evtalioGoodsApproveActivity = "/evtalio/goods_approve_activity";
    public static final String evtalioGoodsApproveDetailsActivity = "/evtalio/goods_approve_details_activity";
    public static final String evtalioMonitorRecordActivity = "/evtalio/monitor_record_activity";
    public static final String evtalioMonitorDataActivity = "/evtalio/monitor_data_activity";
    public static final String evtalioInfoActivity = "/evtalio/info_activity";
    public static final String evtalioServiceManagerActivity = "/evtalio/service_manager_activity";
    public static final String evtalioServiceDetailsActivity = "/evtalio/service_details_activity";
    /**
     * evtalioStopServiceActivity and orderStopServiceActivity both end in stop_service_activity but
     * are separate routes in the evtalio and order groups.
     */
    public static final String evtalioStopServiceActivity = "/evtalio/stop_service_activity";
    public static final String evtalioOrderManagerActivity = "/evtalio/order_manager_activity";
    public static final String evtalioRegisterActivity = "/evtalio/register_activity";
    public static final String evtalioRegisterSuccessActivity = "/evtalio/register_success_activity";
    /**
     * evtalioContactsActivity and mineContactsActivity likewise differ only by their group.
     */
    public static final String evtalioContactsActivity = "/evtalio/contacts_activity";
    public static final String evtalioReferralActivity = "/evtalio/referral_activity";
    public static final String evtalioReplyModeActivity = "/evtalio/reply_mode_activity";
    public static final String evtalioReplyRecordActivity = "/evtalio/reply_record_activity";
    public static final String evtalioReplyDetailsActivity = "/evtalio/reply_details_activity";
    public static final String evtalioGuideActivity = "/evtalio/guide_activity";
    public static final String evtalioOrderDetailsActivity = "/evtalio/order_details_activity";
    /**
     * The evtalio sign routes parallel mineSignActivity and mineSignRecordActivity; evtalio also has
     * sign_reset_activity, which has no mine counterpart in this table.
     */
    public static final String evtalioSignActivity = "/evtalio/sign_activity";
    public static final String evtalioSignRecordActivity = "/evtalio/sign_record_activity";
    public static final String evtalioSignResetActivity = "/evtalio/sign_reset_activity";
    public static final String evtalioSettlementManagerActivity = "/evtalio/settlement_manager_activity";
    public static final String evtalioServiceDeviceDetailsActivity = "/evtalio/service_device_details_activity";
    /**
     * evtalioBabyInfoActivity and multiBabyInfoActivity both end in baby_info_activity, so the
     * group segment alone decides which route a string names.
     */
    public static final String evtalioBabyInfoActivity = "/evtalio/baby_info_activity";
    /**
     * The last three entries in this group end in _fragment rather than _activity; the two-segment
     * path format is otherwise the same.
     */
    public static final String evtalioEvtalioScreenFragment = "/evtalio/evtalio_screen_fragment";
    public static final String evtalioEvtalioTestFragment = "/evtalio/evtalio_test_fragment";
    public static final String evtalioChoiceDoctorFragment = "/evtalio/choice_doctor_fragment";

    //医院模块管理
    public static final String hospitalHospitalManagerActivity = "/hospital/hospital_manager_activity";
    public static final String hospitalPackageActivity = "/hospital/package_activity";
    public static final String hospitalGoodsActivity = "/hospital/goods_activity";
    public static final String hospitalDoctorManagerActivity = "/hospital/doctor_manager_activity";
    public static final String hospitalDoctorSettingActivity = "/hospital/doctor_setting_activity";
    public static final String hospitalHospitalInfoActivity = "/hospital/hospital_info_activity";
    public static final String hospitalHospitalBoxActivity = "/hospital/hospital_box_activity";
    public static final String hospitalHospitalBoxRecordActivity = "/hospital/hospital_box_record_activity";

    //device模块管理
    public static final String deviceManagerActivity = "/device/manager_activity";
    /**
     * deviceManagerActivity breaks the usual naming by not repeating the group word for
     * "/device/manager_activity". More "/device/" routes are declared further down among the mine
     * entries, so the device group is split across two blocks.
     */
    public static final String deviceAllocateRecordActivity = "/device/allocate_record_activity";
    public static final String deviceApproveActivity = "/device/approve_activity";
    public static final String deviceDeviceDoctorActivity = "/device/device_doctor_activity";
    public static final String deviceDeviceFreeActivity = "/device/device_free_activity";
    /**
     * deviceDeviceReplaceActivity ("/device/device_replace_activity") and
     * deviceActivateDeviceReplaceActivity ("/device_activate/device_replace_activity") share the
     * last segment but are different routes.
     */
    public static final String deviceDeviceReplaceActivity = "/device/device_replace_activity";
    public static final String deviceDepositReturnActivity = "/device/deposit_return_activity";

    //monitor模块管理
    public static final String monitorSearchActivity = "/monitor/search_activity";
    public static final String monitorHelpActivity = "/monitor/help_activity";
    public static final String monitorManualChoiceActivity = "/monitor/manual_choice_activity";
    public static final String monitorInformedConsentActivity = "/monitor/informed_consent_activity";
    public static final String monitorDiagnoseActivity = "/monitor/diagnose_activity";
    /**
     * monitorDeviceConnectActivity is in the monitor group; babyMonitorActivity and
     * multiMonitorActivity are separate routes in the baby and multi groups.
     */
    public static final String monitorDeviceConnectActivity = "/monitor/device_connect_activity";

    //baby模块管理
    public static final String babyMonitorActivity = "/baby/monitor_activity";
    public static final String babyMonitorSettingsActivity = "/baby/monitor_settings_activity";
    public static final String babyPlayBackActivity = "/baby/play_back_activity";
    public static final String babyRecordTocoLocalActivity = "/baby/record_toco_local_activity";


    //mine个人模块管理
    public static final String minePersonalInfoActivity = "/mine/personal_info_activity";
    public static final String mineUpdateNameActivity = "/mine/update_name_activity";
    public static final String mineMyDoctorActivity = "/mine/my_doctor_activity";
    public static final String mineMoreSettingActivity = "/mine/more_setting_activity";
    public static final String mineAboutActivity = "/mine/about_activity";
    public static final String mineAccountSecurityActivity = "/mine/account_security_activity";
    public static final String mineSetMobileActivity = "/mine/set_mobile_activity";
    public static final String mineSetPasswordActivity = "/mine/set_password_activity";
    public static final String mineContactsActivity = "/mine/contacts_activity";
    public static final String mineMedicalHistoryActivity = "/mine/medical_history_activity";
    public static final String mineAddMedicalHistoryActivity = "/mine/add_medical_history_activity";
    public static final String mineJobActivity = "/mine/job_activity";
    public static final String mineUiSettingActivity = "/mine/ui_setting_activity";
    public static final String mineJobSettingActivity = "/mine/job_setting_activity";
    public static final String mineSignActivity = "/mine/sign_activity";
    public static final String mineSignRecordActivity = "/mine/sign_record_activity";
    public static final String mineCollectActivity = "/mine/collect_activity";
    /**
     * From here to the end of this block the paths switch to the "/device/" group, even though
     * they sit under the mine heading, so they belong with the device routes above.
     */
    public static final String deviceFactorySettingActivity = "/device/factory_setting_activity";
    public static final String deviceMonitorSettingActivity = "/device/monitor_setting_activity";
    public static final String deviceDeviceSettingActivity = "/device/device_setting_activity";
    public static final String deviceQrCodeActivity = "/device/qr_code_activity";
    public static final String deviceActivationActivity = "/device/activation_activity";
    public static final String deviceDeviceApplyActivity = "/device/device_apply_activity";
    /**
     * deviceMyDeviceActivity ("/device/my_device_activity") and myDeviceActivity
     * ("/my/device_activity") are two different routes despite their similar names.
     */
    public static final String deviceMyDeviceActivity = "/device/my_device_activity";
    public static final String deviceDeviceRoundActivity = "/device/device_round_activity";
    public static final String deviceUpdateDeviceActivity = "/device/update_device_activity";
    public static final String deviceDeviceDetailsActivity = "/device/device_details_activity";
    public static final String deviceDeviceRevertActivity = "/device/device_revert_activity";

    //order订单模块管理
    public static final String orderSetMealActivity = "/order/set_meal_activity";
    public static final String orderBuyMaterialActivity = "/order/buy_material_activity";
    public static final String orderConfirmOrderActivity = "/order/confirm_order_activity";
    public static final String orderConfirmPayResultActivity = "/order/confirm_pay_result_activity";
    /**
     * Constant names in the order group repeat "order" whenever the last segment also starts with
     * it, as in orderOrderDetailsActivity. This route differs from evtalioOrderDetailsActivity only
     * by its group.
     */
    public static final String orderOrderDetailsActivity = "/order/order_details_activity";
    public static final String orderOrderServiceDetailsActivity = "/order/order_service_details_activity";
    public static final String orderOrderMyOrderActivity = "/order/order_my_order_activity";
    public static final String orderOrderMyOrderRefundActivity = "/order/order_my_order_refund_activity";
    public static final String orderOrderRefundDetailsListActivity = "/order/order_refund_details_list_activity";
    public static final String orderOrderRefundDetailsActivity = "/order/order_refund_details_activity";
    public static final String orderStopServiceActivity = "/order/stop_service_activity";
    public static final String orderStopServiceApproveListActivity = "/order/stop_service_approve_list_activity";


    //multi多功能模块管理
    public static final String multiTestActivity = "/multi/test_activity";
    /**
     * multiFetalMoveActivity, multiFetalMoveRecordActivity and multiRecordFetalMoveActivity are
     * three distinct paths; the last two differ only in word order, fetal_move_record_activity
     * against record_fetal_move_activity.
     */
    public static final String multiFetalMoveActivity = "/multi/fetal_move_activity";
    public static final String multiFetalMoveRecordActivity = "/multi/fetal_move_record_activity";
    public static final String multiWeightActivity = "/multi/weight_activity";
    public static final String multiNibpManagerActivity = "/multi/nibp_manager_activity";
    public static final String multiNibpSettingActivity = "/multi/nibp_setting_activity";
    public static final String multiOxygenManagementActivity = "/multi/oxygen_management_activity";
    public static final String multiBluetoothConnMeasureActivity = "/multi/bluetooth_conn_measure_activity";
    public static final String multiSugarActivity = "/multi/sugar_activity";
    public static final String multiSugarManagerActivity = "/multi/sugar_manager_activity";
    public static final String multiMonitorActivity = "/multi/monitor_activity";
    public static final String multiHealthActivity = "/multi/health_activity";
    /**
     * multiJaundiceActivity and multiJaundice2Activity are separate routes that differ only by the
     * "2" in the last segment.
     */
    public static final String multiJaundiceActivity = "/multi/jaundice_activity";
    public static final String multiJaundice2Activity = "/multi/jaundice2_activity";
    public static final String multiJaundiceUserActivity = "/multi/jaundice_user_activity";
    public static final String multiWeightBodyDataDetailActivity = "/multi/weight_body_data_detail_activity";
    public static final String multiWeightManagementActivity = "/multi/weight_management_activity";
    public static final String multiRecordFetalMoveActivity = "/multi/record_fetal_move_activity";
    /**
     * The group word appears twice here because the segment itself is multi_reply_activity.
     */
    public static final String multiMultiReplyActivity = "/multi/multi_reply_activity";
    public static final String multiBabyInfoActivity = "/multi/baby_info_activity";
    public static final String multiFetalHeartActivity = "/multi/fetal_heart_activity";
    public static final String multiFetalHeartListActivity = "/multi/fetal_heart_list_activity";
    public static final String multiFetalHeartSettingActivity = "/multi/fetal_heart_setting_activity";
    public static final String multiFetalHeartListenActivity = "/multi/fetal_heart_listen_activity";


    //nim即时通讯模块管理
    public static final String nimRecentContactsFragment = "/nim/recent_contacts_fragment";
    /**
     * The nim group holds only these routes and nimRecentContactsFragment; the larger chat block
     * below uses the "im" group, so "/nim/..." and "/im/..." paths must not be mixed.
     */
    public static final String nimImActivity = "/nim/im_activity";
    public static final String nimAmapActivity = "/nim/amap_activity";


    //IM模块管理
    public static final String imNimMainActivity = "/im/nim_main_activity";
    /**
     * imNimMainActivity sits in the im group. The "nim" in its name comes from its segment,
     * nim_main_activity, not from the nim group above.
     */
    public static final String imMessageTeamActivity = "/im/message_team_activity";
    public static final String imMessageSystemActivity = "/im/message_system_activity";
    public static final String imSettingActivity = "/im/setting_activity";
    public static final String imGlobalSearchActivity = "/im/global_search_activity";
    public static final String imMultiportActivity = "/im/multiport_activity";
    public static final String imUserProfileActivity = "/im/user_profile_activity";
    public static final String imTeamProfileActivity = "/im/team_profile_activity";
    public static final String imSearchMessageActivity = "/im/search_message_activity";
    public static final String imForwardActivity = "/im/forward_activity";
    public static final String imMsgSelectActivity = "/im/msg_select_activity";
    public static final String imPictureActivity = "/im/picture_activity";
    public static final String imWatchPictureActivity = "/im/watch_picture_activity";
    /**
     * imMonitorDataActivity ("/im/monitor_data_activity") and evtalioMonitorDataActivity
     * ("/evtalio/monitor_data_activity") share a segment but are distinct routes.
     */
    public static final String imMonitorDataActivity = "/im/monitor_data_activity";
    public static final String imSystemRecordActivity = "/im/system_record_activity";
    public static final String imChoiceEvtalioActivity = "/im/choice_evtalio_activity";
    public static final String imSyncTeamUserActivity = "/im/sync_team_user_activity";
    public static final String imMonitorChatRecordActivity = "/im/monitor_chat_record_activity";
    public static final String imReportActivity = "/im/report_activity";


    //fetalMonitorData胎监数据模块管理
    public static final String fetalMonitorDataFetalMonitorDetailActivity = "/fetal_monitor_data/fetal_monitor_detail_activity";
    /**
     * fetal_monitor_data is a group with several words; its underscores become the camel-case
     * prefix fetalMonitorData in both constant names.
     */
    public static final String fetalMonitorDataMonitorDataFragment = "/fetal_monitor_data/monitor_data_fragment";


    //found发现模块管理
    public static final String foundChildcareArticleActivity = "/found/childcare_article_activity";
    public static final String foundChildcareArticleDetailActivity = "/found/childcare_article_detail_activity";

    //message消息模块管理
    public static final String messageChattingImActivity = "/message/chatting_im_activity";
    public static final String messageMessageFragment = "/message/message_fragment";

    //fetalMonitor胎监模块管理
    public static final String fetalMonitorSettingActivity = "/fetal_monitor/setting_activity";

    //prenatalMonitor产检模块管理
    public static final String prenatalMonitorScheduleActivity = "/prenatal_monitor/schedule_activity";

    //vaccineMonitor疫苗模块管理
    public static final String vaccineMonitorListActivity = "/vaccine_monitor/list_activity";

    //my个人模块管理
    public static final String myDeviceActivity = "/my/device_activity";
    /**
     * The my group is separate from the mine group, so myPersonalSettingActivity and
     * minePersonalInfoActivity are unrelated routes.
     */
    public static final String myLeaseManageActivity = "/my/lease_manage_activity";
    public static final String myPersonalSettingActivity = "/my/personal_setting_activity";

    //upload上传模块管理
    public static final String uploadUploadFragment = "/upload/upload_fragment";
    //rn模块管理
    public static final String rnRnActivity = "/rn/rn_activity";

    /**
     * This block and the pay_service block below have no heading. Their groups are device_activate
     * and pay_service, which appear as the camel-case prefixes deviceActivate and payService.
     */
    public static final String deviceActivateScanActivity = "/device_activate/scan_activity";
    public static final String deviceActivateDeviceChangeActivity = "/device_activate/device_change_activity";
    public static final String deviceActivateDeviceRecordActivity = "/device_activate/device_record_activity";
    public static final String deviceActivateDeviceReplaceActivity = "/device_activate/device_replace_activity";
    public static final String deviceActivateDeviceReturnActivity = "/device_activate/device_return_activity";
    /**
     * The words repeat because the group is device_activate and the segment is
     * device_activate_activity.
     */
    public static final String deviceActivateDeviceActivateActivity = "/device_activate/device_activate_activity";

    /**
     * The same doubling occurs here: group pay_service, segment pay_service_activity.
     */
    public static final String payServicePayServiceActivity = "/pay_service/pay_service_activity";
    public static final String payServiceGoodsActivity = "/pay_service/goods_activity";
    public static final String payServiceQuestionnaireActivity = "/pay_service/questionnaire_activity";
    public static final String payServiceOrderManageActivity = "/pay_service/order_manage_activity";
    public static final String payServiceMonitorInfoActivity = "/pay_service/monitor_info_activity";
    public static final String payServiceLinkmanActivity = "/pay_service/linkman_activity";
    /**
     * These two detail routes are in the pay_service group and are distinct from
     * orderOrderDetailsActivity and evtalioOrderDetailsActivity.
     */
    public static final String payServiceGoodsOrderDetailActivity = "/pay_service/goods_order_detail_activity";
    public static final String payServiceServiceOrderDetailActivity = "/pay_service/service_order_detail_activity";

}
