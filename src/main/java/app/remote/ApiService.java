/*
 * Declares the client side of the server's HTTP API as a Retrofit interface: Retrofit generates
 * the implementation, and each method maps one annotated path, its query, form, multipart or JSON
 * body, and headers onto a request. Most methods return an RxJava 2 Flowable of a BaseBean-wrapped
 * result, so no request is sent until a subscriber arrives, and each new subscription sends the
 * request again. A few return a Retrofit Call or a raw ResponseBody, which the caller must execute
 * or enqueue itself and which skip the BaseBean mapping. Many paths begin with a {service} segment
 * the caller fills in, and API versions are chosen through an Api-Version header that is either
 * fixed in @Headers or passed per call. The interface holds no state: every call is independent,
 * and paired endpoints such as a create and its confirm, or a query and its confirm, are only
 * linked by the caller.
 */
package app.remote;

import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleSearchBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.BaseBean;
import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.library.model.model.bean.BloodPressureListBean;
import com.valmelia.library.model.model.bean.BoxBean;
import com.valmelia.library.model.model.bean.BoxListBean;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.ChatBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.library.model.model.bean.ContactBean;
import com.valmelia.library.model.model.bean.CostStateBean;
import com.valmelia.library.model.model.bean.DepositRefundBean;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.DeviceAllocateRecordsBean;
import com.valmelia.library.model.model.bean.DeviceApproveListBean;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceDetailsBean;
import com.valmelia.library.model.model.bean.DeviceManagerBean;
import com.valmelia.library.model.model.bean.DeviceRecordBean;
import com.valmelia.library.model.model.bean.DeviceReplaceInfoBean;
import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.DeviceReturnBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.library.model.model.bean.SelriZoRecordListBean;
import com.valmelia.library.model.model.bean.GoodsApproveInfoBean;
import com.valmelia.library.model.model.bean.GoodsApproveListBean;
import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.library.model.model.bean.EvtalioUserInfoBean;
import com.valmelia.library.model.model.bean.HisUserInfoBean;
import com.valmelia.library.model.model.bean.HomeContentBean;
import com.valmelia.library.model.model.bean.HomeIndexBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.library.model.model.bean.IMContactBean;
import com.valmelia.library.model.model.bean.IMMonitorBean;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.IMServiceMessageListBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.library.model.model.bean.MonitorDetailInfoBean;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadBean;
import com.valmelia.library.model.model.bean.MonitorUserBean;
import com.valmelia.library.model.model.bean.MonitorUserListBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.bean.MyOrderBean;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.OrderManagerBean;
import com.valmelia.library.model.model.bean.OxygenBean;
import com.valmelia.library.model.model.bean.OxygenListBean;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.bean.PartsBean;
import com.valmelia.library.model.model.bean.QrLoginBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.bean.RefundCheckBean;
import com.valmelia.library.model.model.bean.RefundDetailsBean;
import com.valmelia.library.model.model.bean.RefundListBean;
import com.valmelia.library.model.model.bean.RefundResultBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.library.model.model.bean.ReplyRecordListBean;
import com.valmelia.library.model.model.bean.ReplyResultBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.ServiceApproveInfoBean;
import com.valmelia.library.model.model.bean.ServiceApproveListBean;
import com.valmelia.library.model.model.bean.ServiceDetailedBean;
import com.valmelia.library.model.model.bean.ServiceDetailsBean;
import com.valmelia.library.model.model.bean.ServiceDetailsListBean;
import com.valmelia.library.model.model.bean.ServiceInfoBean;
import com.valmelia.library.model.model.bean.ServiceMoreDetailedBean;
import com.valmelia.library.model.model.bean.SettlementBean;
import com.valmelia.library.model.model.bean.SettlementListBean;
import com.valmelia.library.model.model.bean.SignListBean;
import com.valmelia.library.model.model.bean.StopServiceBean;
import com.valmelia.library.model.model.bean.SugarBean;
import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.ApproveInfoBody;
import com.valmelia.library.model.model.body.ChangeRefundBody;
import com.valmelia.library.model.model.body.ConfirmLateFeeBody;
import com.valmelia.library.model.model.body.ContactInfoBody;
import com.valmelia.library.model.model.body.CreateUserBody;
import com.valmelia.library.model.model.body.DeviceActivationBody;
import com.valmelia.library.model.model.body.DeviceApplyBody;
import com.valmelia.library.model.model.body.DeviceApproveBody;
import com.valmelia.library.model.model.body.DeviceDamageBody;
import com.valmelia.library.model.model.body.DeviceReplaceBody;
import com.valmelia.library.model.model.body.DeviceRevertConfirmBody;
import com.valmelia.library.model.model.body.DeviceUpdateBody;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.body.LeaseBody;
import com.valmelia.library.model.model.body.LoginBody;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.body.NurseApproveReturnBody;
import com.valmelia.library.model.model.body.OpenServiceBody;
import com.valmelia.library.model.model.body.RefundBody;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.library.model.model.body.ServiceApproveBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.library.model.model.body.UserInfoSettingBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.body.WorkRecordBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DoctorInfosBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.model.model.pay.PlaceOrderBody;
import com.valmelia.library.room.bean.JaundiceBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @功能描述: 服务器接口
 */
public interface ApiService {


    /**
     * The {service} value is placed into the URL with encoded = true, so Retrofit inserts it as
     * written and does not percent-encode slashes; a value such as "/user" yields "/user/login"
     * rather than "%2Fuser/login". A value that starts with "/" makes the path absolute from the
     * host root, like the literal paths below, while one without a leading slash is resolved
     * relative to the base URL's path. This same pattern is used by every {service}-prefixed
     * endpoint in the interface, so the one value chosen by the caller selects the account family
     * for login, vcode, reset and setting calls alike.
     */
    @POST("{service}/login")
    Flowable<BaseBean<LoginBean>> login(@Path(value = "service", encoded = true) String service,
                                   @Body LoginBody body);

    /**
     * 旧版登录
     */
    @POST("/user/old/login")
    Flowable<BaseBean<LoginBean>> loginOld(@Body LoginBody body);

    /**
     * 第三方登录
     */
    @POST("/user/third-party/login")
    Flowable<BaseBean<ThirdLoginBean>> loginThirdParty(@Body ThirdLoginBody body);

    /**
     * 获取医院信息
     */
    @GET("/hospital/info/{hospitalId}")
    Flowable<BaseBean<HospitalInfoBean>> getHospitalInfo(@Path("hospitalId") String hospitalId);

    /**
     * 获取医院列表
     */
    @GET("/hospital/list")
    Flowable<BaseBean<HospitalListBean>> searchHospitals(@Query("hospitalName") String hospitalName);

    /**
     * 获取全部医院列表
     */
    @GET("/hospital/list")
    Flowable<BaseBean<List<HospitalInfoBean>>> listHospitals();

    /**
     * 设置用户-备注信息
     */
    @POST("/user/update")
    Flowable<BaseBean<ResultBean>> updateUserInfo(@Body UserInfoSettingBody bean);


    /**
     * 获取首页信息
     */
    @GET("/user/index")
    Flowable<BaseBean<HomeContentBean>> getHomeContent();


    /**
     * 设置宝宝信息
     */
    @POST("/user/child/save")
    Flowable<BaseBean<BabyInfoBean>> saveChildInfo(@Body BabyInfoBean bean);

    /**
     * 修改宝宝信息
     */
    @POST("/user/child/update")
    Flowable<BaseBean<BabyInfoBean>> updateChildInfo(@Body BabyInfoBean bean);


    /**
     * 查询宝宝信息
     */
    @GET("/user/child/info/{userId}")
    Flowable<BaseBean<List<BabyInfoBean>>> getChildInfoList(@Path("userId") int userId);

    /**
     * 完善个人信息
     */
    @Headers("Api-Version:2.0")
    @POST("/user/setting")
    Flowable<BaseBean<ResultBean>> improveUserInfo(@Body ImproveUserInfoBody bean);

    /**
     * 获取验证码
     */
    @POST("/user/vcode")
    Flowable<BaseBean<VerifyCodeBean>> sendUserVerifyCode(@Body VerifyCodeBody bean);
    /**
     * Same "/vcode" endpoint family as sendUserVerifyCode just above, but the prefix comes from
     * the caller and the body is an AccountBody rather than a VerifyCodeBody. Because service is
     * encoded = true, passing "/user" here targets the same URL as sendUserVerifyCode but sends a
     * different body type, so the server sees whichever fields AccountBody serializes. The
     * returned VerifyCodeBean is the usual input for the later {service}/vcode/login or
     * find-password calls, which the caller must chain itself.
     */
    @POST("{service}/vcode")
    Flowable<BaseBean<VerifyCodeBean>> sendServiceVerifyCode(@Path(value = "service", encoded = true) String service,
                                                        @Body AccountBody body);

    /**
     * 验证码登录
     */
    @POST("{service}/vcode/login")
    Flowable<BaseBean<LoginBean>> loginWithVerifyCode(@Path(value = "service", encoded = true) String service,
                                                 @Body VerityCodeLoginBody body);

    /**
     * 重置账号
     */
    @POST("{service}/reset-account")
    Flowable<BaseBean<ResultBean>> resetAccount(@Path(value = "service", encoded = true) String service,
                                           @Body AccountBody body);
    /**
     * 重置密码
     */
    @POST("{service}/reset-password")
    Flowable<BaseBean<ResultBean>> resetPassword(@Path(value = "service", encoded = true) String service,
                                            @Body UpdatePassWordBody body);

    /**
     * 找回密码后重置
     */
    @POST("{service}/find-password/reset")
    Flowable<BaseBean<ResultBean>> resetServiceFindPassword(@Path(value = "service", encoded = true) String service,
                                                       @Body AccountBody body);

    /**
     * 保存血压
     */
    @POST("/monitor/record/blood/pressure/save")
    Flowable<BaseBean<BloodPressureBean>> saveBloodPressure(@Body BloodPressureBean bean);

    /**
     * 血压数据列表
     */
    @GET("/monitor/record/blood/pressure/list")
    Flowable<BaseBean<BloodPressureListBean>> listBloodPressure(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("limit") int limit);

    /**
     * 保存血糖
     */
    @POST("/monitor/record/blood/sugar/save")
    Flowable<BaseBean<SugarBean>> saveBloodSugar(@Body SugarBean bean);

    /**
     * 血糖数据列表
     */
    @GET("/monitor/record/blood/sugar/list")
    Flowable<BaseBean<SugarListBean>> listBloodSugar(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("timePeriod") int timePeriod,
            @Query("limit") int limit);

    /**
     * 保存血氧
     */
    @POST("/monitor/record/blood/oxygen/save")
    Flowable<BaseBean<OxygenBean>> saveBloodOxygen(@Body OxygenBean bean);


    /**
     * 血氧数据列表
     */
    @GET("/monitor/record/blood/oxygen/list")
    Flowable<BaseBean<OxygenListBean>> listBloodOxygen(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("limit") int limit);

    /**
     * 获取体重基础数据
     */
    @GET("/monitor/record/user/info")
    Flowable<BaseBean<WeightBean>> getUserWeightInfo();

    /**
     * 保存体重基础数据
     */
    @POST("/monitor/record/set/user/calc/weight/info")
    Flowable<BaseBean<ResultBean>> setWeightCalcInfo(@Body WeightInfoBean bean);

    /**
     * 保存体重数据
     */
    @POST("/monitor/record/weight/save")
    Flowable<BaseBean<ResultBean>> saveWeightRecord(@Body WeightInfoBean bean);

    /**
     * 体重数据列表
     */
    @GET("/monitor/record/weight/list")
    Flowable<BaseBean<WeightListBean>> listWeightRecords(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("limit") int limit);

    /**
     * 获取客户端配置信息
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @GET("{service}/client-info")
    Flowable<BaseBean<ConfigBean>> getClientConfig(@Path("service") String service, @Query("appCode") String appCode, @Query("code") String code, @Query("versionDtos") String dtos);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @GET("{service}/client-info")
    Flowable<BaseBean<ConfigBean>> getClientConfigWithVersion(@Path("service") String service, @Query("appCode") String appCode, @Query("code") String code, @Query("versionDtos") String dtos,@Header("Api-Version")String version);
    /**
     * 获取账号安全设置信息
     */
    @GET("{service}/security-info")
    Flowable<BaseBean<AccountSecurityBean>> getSecurityInfo(@Path(value = "service", encoded = true) String service);

    /**
     * 检查app 版本
     */
    @GET("/client/version")
    Flowable<BaseBean<VersionInfoBean>> getClientVersion(@Query("appCode") String appCode, @Query("code") String code);

    /**
     * 获取技术支持信息
     */
    @GET("/client/technical/support")
    Flowable<BaseBean<CompanyInfoBean>> getTechnicalSupport();

    /**
     * 上传文件
     */
    @POST("/file/upload/{uploadType}")
    Flowable<BaseBean<UpLoadBean>> uploadFile(@Path("uploadType") String uploadType, @Body RequestBody body);

    /**
     * 更新密码
     */
    @FormUrlEncoded
    @POST("{service}/setting/password")
    Flowable<BaseBean<ResultBean>> setServicePassword(@Path(value = "service", encoded = true) String service,
                                                 @Field(value = "password", encoded = false) String password);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("{service}/setting/password")
    Flowable<BaseBean<ResultBean>> changePassword(@Path(value = "service", encoded = true) String service,
                                             @Field(value = "password") String password);
    /**
     * 更新头像
     */
    @FormUrlEncoded
    @POST("{service}/setting/avatar")
    Flowable<BaseBean<ResultBean>> setAvatar(@Path(value = "service", encoded = true) String service,
                                        @Field(value = "avatar") String avatar);
    /**
     * 更新类型
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("{service}/setting/category")
    Flowable<BaseBean<ResultBean>> setCategory(@Path(value = "service", encoded = true) String service,
                                          @Field(value = "category") int category);

    /**
     * 更新 预产期
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("/user/setting/due-date")
    Flowable<BaseBean<ResultBean>> setDueDate(@Field(value = "dueDate") String dueDate);


    /**
     * 更新 孕次产次
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/setting/pregnant-childbirthNumber")
    @FormUrlEncoded
    Flowable<BaseBean<ResultBean>> setPregnancyCounts(@Field(value = "childbirthNumber") int childbirthNumber,
                                                 @Field(value = "pregnantNumber") int pregnantNumber);

    /**
     * 更新 胎数
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("/user/setting/fetal-quantity")
    Flowable<BaseBean<ResultBean>> setFetalQuantity(@Field(value = "fetalQuantity") int fetalQuantity);

  /**
     *更新 医院
     */
    @FormUrlEncoded
    @POST("/user/setting/hospital")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> setHospital(@Field(value = "hospitalId") int hospitalId);

    /**
     * 更新 病史
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:2.0"})
    @POST("/user/setting/medical-history")
    Flowable<BaseBean<ResultBean>> saveUserMedicalHistory(@Field("content") String content,
                                                     @Field("files") String files);

    /**
     * 更新 生日
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("{service}/setting/birthday")
    @FormUrlEncoded
    Flowable<BaseBean<ResultBean>> setBirthday(@Path(value = "service", encoded = true) String service,
                                          @Field(value = "birthday") String birthday);

    /**
     * 更新 性别
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("{service}/setting/gender")
    @FormUrlEncoded
    Flowable<BaseBean<ResultBean>> setGender(@Path(value = "service", encoded = true) String service,
                                        @Field(value = "gender") int gender);

    /**
     * 更新 姓名
     */
    @POST("{service}/setting/real-name")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> setRealName(@Path(value = "service", encoded = true) String service,
                                          @Field(value = "realName") String realName);
    /**
     * 更新 昵称
     */
    @POST("{service}/setting/nickname")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> setNickname(@Path(value = "service", encoded = true) String service,
                                          @Field(value = "nickname") String nickname);

    /**
     * 更新 简介
     */
    @POST("{service}/setting/intro")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> setIntro(@Path(value = "service", encoded = true) String service,
                                          @Field(value = "intro") String intro);

    /**
     * 更新 职衔
     */
    @POST("{service}/setting/title")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    Flowable<BaseBean<ResultBean>> setTitle(@Path(value = "service", encoded = true) String service,
                                          @Field(value = "title") String title);
    /**
     * 查询医生信息
     */
    @GET("/user/doctor-info")
    Flowable<BaseBean<DoctorInfoBean>> getDoctorInfo();


    /**
     * 获取经销商详情
     */
    @GET("/dealer/detail")
    Flowable<BaseBean<CompanyInfoBean>> getDealerDetail();


    /**
     * 查询用户信息
     */
    @GET("{service}/info")
    Flowable<BaseBean<UserInfoBean>> getUserInfo(@Path(value = "service", encoded = true) String service);

    /**
     * 查询当前用户信息
     */
    @GET("/user/info")
    Flowable<BaseBean<UserInfoBean>> getCurrentUserInfo();

    /**
     * 查询人员详情
     */
    @GET("/personnel/detail")
    Flowable<BaseBean<UserInfoBean>> getPersonnelDetail();

    /**
     * 获取显示渠道
     */
    @GET ("/user/channel/160")
    Flowable<BaseBean<String>>getChannelInfo();


    /**
     * 查询当前登录用户所在医院的监护包
     */
    @GET("/user/hospital/package")
    Flowable<BaseBean<PackageListBean>> listUserHospitalPackages();

    /**
     * 查询医院内的监护包
     */
    @GET("/hospital/package")
    Flowable<BaseBean<List<PackageInfoBean>>> listHospitalPackages(@Query("monitorType") int type);

    /**
     * 是否开启实时监护
     */

    @GET("/user/hospital/realtime/config")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<OnLineMonitorConfigBean>> getRealtimeMonitorConfig();

    /**
     * 开启监护服务
     */
    @POST("/monitor/service/open")
    Flowable<BaseBean<ResultBean>> openService(@Body OpenServiceBody body);

    /**
     * 开启监护服务
     */
    @POST("/monitor/service/open-service")
    Flowable<BaseBean<ResultBean>> openServiceByVersion(@Header("Api-Version") String version,
                                                   @Body OpenServiceBody body);

    /**
     * 获取当前用户监护服务详情
     */
    @GET("/user/monitor/service/detail")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<ServiceInfoBean>> getServiceDetail(@Query("limit") int limit, @Query("page") int page,
                                                    @Query("monitorType") int monitorType);

    /**
     * Shares the "/user/monitor/service/detail" path with getServiceDetail above but sends no
     * Api-Version header and no monitorType query, and maps the reply to ServiceDetailedBean
     * instead of ServiceInfoBean. Both limit and page are primitive ints, so they are always sent;
     * passing 0 sends "limit=0". Callers choose between the two methods by which response bean
     * they need, because the JSON is bound to whichever type is declared here.
     */
    @GET("/user/monitor/service/detail")
    Flowable<BaseBean<ServiceDetailedBean>> getServiceDetailPage(@Query("limit") int limit, @Query("page") int page);

    /**
     * 绑定第三方账号
     */
    @POST("/user/third-party/bind")
    Flowable<BaseBean<ResultBean>> bindThirdParty(@Body ThirdLoginBody body);

    /**
     * 重置密码
     */
    @POST("/user/find-password/reset")
    Flowable<BaseBean<ResultBean>> resetFindPassword(@Body FindPassWordBody body);

    /**
     * 通过密码绑定第三方账号
     */
    @POST("/user/third-party/password/bind")
    Flowable<BaseBean<LoginBean>> bindThirdPartyPassword(@Body FindPassWordBody body);

    /**
     * 通过验证码绑定第三方账号
     */
    @POST("/user/third-party/vcode/bind")
    Flowable<BaseBean<LoginBean>> bindThirdPartyByCode(@Body FindPassWordBody body);


    /**
     * 创建账号
     */
    @Headers("Api-Version:2.3")
    @POST("/user/create")
    Flowable<BaseBean<UserInfoBean>> createUser(@Body CreateUserBody body);

    /**
     * 创建确认
     */
    @Headers("Api-Version:2.3")
    @POST("/user/create/confirm")
    Flowable<BaseBean<UserInfoBean>> confirmUserCreation(@Body CreateUserBody body);

    /**
     * 给他人创建账号
     */
    @POST("/user/create/other")
    Flowable<BaseBean<UserInfoBean>> createOtherUser(@Body CreateUserBody body);

    /**
     * 给他人创建确认
     */
    @POST("/user/create/other/confirm")
    Flowable<BaseBean<UserInfoBean>> confirmOtherUserCreation(@Body CreateUserBody body);

    /**
     * 注销用户账号
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/remove")
    Flowable<BaseBean<ResultBean>> removeUser();


    /**
     * 获取个人登录设备
     */
    @GET("/user/device/info")
    Flowable<BaseBean<DeviceBean>> getDeviceInfo();


    /**
     * 查询用户接触过的设备
     */
    @GET("/user/device/record/list")
    Flowable<BaseBean<List<DeviceDetailsBean>>> listDeviceRecordsByUser(@Query("userId") int userId);

    /**
     * 查询用户接触过的所有设备
     */
    @GET("/user/device/records")
    Flowable<BaseBean<DeviceRecordBean>> listDeviceRecords(@Query("limit") int limit, @Query("page") int page);

    /**
     * 设备激活查询接口
     */
    @GET("/user/device/activate")
    Flowable<BaseBean<DeviceActivationBean>> getDeviceActivation(@Query("deviceSn") String sn);

    /**
     * 设备激活确认接口
     */
    @POST("/user/device/change/activate/confirm")
    Flowable<BaseBean<DeviceResultBean>> confirmDeviceActivation(@Body DeviceActivationBody body, @Header("device-token") String token);

    /**
     * 设备领用申请接口
     */
    @POST("/user/device/receive")
    Flowable<BaseBean<DeviceResultBean>> receiveDevice(@Body DeviceApplyBody body);

    /**
     * 更换设备
     */
    @POST("/user/device/replace")
    Flowable<BaseBean<DeviceResultBean>> replaceDevice(@Body DeviceUpdateBody body);

    /**
     * Takes no parameters, so the server must identify the user from whatever the client adds
     * outside this interface. Its result type, DeviceReturnInfoBean, is the same one returned by
     * getDepositReturnInfo at "/user/device/return-code/deposit/return", so both can feed the same
     * screen model. The data fetched here is what confirmDepositReturn, declared a few lines
     * below, confirms.
     */
    @GET("/user/device/deposit/return")
    Flowable<BaseBean<DeviceReturnInfoBean>> getDepositReturn();

    /**
     * 退设备确认接口
     */
    @POST("/user/device/return")
    Flowable<BaseBean<DeviceReturnBean>> confirmDeviceReturn(@Body DeviceRevertConfirmBody body);

    /**
     * Uses the same DeviceRevertConfirmBody as confirmDeviceReturn just above, but posts to the
     * deposit-specific path and maps the reply to DeviceResultBean rather than DeviceReturnBean.
     * Since both methods take the same body class, the caller picks the flow only by which method
     * it calls; the body itself does not say which one is meant.
     */
    @POST("/user/device/deposit/return/confirm")
    Flowable<BaseBean<DeviceResultBean>> confirmDepositReturn(@Body DeviceRevertConfirmBody body);

    /**
     * 换设备查询接口
     */
    @GET("/user/device/change/replace")
    Flowable<BaseBean<DeviceReplaceInfoBean>> getDeviceReplaceInfo(@Query("userId") int userId);

    /**
     * 换设备确认接口
     */
    @POST("/user/device/change/replace/confirm")
    Flowable<BaseBean<DeviceResultBean>> confirmDeviceReplace(@Body DeviceReplaceBody body);


    /**
     * 查询换设备退还押金信息
     */
    @GET("/user/device/change/return")
    Flowable<BaseBean<DepositRefundBean>> getDeviceChangeReturn(@Query("userId") int userId);

    /**
     * 换设备退还押金确认
     */
    @POST("/user/device/change/return/confirm")
    Flowable<BaseBean<DeviceResultBean>> confirmChangeReturn(@Body ChangeRefundBody body);

    /**
     * 获取退货码
     */
    @GET("/user/device/return-code/deposit/return")
    Flowable<BaseBean<DeviceReturnInfoBean>> getDepositReturnInfo();

    /**
     * 刷新退货码
     */
    @FormUrlEncoded
    @POST("{service}/device/return-code/refresh")
    Flowable<BaseBean<RefreshCodeBean>> refreshReturnCode(@Path(value = "service") String service,
                                                     @Field(value = "changeRecordId") int changeRecordId);

    /**
     * 查询设备详情
     */
    @GET("/user/device/record/{recordId}")
    Flowable<BaseBean<DeviceDetailsBean>> getDeviceRecordDetail(@Path("recordId") int recordId);

    /**
     * 查询领取详情
     */
    @GET("/user/device/change/detail/{recordId}")
    Flowable<BaseBean<DeviceDetailsBean>> getDeviceChangeDetail(@Path("recordId") int recordId);

    /**
     * 申请设备损坏
     */
    @POST("/user/device/loss-assessment/confirm")
    Flowable<BaseBean<ResultBean>> confirmLossAssessment(@Body DeviceDamageBody body);

    /**
     * 改变取消状态（消除小红点）
     */
    @POST("/user/device/cancel/{type}/{recordId}")
    Flowable<BaseBean<ResultBean>> cancelDeviceRecord(@Path("type") int type, @Path("recordId") int recordId);

    /**
     * 游客退押金取消退设备
     */
    @POST("/user/device/return/cancel")
    Flowable<BaseBean<ResultBean>> cancelDeviceReturn();

    /**
     * 医院设备列表
     */
    @GET("/hospital/device/list")
    Flowable<BaseBean<DeviceManagerBean>> listHospitalDevices(@Query("limit") int limit, @Query("page") int page,
                                                         @Query("useState") int useState,
                                                         @Query("deviceSn") String deviceSn);

    /**
     * 设备调拨记录
     */
    @GET("/device/allocate/records")
    Flowable<BaseBean<DeviceAllocateRecordsBean>> listDeviceAllocateRecords(@Query("limit") int limit, @Query("page") int page,
                                                                       @Query("formId") int formId,
                                                                       @Query("deviceId") int deviceId,
                                                                       @Query("toType") int toType,
                                                                       @Query("formType") int formType);

    /**
     * 查询所有监护套餐的孕妇列表
     */
    @GET("/sys/user/list")
    Flowable<BaseBean<EvtalioListBean>> listEvtalioUsers(@Query("hospitalId") String hospitalId, @Query("monitorState") int state,
                                                  @Query("doctorId") int doctorId,
                                                  @Query("name") String name, @Query("phone") String phone,
                                                  @Query("userId") int userId,
                                                  @Query("limit") int limit, @Query("page") int page);

    /**
     * Same "/sys/user/list" path as listEvtalioUsers above, but with a fixed Api-Version of 1.1,
     * no hospitalId, and three extra filters. The query keys come from the annotations, not the
     * Java names: objType is sent as monitorAttributeId, contraType as monitorQueryAttributeId and
     * professional as dutyDoctorCategory. The int filters are always sent, so state = 0 and
     * doctorId = 0 still appear as "monitorState=0&doctorId=0"; the String filters are left out of
     * the URL when null. For example, name = null, phone = "138" and page = 2 produce
     * "...&phone=138&...&page=2" with no name key.
     */
    @GET("/sys/user/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<EvtalioListBean>> listEvtalioUsersFiltered(@Query("monitorState") int state,
                                                           @Query("doctorId") int doctorId,
                                                           @Query("name") String name,
                                                           @Query("phone") String phone,
                                                           @Query("userId") int userId,
                                                           @Query("monitorAttributeId") String objType,
                                                           @Query("monitorQueryAttributeId") String contraType,
                                                           @Query("dutyDoctorCategory") String professional,
                                                           @Query("limit") int limit, @Query("page") int page);

    /**
     * 查询所有订购所有监护套餐的孕妇列表
     */
    @GET("/user/list")
    Flowable<BaseBean<List<UserInfoBean>>> listUsers(@Query("name") String name, @Query("monitorState") int state);

    /**
     * Same "/user/list" path as listUsers above; the fixed Api-Version of 1.1 and the added
     * filters are what tell the two requests apart. It has no page or limit parameters and maps
     * the reply to a plain List of UserInfoBean rather than a paged bean. All int filters,
     * including serviceState, watchRank and deviceDepositState, are always present in the query
     * string, so the caller must pass whatever value the server treats as "no filter". Only the
     * two String attribute filters can be dropped, by passing null.
     */
    @GET("/user/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<List<UserInfoBean>>> listUsersFiltered(
            @Query("monitorState") int state,
            @Query("doctorId") int doctorId,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("serviceState") int serviceState,
            @Query("userId") int userId,
            @Query("watchRank") int watchRank,
            @Query("deviceDepositState") int deviceDepositState,
            @Query("monitorAttributeId") String monitorAttributeId,
            @Query("monitorQueryAttributeId") String monitorQueryAttributeId);

    /**
     * 查询孕妇信息
     */
    @GET("/user/info/{userId}")
    Flowable<BaseBean<EvtalioUserInfoBean>> getUserInfoById(@Path("userId") int userId);

    /**
     * 合作方查询孕妇信息
     */
    @GET("/partners/user/info/{userId}")
    Flowable<BaseBean<EvtalioUserInfoBean>> getPartnerUserInfo(@Path("userId") int userId);

    /**
     * 获取用户监护信息
     */
    @GET("/user/monitor/info")
    Flowable<BaseBean<MonitorDetailInfoBean>> getMonitorInfo();

    /**
     * Both the device-token and Api-Version headers are supplied per call; Retrofit leaves out
     * either header when its value is null, so the same method can send a versioned or unversioned
     * request. The RefundBody is serialized as the JSON body by the registered converter. The
     * reply is a RefundCheckBean, the same type returned by requestBatchRefund and
     * requestRefundPreLease, so the result handling can be shared across the three refund flows.
     */
    @POST("/user/order/refund")
    Flowable<BaseBean<RefundCheckBean>> requestOrderRefund(@Body RefundBody body,
                                                      @Header("device-token") String token,
                                                      @Header("Api-Version") String version);

      /**
       * Posts the same ReplyBody, under the same fixed Api-Version 1.1, as replyAsDoctor just
       * below; only the path differs, "/duty-doctor/reply" here versus "/doctor/reply" there. The
       * caller chooses the role by choosing the method, since nothing in the body marks it. Both
       * return a ReplyResultBean.
       */
      @Headers("Api-Version:1.1")
    @POST("/fetal-monitor-data/duty-doctor/reply")
    Flowable<BaseBean<ReplyResultBean>> replyAsDutyDoctor(@Body ReplyBody body);

    /**
     * 医生回复
     */
    @Headers("Api-Version:1.1")
    @POST("/fetal-monitor-data/doctor/reply")
    Flowable<BaseBean<ReplyResultBean>> replyAsDoctor(@Body ReplyBody body);

    /**
     * 设置重要度
     *
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/fetal-monitor-data/remark")
    Flowable<BaseBean<ResultBean>> remarkMonitorData(@Field("dataId") int dataId,
                                                @Field("dealWithRank") int dealWithRank);

    /**
     * 查询服务订单
     *
     */
    @GET("/user/order/list")
    Flowable<BaseBean<MyOrderBean>> listMyOrders(@Query("orderState") int state,
                                            @Query("limit") int limit, @Query("page") int page,
                                            @Header("Api-Version") String version);

    /**
     * 订单管理列表
     */
    @GET("/order/list")
    Flowable<BaseBean<OrderManagerBean>> listOrders(@Query("limit") int limit, @Query("page") int page,
                                               @Query("userId") int userId,
                                               @Query("name") String name,
                                               @Query("orderNo") String orderNo);

    /**
     * 下单
     */
    @POST("/user/order/place-order")
    Flowable<BaseBean<PayInfoBean>> placeOrder(@Body PlaceOrderBody body);

    /**
     * 订单支付接口-
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/order/payment")
    Flowable<BaseBean<PayInfoBean>> payOrder(@Field("orderNo") String orderNo,
                                        @Field(value = "payType") int payType,
                                        @Header("device-token") String token);

    /**
     * 用于删除账号
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/personnel/remove")
    Flowable<BaseBean<ResultBean>> removePersonnel();
    /**
     * 用于删除账号
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("{service}/remove")
    Flowable<BaseBean<ResultBean>> removeService(@Path(value = "service", encoded = true) String service);
    /**
     * 获取人员验证码
     */
    @POST("/personnel/vcode")
    Flowable<BaseBean<VerifyCodeBean>> sendPersonnelVerifyCode(@Body AccountBody body);

    /**
     * 重置人员密码
     */
    @POST("/personnel/find-password/reset")
    Flowable<BaseBean<ResultBean>> resetPersonnelPassword(@Body AccountBody body);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("/personnel/setting/password")
    Flowable<BaseBean<ResultBean>> setPersonnelPassword(@Field(value = "password") String password);

    /**
     * 重置人员账号
     */
    @POST("/personnel/reset-account")
    Flowable<BaseBean<ResultBean>> resetPersonnelAccount(@Body AccountBody body);

    /**
     * 保存当前用户的胎心数据
     */
    @Multipart
    @POST("/fetal-monitor-data/upload")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<UpLoadMonitorBean>> uploadMonitorData(@Part List<MultipartBody.Part> partList);

    @Multipart
    @POST("/fetal-heart-data/share")
    Flowable<BaseBean<UpLoadMonitorBean>> uploadMaternityMonitorData(@Part List<MultipartBody.Part> partList);

    /**
     * 获取获取监护包中各个套餐使用情况
     */
    @GET("/monitor/service/overview")
    Flowable<BaseBean<List<ServiceDetailsBean>>> listServiceOverview(@Query("userId") int userId, @Query("name") String name, @Query("packageCode") int code);

    /**
     * 获取诊断套餐使用概况
     */
    @GET("/monitor/service/diagnostics/package/overview")
    Flowable<BaseBean<ServiceDetailsListBean>> listPackageOverview(@Query("limit") int limit, @Query("page") int page,
                                                              @Query("packageType") int packageType,
                                                              @Query("userId") int userId,
                                                              @Query("name") String name);


    /**
     * 获取获取监护包中全部套餐使用情况
     */
    @GET("/monitor/service/more-detail")
    Flowable<BaseBean<ServiceMoreDetailedBean>> getServiceMoreDetail(@Query("limit") int limit, @Query("page") int page,
                                                                @Query("userId") int userId, @Query("monitorType") int type);

    /**
     * 获取胎心数据详情
     */
    @GET("/fetal-monitor-data/detail/{dataId}")
    @Headers("Api-Version:1.1")
    Call<BaseBean<MonitorRecordBean>> fetchMonitorRecordDetail(@Path("dataId") int dataId);

    /**
     * 获取胎心数据详情
     */
    @GET("/fetal-monitor-data/detail/{dataId}")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordBean>> getMonitorRecordDetail(@Path("dataId") int dataId);


    /**
     * 分页获取监护用户概况
     */
    @GET("/fetal-monitor-data/overview/list")
    Flowable<BaseBean<MonitorUserListBean>> listMonitorOverviewPage(@Query("page") int page, @Query("limit") int limit,
                                                               @Query("doctorId") int doctorId,
                                                               @Query("name") String name,
                                                               @Query("phone") String phone,
                                                               @Query("serviceState") int serviceState,
                                                               @Query("userId") int userId,
                                                               @Query("watchRank") int watchRank);

    /**
     * 获取监护用户概况
     */
    @GET("/fetal-monitor-data/overview")
    Flowable<BaseBean<List<MonitorUserBean>>> listMonitorOverview(@Query("doctorId") int doctorId,
                                                             @Query("name") String name,
                                                             @Query("phone") String phone,
                                                             @Query("serviceState") int serviceState,
                                                             @Query("userId") int userId,
                                                             @Query("watchRank") int watchRank);


    /**
     * 医生端接口 三级分类获取监护数据记录
     */
    @GET("/partners/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordListBean>> listPartnerMonitorData(@Query("partnersId") int partnersId,
                                                                @Query("userId") int userId,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit);

    /**
     * 医生端接口 三级分类获取监护数据记录 获取的是某用户自己的所有数据
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordListBean>> listUserMonitorData(@Query("limit") int limit,
                                                       @Query("page") int page,
                                                       @Query("userId") int userId);

    /**
     * 三级分页获取监护数据记录
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordListBean>> listMonitorDataPage(@Query("limit") int limit, @Query("page") int page,
                                                             @Query("userId") String userId,
                                                             @Query("dataId") String dataId,
                                                             @Query("name") String name,
                                                             @Query("dealWithRank") String rank);
    /**
     * 筛选后获取监护数据记录
     */
    @Headers("Api-Version:1.1")
    @GET("/fetal-monitor-data/list")
    Flowable<BaseBean<MonitorRecordListBean>> listMonitorDataByFilter(@Query("limit") int limit, @Query("page") int page,
                                                                 @Query("userId") String userId,
                                                                 @Query("dataId") String dataId,
                                                                 @Query("name") String name,
                                                                 @Query("dealWithRank") String rank,
                                                                 @Query("userType") int userType);

    /**
     * 按时间和回复状态筛选监护数据记录
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordListBean>> listMonitorDataByTime(@Query("dataId") int dataId,
                                                               @Query("dealWithRank") int dealWithRank,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime,
                                                               @Query("name") String name,
                                                               @Query("reply") String reply,
                                                               @Query("userId") int userId,
                                                               @Query("page") int page,
                                                               @Query("limit") int limit);

    /**
     * 筛选后获取监护数据记录
     */
    @GET("/fetal-monitor-data/duty-doctor/reply/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordListBean>> listDutyDoctorReplies(
            @Query("aiResult") String aiResult,
            @Query("dataId") String dataId,
            @Query("dataRank") String dealWithRank,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("name") String name,
            @Query("reply") String reply,
            @Query("userId") String userId,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * 医生回复的监护数据记录
     */
    @GET("/fetal-monitor-data/doctor/reply/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MonitorRecordListBean>> listDoctorReplies(
            @Query("aiResult") String aiResult,
            @Query("dataId") int dataId,
            @Query("dataRank") int dataRank,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("name") String name,
            @Query("reply") String reply,
            @Query("userId") int userId,
            @Query("page") int page,
            @Query("limit") int limit);
    /**
     * 获取指定数据前后的监护数据记录
     */
    @GET("/fetal-monitor-data/around/{dataId}")
    Flowable<BaseBean<MonitorRecordListBean>> listAroundMonitorData(@Path("dataId") String dataId,
                                                               @Query("limit") int limit,
                                                               @Query("page") int page);

    /**
     * 获取监护属性列表
     */
    @GET("/monitor/attribute/list")
    Flowable<BaseBean<List<CategoryBean>>> listMonitorAttributes(@Query("state") int state);

    /**
     * 获取回复模板列表
     */
    @GET("/fetal-monitor-data/reply/template/v2/list")
    Flowable<BaseBean<List<ReplyModeBean>>> listReplyTemplates(@Query("dataId") int dataId, @Query("type") int userType);

    /**
     * 获取黄疸记录列表
     */
    @GET("/user/monitor/icterus/list")
    Flowable<BaseBean<MultiListBean>> listIcterusRecords(@Query("userId") int userId,@Query("childId")int childId,@Query("type")int type);

    /**
     * 分页获取黄疸记录列表
     */

    @GET("/user/monitor/icterus/list")
    Flowable<BaseBean<MultiListBean>> listUserIcterus(@Query("userId") int userId,@Query("childId")int childId,@Query("type")int type,
                                                 @Query("page")int page,@Query("limit")int limit);

    /**
     * 获取宝宝的黄疸记录
     */
    @GET("/monitor/record/icterus/list")
    Flowable<BaseBean<List<MultiItemBean>>> listIcterusItems(@Query("childId") int childId);
    /**
     * 获取医护人员详情
     */
    @GET("/doctor/detail")
    Flowable<BaseBean<DoctorInfosBean>> getDoctorDetail(@Query("doctorId") int doctorId);

    /**
     * 保存医护人员信息
     */
    @POST("/doctor/save")
    Flowable<BaseBean<ResultBean>> saveDoctor(@Body DoctorInfosBean bean, @Header("Api-Version") int version);
    /**
     * 设置通知消息
     */
    @POST("/doctor/set/push/notify/state")
    Flowable<BaseBean<ResultBean>> setPushNotifyState();


    /**
     * 查询HIS用户详情
     */
    @GET("/fjmx/his/user/detail")
    Flowable<BaseBean<HisUserInfoBean>> getHisUserDetail(@Query("idCard") String idCard);

    /**
     * 获取消息列表
     */
    @GET("/notify/list")
    Flowable<BaseBean<MessageBean>> listNotifications(@Query("limit") int limit, @Query("page") int page);


    /**
     * 上传日志文件
     */
    @Multipart
    @POST("/client/log/save")
    Flowable<BaseBean<ResultBean>> uploadClientLog(@Part List<MultipartBody.Part> partList);

    /**
     * 查询可退款的订单信息
     */
    @GET("/user/order/refund/list")
    Flowable<BaseBean<RefundListBean>> listRefundOrders(@Query("orderId") int id,
                                                   @Query("limit") int limit,
                                                   @Query("page") int page);

    /**
     * 批量退款
     */
    @POST("/user/order/service/batch/refund")
    Flowable<BaseBean<RefundCheckBean>> requestBatchRefund(@Body RefundBody body);


    /**
     * 获取退款详情
     */
    @GET("/user/order/refund/detail/{refundId}")
    Flowable<BaseBean<RefundDetailsBean>> getRefundDetail(@Path("refundId") int refundId);


    /**
     * 获取未读咨询数量
     */
    @GET("/user/monitor/consult/not/read/count")
    Flowable<BaseBean<Integer>> getUnreadConsultCount(@Query("childId")int childId,@Query("type") int type);

    /**
     * 获取未回复数量
     */
    @GET("/monitor/record/not/reply/count")
    Flowable<BaseBean<ReplyCountInfoListBean>> getNotReplyCount();

    /**
     * 获取用户咨询记录
     */
    @GET("/user/monitor/consult/list")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MultiReplyListBean>> listConsultRecords(
            @Query("userId") int userId,
            @Query("childId") int childId,
            @Query("type") int type,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * 获取客服聊天消息
     *
     */
    @GET("/user/chat/service/{type}")
    Flowable<BaseBean<ChatMessageBean>> getChatServiceMessages(@Path("type") int type,
                                                          @Query("userId") String userId);

    /**
     * 获取客服聊天消息
     *
     */
    @GET("/user/chat/service/{type}")
    Flowable<BaseBean<ChatMessageBean>> getChatServiceByType(@Path("type") int type);

    /**
     * 同步消息
     *
     */
    @GET("/user/chat/service/sync/{type}")
    Flowable<BaseBean<ResultBean>> syncChatService(@Path("type") int type, @Query("tid") String tid);

    /**
     * 获取聊天配置信息
     */
    @GET("{userType}/chat/info")
    Flowable<BaseBean<ChatInfoBean>> getChatInfo(@Path(value = "userType", encoded = true) String path);

    /**
     * 获取科普列表
     */
    @GET("/article/list")
    Flowable<BaseBean<ArticleBean>> listArticles(
            @Query("limit") int limit,
            @Query("order") String order,
            @Query("page") int page,
            @Query("classId") String classId,
            @Query("title") String title
    );

    /**
     * 科普中心-点赞
     */
    @POST("/article/like/{articleId}")
    Flowable<BaseBean<ResultBean>> likeArticle(@Path("articleId") String articleId);

    /**
     * 科普中心-取消点赞
     */
    @POST("/article/unlike/{articleId}")
    Flowable<BaseBean<ResultBean>> unlikeArticle(@Path("articleId") String articleId);

    /**
     * 科普中心-查询分类标签
     */
    @GET("/article-class/list")
    Flowable<BaseBean<List<CategoryBean>>> listArticleClasses();

    /**
     * 科普中心-点击使用次数
     */
    @POST("/article/click/{articleId}")
    Flowable<BaseBean<ResultBean>> clickArticle(@Path("articleId") String articleId);

    /**
     * 科普中心-收藏
     */
    @POST("/article/collection/{articleId}")
    Flowable<BaseBean<ResultBean>> collectArticle(@Path("articleId") String articleId);

    /**
     * 科普中心-搜索
     */
    @GET("/article/search/list")
    Flowable<BaseBean<ArticleBean>> searchArticles(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("title") String title
    );

    /**
     * 科普中心-搜索首页
     */
    @GET("/article/search/index")
    Flowable<BaseBean<ArticleSearchBean>> getArticleSearchIndex();

    /**
     * 科普中心-移除搜索记录
     */
    @POST("/article/search/remove")
    Flowable<BaseBean<ResultBean>> removeArticleSearch();

    /**
     * 科普中心-收藏列表
     */
    @POST("/user/article/collection/list")
    Flowable<BaseBean<ArticleBean>> listArticleCollections(@Query("limit") int limit,
                                                      @Query("page") int page);

    /**
     * 科普中心-点赞列表
     */
    @POST("/user/article/like/list")
    Flowable<BaseBean<ArticleBean>> listLikedArticles(@Query("limit") int limit,
                                                 @Query("page") int page);

    /**
     * 查询医护人员列表
     */
    @GET("/doctor/list")
    Flowable<BaseBean<List<DoctorInfosBean>>> listDoctors();


    /**
     * 查询联系人信息
     */
    @GET("/user/contact-info")
    Flowable<BaseBean<List<ContactBean>>> getContacts();

    /**
     * The whole list is written as the single JSON request body by the registered converter, so
     * every contact goes out in one request rather than one call per entry. The neighbouring
     * saveContactInfo posts to ".../contact-info/save" with a ContactInfoBody wrapper instead of a
     * bare list, so the two are not interchangeable even though both send contact data.
     */
    @POST("/user/setting/contact-info")
    Flowable<BaseBean<ResultBean>> saveContactList(@Body List<ContactBean> beans);

    /**
     * Wrapper-body counterpart of saveContactList above; it posts a ContactInfoBody to the "/save"
     * sub-path and also returns a plain ResultBean. Use this one when the server side expects the
     * wrapped form; the bare-list form goes to the shorter path.
     */
    @POST("/user/setting/contact-info/save")
    Flowable<BaseBean<ResultBean>> saveContactInfo(@Body ContactInfoBody body);

    /**
     * 撤销转诊
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/fetal-monitor-data/referral/cancel")
    Flowable<BaseBean<ResultBean>> cancelReferral(@Field("id") int id, @Field("reason") String reason);

    /**
     * 查询即将到期的服务
     */
    @GET("/monitor/service/overview/expire")
    Flowable<BaseBean<ServiceDetailsListBean>> listExpiringServices(@Query("limit") int limit, @Query("page") int page,
                                                               @Query("userId") int userId,
                                                               @Query("name") String name);

    /**
     * 退款预览
     */
    @GET("/monitor/service/refund/prepare/info")
    Flowable<BaseBean<MonitorServiceBillDetailsBean>> getRefundPrepareDetail(@Query("monitorServiceBillDetailId") int id);

    /**
     * 退款预览
     */
    @GET("/monitor/service/refund/prepare/info")
    Flowable<BaseBean<List<MonitorServiceBillDetailsBean>>> listRefundPrepareInfo(@Header("Api-Version") String version,
                                                                             @Query("billDetailIds") String ids);

    /**
     * 获取医院物品列表
     */
    @GET("/hospital/goods/list")
    Flowable<BaseBean<MaterialListBean>> listHospitalGoods(@Query("limit") int limit,
                                                      @Query("page") int page);

    /**
     * 获取物品列表
     */
    @GET("/goods/list")
    Flowable<BaseBean<MaterialListBean>> listGoods(@Query("limit") int limit,
                                              @Query("page") int page);

    /**
     * 获取订单详情
     */
    @GET("/order/detail/{orderNo}")
    Flowable<BaseBean<OrderDetailsBean>> fetchOrderDetail(@Path("orderNo") String orderNo,
                                           @Header("Api-Version") String version);

    /**
     * 获取订单详情
     */
    @GET("/order/detail/{orderNo}")
    Flowable<BaseBean<OrderDetailsBean>> getOrderDetail(@Path("orderNo") String orderNo,
                                           @Header("Api-Version") String version);

    /**
     * 获取退款预览
     */
    @GET("/user/order/get-refund-prepare-info")
    Flowable<BaseBean<OrderDetailsBean>> getRefundPrepareInfo(@Query("orderId") int orderId,
                                         @Header("Api-Version") String version);


    /**
     * 查询转诊
     */
    @GET("/fetal-monitor-data/referral/list")
    Flowable<BaseBean<ReplyRecordListBean>> listReferrals(@Query("dataId") int dataId, @Query("referralState") String referralState,
                                                     @Query("startTime") String startTime,
                                                     @Query("endTime") String endTime,
                                                     @Query("limit") int limit,
                                                     @Query("page") int page);


    /**
     * 请求重置密码
     */
    @POST("{service}/find-password")
    Flowable<BaseBean<ResultBean>> findPassword(@Path(value = "service", encoded = true) String service,
                                           @Body VerityCodeLoginBody body);

    /**
     * 设备待审核列表
     */
    @GET("/user/device/change/list")
    Flowable<BaseBean<DeviceApproveListBean>> listDeviceChanges(@Query("limit") int limit, @Query("page") int page);

    /**
     * 设备更换审批
     */
    @POST("/approve/garrison/device/replace")
    Flowable<BaseBean<ResultBean>> replaceGarrisonDevice(@Body ApproveInfoBody body);

    /**
     * 设备激活审批
     */
    @POST("/approve/garrison/device/activate")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<ResultBean>> activateGarrisonDevice(@Body DeviceApproveBody body);

    /**
     * 设备退还定损审批
     */
    @POST("/approve/garrison/device/return/loss-assessment")
    Flowable<BaseBean<ResultBean>> approveLossAssessmentReturn(@Body DeviceApproveBody body);


    /**
     * 设备领取审批
     */
    @POST("/approve/garrison/device/receive")
    Flowable<BaseBean<ResultBean>> receiveGarrisonDevice(@Body DeviceApproveBody body);


    /**
     * 服务开通审批列表
     */
    @GET("/monitor/service/approve/list")
    Flowable<BaseBean<ServiceApproveListBean>> listServiceApprovals(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId,
                                                               @Query("name") String name,@Query("localDate") String localDate, @Query("finish") boolean finish);

    /**
     * 服务审批详情
     */
    @GET("/monitor/service/approve/detail/{id}")
    Flowable<BaseBean<ServiceApproveInfoBean>> getServiceApproveDetail(@Path("id") int id,@Header("Api-Version") String version);


    /**
     * 物品耗材审批列表
     */
    @GET("/goods/approve/list")
    Flowable<BaseBean<GoodsApproveListBean>> listGoodsApprovals(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId,
                                                           @Query("name") String name, @Query("localDate") String localDate, @Query("finish") boolean finish);

    /**
     * 物品审批详情
     */
    @GET("/goods/approve/detail/{id}")
    Flowable<BaseBean<GoodsApproveInfoBean>> getGoodsApproveDetail(@Path("id") int id);


    /**
     * 获取付费方式
     */
    @GET("/hospital/pay/way")
    Flowable<BaseBean<List<DictionariesBean>>> listPayWays();

    /**
     * 确认收费
     */
    @POST("/user/cost/state")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<CostStateBean>> getCostState(@Field("userId") int userId);

    /**
     * 服务页面拒绝审核
     */
    @POST("/monitor/service/refund-approve/reject")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> rejectServiceRefund(@Field("approveId") int approveId, @Field("reason") String reason);

    /**
     * 消息拒绝退款原因
     */
    @POST("/monitor/service/refund-approve/cancel")
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:1.1"})
    Flowable<BaseBean<RefundResultBean>> cancelServiceRefund(@Field("refundId") int refundId, @Field("reason") String reason);

    /**
     * 服务页面同意审核
     */
    @POST("/monitor/service/refund-approve/agree")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<ResultBean>> agreeServiceRefund(@Body ServiceApproveBody body);

    /**
     * 服务页面拒绝审核
     */
    @POST("/goods/refund-approve/reject")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> rejectGoodsRefund(@Field("approveId") int approveId, @Field("reason") String reason);

    /**
     * 消息拒绝退款原因
     */
    @POST("/goods/refund-approve/cancel")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<RefundResultBean>> cancelGoodsRefund(@Field("refundId") int refundId, @Field("reason") String reason);

    /**
     * 服务页面同意审核
     */
    @POST("/goods/refund-approve/agree")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> agreeGoodsRefund(@Field("approveId") int approveId);

    /**
     * 服务页面拒绝审核
     */
    @POST("/device-deposit/refund-approve/reject")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> rejectDeviceDepositRefund(@Field("approveId") int approveId, @Field("reason") String reason);

    /**
     * 服务页面同意审核
     */
    @POST("/device-deposit/refund-approve/agree")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> agreeDepositRefund(@Field("approveId") int approveId,
                                                 @Field("realAmount") double realAmount,
                                                 @Field("remark") String remark);

    /**
     * 消息拒绝退款原因
     */
    @POST("/device-deposit/refund-approve/cancel")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<RefundResultBean>> cancelDeviceDepositRefund(@Field("refundId") int refundId, @Field("reason") String reason,
                                                              @Header("Api-Version") int version);

    /**
     * 获取服务退款审批列表
     */
    @GET("/user/monitor/service/refund/approve/list")
    Flowable<BaseBean<ServiceApproveListBean>> listServiceRefundApprovals(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取服务退款预览
     */
    @GET("/user/monitor/service/refund/prepare/info")
    Flowable<BaseBean<List<MonitorServiceBillDetailsBean>>> listUserRefundPrepareInfo();

    /**
     * 用户关闭下单
     */
    @POST("/user/order/close")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<OrderCloseBean>> closeOrder(@Field("orderNo") String orderNo);

    /**
     * 获取租赁信息
     */
    @GET("/user/client/lease/info")
    Flowable<BaseBean<LeaseInfoBean>> getLeaseInfo();

    /**
     * 客服的聊天列表
     */
    @GET("/hospital/chat/contacts")
    Flowable<BaseBean<List<IMContactBean>>> listHospitalChatContacts(@Header("hospital-id")String id);


    /**
     * 客服的聊天列表
     */
    @GET("/user/chat/contacts")
    Flowable<BaseBean<List<IMContactBean>>> listUserChatContacts(@Query("name") String name, @Header("hospital-id")String id);


    /**
     * 获取服务联系人
     */
    @GET("/center/chat/contacts/{centerType}")
    Flowable<BaseBean<List<IMContactBean>>> listCenterChatContacts(@Path("centerType") int type, @Header("hospital-id")String id);

    /**
     * 实时聊天记录
     */
    @GET("/fetal-monitor-data/realtime/message/{dataId}")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<RealtimeMessageListBean>> listRealtimeMessageList(@Path("dataId") String dataId);

    /**
     * 实时聊天记录
     */
    @GET("/fetal-monitor-data/realtime/message/{dataId}")
    Flowable<BaseBean<List<ChatBean>>> listRealtimeMessages(@Path("dataId") String dataId);


    /**
     * 实时聊天记录查询接口
     */
    @GET("/fetal-monitor-data/realtime/msg/query")
    Flowable<BaseBean<List<IMServiceMessageBean>>> listRealtimeMessageRecords(@Query("dutyDoctorId") String id,@Query("startDate") String startDate,
                                                                         @Query("endDate") String endDate);


    /**
     * 重置密码
     */
    @POST("/user/reset-account")
    Flowable<BaseBean<ResultBean>> resetUserAccount(@Body VerityCodeLoginBody body);

    /**
     * 点击查看报告
     */
    @POST("/fetal-monitor-data/set/diagnostics/state/{dataId}")
    Flowable<BaseBean<ResultBean>> setDiagnosticsState(@Path("dataId") String dataId);


    /**
     * 获取医生回复列表
     */
    @GET("/fetal-monitor-data/reply/{dataId}")
    @Headers("Api-Version:2.1")
    Flowable<BaseBean<DoctorReplayListBean>> getDoctorReplyList(@Path("dataId") String dataId);

    /**
     * 修改预产期
     */
    @FormUrlEncoded
    @POST("user/update/due-date")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Flowable<BaseBean<ResultBean>> updateDueDate(@Field("userId") int userId, @Field("dueDate") String dueDate);

    /**
     * 扫码获取医院信息
     */
    @GET("/qrcode/{mark}")
    Flowable<BaseBean<HospitalInfoBean>> getHospitalByQrCode(@Header("hospitalQrCode") String code, @Path("mark") String mark);


    /**
     * 获取人员首页信息
     */
    @GET("/personnel/index")
    Flowable<BaseBean<HomeIndexBean>> getHomeIndex();

    /**
     * 产检记录归档
     */
    @POST("/medical-history/file/save")
    Flowable<BaseBean<UpLoadBean>> saveMedicalHistoryFile(@Body RequestBody body);


    /**
     * 保存病史记录
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:2.0"})
    @POST("/medical-history/save")
    Flowable<BaseBean<ResultBean>> saveMedicalHistoryRecord(@Field("userId") int userId,@Field("content") String content,
                                                       @Field("files") String files );

    /**
     * 获取当前用户病史
     */
    @GET("/user/medical-history")
    Flowable<BaseBean<List<MedicalHistoryBean>>> listMedicalHistory();

    /**
     * 获取指定用户病史
     */
    @GET("/medical-history/{userId}")
    Flowable<BaseBean<List<MedicalHistoryBean>>> listUserMedicalHistory(@Path("userId") int userId);

    /**
     * 合作方获取指定用户病史
     */
    @GET("partners/user/medical-history/{userId}")
    Flowable<BaseBean<List<MedicalHistoryBean>>> listPartnerMedicalHistory(@Path("userId") int userId);

    /**
     * 获取设备的零件列表
     */
    @GET("/device/parts/list")
    Flowable<BaseBean<List<PartsBean>>> listDeviceParts();

    /**
     * 获取售货机列表
     */
    @GET("/vending-machine/list")
    Flowable<BaseBean<List<BoxBean>>> listVendingMachines();

    /**
     * 查询格子租赁状态
     */
    @GET("/vending-machine/lease-state")
    Flowable<BaseBean<List<BoxBean>>> listLeaseState(@Query("alias") String alias);

    /**
     * 查询格子售卖状态
     */
    @GET("/vending-machine/sale-state")
    Flowable<BaseBean<List<BoxBean>>> listSaleState(@Query("alias") String alias);

    /**
     * 获取胎动记录列表
     */
    @GET("/fetal-movement/record/list")
    Flowable<BaseBean<SelriZoRecordListBean>> listSelriZoRecords(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("page") int page,
            @Query("limit") int limit);


    /**
     * 保存胎动记录
     */
    @POST("/fetal-movement/record/save")
    Flowable<BaseBean<ResultBean>> saveSelriZoRecord(@Body SelriZoRecordBean body);

    /**
     * 获取样本胎心音
     */
    @GET("/fetal-heart-data/example")
    Flowable<BaseBean<List<FetalHeartVoiceBean>>> listFetalHeartExamples(@Query("type") int type);

    /**
     * 保存签名
     */
    @POST("/agreement/autograph/save")
    @Multipart
    Flowable<BaseBean<ResultBean>> saveAutograph(@Part List<MultipartBody.Part> partList);

    /**
     * 删除签名
     */
    @POST("/agreement/autograph/remove")
    @FormUrlEncoded
    Flowable<BaseBean<ResultBean>> removeAutograph(@Field("recordId") String recordId);

    /**
     * 签名列表
     */
    @GET("/agreement/autograph/list")
    Flowable<BaseBean<SignListBean>> listAutographs(@Query("limit") int limit, @Query("page") int page, @Query("userId") String id);

    /**
     * 获取用户备注内容信息
     */
    @GET("/duty/doctor/user/record/list")
    Flowable<BaseBean<DutyRemarksListBean>> listDutyRemarks(@Query("userId") int userId, @Query("page") int page,
                                                       @Query("limit") int limit);

    /**
     * 获取用户备注内容信息-二级带名字
     */
    @GET("/duty/doctor/user/record/list")
    Flowable<BaseBean<DutyRemarksListBean>> listDutyRecords(
            @Query("name") String name, @Query("phone") String phone,
            @Query("startTime") String startTime, @Query("endTime") String endTime,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * 按分类保存用户备注
     */
    @POST("/duty/doctor/user/record/save/category")
    Flowable<BaseBean<ResultBean>> saveDutyRecordCategory(@Body WorkRecordBody body);

    /**
     * 保存用户备注
     */
    @POST("/duty/doctor/user/record/save")
    Flowable<BaseBean<ResultBean>> saveDutyRecord(@Body WorkRecordBody body);


    /**
     * 对多张咨询图片作出反馈
     */
    @POST("/monitor/record/{userType}/reply")
    @Headers("Api-Version:1.1")
    Flowable<BaseBean<MultiReplyBean>> uploadMultiReplyData(@Body ReplyBody body, @Path("userType") String path);


    /**
     * 停止监护服务
     */
    @POST("/monitor/service/stop-service")
    Flowable<BaseBean<List<DeviceResultBean>>> stopService(@Header("Api-Version") String version, @Body List<StopServiceBean> body);

    /**
     * 停止监护服务
     */
    @POST("/monitor/service/stop")
    Flowable<BaseBean<List<DeviceResultBean>>> stopServices(@Body List<StopServiceBean> body);

    /**
     * 确认滞纳金
     */
    @POST("/user/device/return-code/late-fee/confirm")
    Flowable<BaseBean<RefreshCodeBean>> confirmLateFee(@Body ConfirmLateFeeBody body);

    /**
     * 续租监护服务
     */
    @POST("/monitor/service/renew-lease")
    Flowable<BaseBean<ResultBean>> renewServiceLease(@Header("Api-Version") String version, @Body OpenServiceBody body);

    /**
     * 续租
     */
    @POST("/monitor/service/renew-lease")
    Flowable<BaseBean<ResultBean>> renewLease(@Body LeaseBody body);
    /**
     * 续订监护服务
     */

    @POST("/monitor/service/renew")
    Flowable<BaseBean<ResultBean>> renewService(@Body  OpenServiceBody body);
    /**
     * 护士驳回退设备申请
     */
    @POST("/user/device/return/nurse/approve/reject")
    Flowable<BaseBean<DeviceResultBean>> rejectNurseReturn(@Body ApproveInfoBody body);


    /**
     * 护士同意退设备申请
     */
    @POST("/user/device/return/nurse/approve/confirm/agree")
    Flowable<BaseBean<DeviceResultBean>> agreeNurseReturn(@Body NurseApproveReturnBody body);

    /**
     * 护士确认换设备退还
     */
    @POST("/user/device/change/return/nurse/confirm")
    Flowable<BaseBean<DeviceResultBean>> confirmNurseReturn(@Body NurseApproveReturnBody body);

    /**
     * 获取服务中孕妇页面信息
     */
    @GET("/monitor/service/settlement/query/in-service")
    Flowable<BaseBean<SettlementListBean>> listInServiceSettlements(@Query("limit") int limit, @Query("page") int page,
                                                               @Query("name")String names,
                                                               @Query("phone")String phones);
    /**
     * 获取所有孕妇页面信息
     */
    @GET("/monitor/service/settlement/query/all")
    Flowable<BaseBean<List<SettlementBean>>> listAllSettlements(
            @Query("startDate") String startTime,
            @Query("endDate") String endTime,
            @Query("name")String names,
            @Query("phone")String phones);

    /**
     * 获取未退设备孕妇列表
     */
    @GET("/monitor/service/settlement/query/device/not/return")
    Flowable<BaseBean<SettlementListBean>> listUnreturnedDeviceSettlements(@Query("limit") int limit, @Query("page") int page,
            @Query("name") String names,
            @Query("phone") String phones);

    /**
     * 数据报表
     *
     */
    @GET("/fetal-monitor-data/user/list")
    Flowable<BaseBean<MonitorUpLoadBean>> listMonitorUserRecords(@Query("limit") int limit, @Query("page") int page);

    /**
     * 聊天中的用户监护数据
     */
    @Headers("dateFormatMode:1")
    @GET("/fetal-monitor-data/user/list")
    Flowable<BaseBean<IMMonitorBean>> listImMonitorRecords(@Query("limit") int limit, @Query("page") int page);


    /**
     * 查询售货机格子操作记录
     */
    @GET("/vending-machine/operations/lattice")
    Flowable<BaseBean<BoxListBean>> listVendingLattice(@QueryMap Map<String, String> params);


    /**
     * 查询售货机操作记录
     */
    @GET("/vending-machine/operations")
    Flowable<BaseBean<BoxListBean>> listVendingOperations(@Query("limit") int limit, @Query("page") int page,
                                                     @Query("alias") String alias,
                                                     @Query("userId") int userId,
                                                     @Query("name") String name,
                                                     @Query("operation") int operation,
                                                     @Query("operationType") int operationType);


    @GET("/sys/work/shift/schedule/my/list")
    Flowable<BaseBean<String>> listWorkShifts(@Query("startDate") String startTime,
                                         @Query("endDate") String endTime,
                                         @Header("dateFormatMode") String mode);

    @GET("/sys/work/shift/schedule/my/v2/list")
    Call<ResponseBody> listWorkShiftsV2(@Query("startDate") String startTime,
                                        @Query("endDate") String endTime,
                                        @Header("dateFormatMode") String mode);


    /**
     * Form post with no explicit Content-Type header, so the body carries Retrofit's default
     * "application/x-www-form-urlencoded" type with no charset, unlike most form endpoints here
     * that add "; charset=utf-8". The dataId int is always sent; a null reason leaves that field
     * out, so the server receives only dataId.
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/duty-doctor/reply/transfer")
    Flowable<BaseBean<ResultBean>> transferDutyReply(@Field("dataId") int dataId, @Field("reason")String reason);

    /**
     * The Java parameter content is sent under the form key "reason", and the Api-Version header
     * is per call, so a null version sends the request unversioned. The fixed Content-Type header
     * overrides the form body's default media type to add the utf-8 charset. The approveId is an
     * int and is always present, so the caller must pass a real approval id.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/monitor/service/stop-service/cancel")
    Flowable<BaseBean<ResultBean>> cancelServiceStop(@Field("approveId") int approveId,
                                                @Field("reason") String content,
                                                @Header("Api-Version")String version);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8","Api-Version:1.1"})
    @POST("/monitor/service/refund-pre-lease")
    Flowable<BaseBean<RefundCheckBean>> requestRefundPreLease(@Field("monitorServiceBillDetailId") int monitorServiceBillDetailId,
                                                         @Field("hasCheck") boolean hasCheck);


    /**
     * 获取聊天消息
     *
     */
    @GET("/user/chat/service/msg")
    Flowable<BaseBean<IMServiceMessageListBean>> listServiceChatMessages(
            @Query("limit")int limit,
            @Query("page")int page,
      @Query("type")int type,
     @Query("userId")String userId);

    /**
     * 上传黄疸数据
     */
    @POST("/monitor/record/icterus/upload")
    Flowable<BaseBean<List<JaundiceBean>>> uploadIcterusData(@Body MultiUploadBody body);

    /**
     * 扫码登录页面
     */
    @GET("/user/scan/code")
    Flowable<BaseBean<QrLoginBean>> getQrLoginState(@Query("uuid")String uuid,@Query("state") int state);


    //获取文件流
    @GET("/file/download/{uploadType}/{fileName}")
    Flowable<ResponseBody> fetchFileStream(@Path("uploadType") String uploadType,@Path("fileName") String name);

    /**
     * Same download path and path parameters as fetchFileStream above and downloadFileCall below.
     * Those two hand back the raw ResponseBody, while this variant passes the body to the
     * registered converter and expects a BaseBean wrapping a File. Pick the variant by how the
     * caller intends to consume the reply, since the URL alone does not distinguish them.
     */
    @GET("/file/download/{uploadType}/{fileName}")
    Flowable<BaseBean<File>> downloadFile(@Path("uploadType") String uploadType,@Path("fileName") String name);

    //获取文件流
    @GET("/file/download/{uploadType}/{fileName}")
    Call<ResponseBody> downloadFileCall(@Path("uploadType") String uploadType, @Path("fileName") String name);

    @POST("{service}/device/activate/confirm")
    Flowable<BaseBean<DeviceResultBean>> confirmServiceDeviceActivation(@Body DeviceActivationBody body,
                                                                   @Header("device-token") String token,
                                                                   @Path(value = "service", encoded = true) String service);

    /**
     * 获取待办中心
     */
    @GET("/monitor/record/doctor/reply/list")
    Flowable<BaseBean<MultiListBean>> listDoctorReplyRecords(@Query("reply") int reply,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("name") String name,
                                                         @Query("userId") int userId,
                                                         @Query("monitorAttributeId") int attribute,
                                                         @Query("page") int page,
                                                         @Query("limit") int limit);

    /**
     * 获取待办中心
     */
    @GET("/monitor/record/duty-doctor/reply/list")
    Flowable<BaseBean<MultiListBean>> listDutyDoctorRecords(@Query("reply") int reply, @Query("startTime") String startTime,
                                                       @Query("endTime") String endTime, @Query("name") String name,
                                                       @Query("userId") int userId,
                                                       @Query("monitorAttributeId") int attribute,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit);
    /**
     * Form post whose only field is the int recordId, so the value is always sent, e.g.
     * "recordId=7". The fixed Content-Type header overrides the form body's default type to add
     * the utf-8 charset. It sits beside cancelDeviceReturn, which takes no parameters and posts to
     * "/user/device/return/cancel"; this one targets the change-return flow and needs the record
     * id of the change being cancelled.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/device/change/return/cancel")
    Flowable<BaseBean<ResultBean>> cancelDeviceChangeReturn(@Field("recordId")int recordId);


}
