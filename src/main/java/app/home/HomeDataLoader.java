package app.home;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.HomeIndexBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.MonitorUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;

import java.io.File;
import java.util.List;

import base.BaseViewModel2;

import app.config.HospitalStore;

import net.UrlConstants;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

public class HomeDataLoader extends BaseViewModel2 {
    public MutableLiveData<List<CategoryBean>> loadCategories(MutableLiveData<List<CategoryBean>> liveData){
        addSubscribe(
                ApiService.getCategoryList(0)
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<List<CategoryBean>>() {
                            @Override
                            public void onSuccess(List<CategoryBean> poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    public void loadConfig(MutableLiveData<ConfigBean> liveData, String versionCode){
        String mVersionDtos = ConfigDataUtils.getInstance().getVersionDtos();
        addSubscribe(ApiService.getConfig(UrlConstants.CONFIG_URL,"DOCTOR_APP_ANDROID",versionCode,mVersionDtos)
                .w0(RxSchedulers.ioToMainTransformer())
                .m6(new ResultSubscriber<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean configBean) {
                        if (!EmptyUtil.isEmpty(configBean.getDictionaryVersions())) {
                            ConfigDataUtils.getInstance().setDictionaryVersions(configBean.getDictionaryVersions());
                            // 字典7：医院信息
                            if (ConfigDataUtils.getInstance().getDictionaryData(7) != null && ConfigDataUtils.getInstance().getDictionaryData(7).getDictionaries() != null) {
                                List<DictionariesBean> datas = ConfigDataUtils.getInstance().getDictionaryData(7).getDictionaries();
                                if (!EmptyUtil.isEmpty(datas)) {
                                    if (datas.size() > 0) {
                                        if (EmptyUtil.isEmpty(HospitalStore.getHospitalInfoBean())) {
                                            HospitalInfoBean hospitalInfoBean = new HospitalInfoBean();
                                            hospitalInfoBean.setChoice(true);
                                            hospitalInfoBean.setName(datas.get(0).getHospitalName());//医院名称
                                            hospitalInfoBean.setId(datas.get(0).getHospitalId());//医院id
                                            hospitalInfoBean.setBusinessMode(datas.get(0).getBusinessMode());//业务模式
                                            hospitalInfoBean.setDeviceDeposit(datas.get(0).getDeviceDeposit());//押金
                                            hospitalInfoBean.setMark(datas.get(0).getMark());
                                            hospitalInfoBean.setQrCodeUrl(datas.get(0).getQrCodeUrl());//二维码链接
                                            hospitalInfoBean.setDoctorInfos(datas.get(0).getDoctorInfos());
                                            HospitalStore.setHospitalInfoBean(hospitalInfoBean);
                                        }
                                    }
                                }
                            }
                        }
                        liveData.postValue(configBean);
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }


    public MutableLiveData<HomeIndexBean> loadHomeIndex(MutableLiveData<HomeIndexBean> liveData){
        addSubscribe(
                ApiService.getHomeIndex()
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<HomeIndexBean>() {
                            @Override
                            public void onSuccess(HomeIndexBean poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    public MutableLiveData<ChatInfoBean> loadChatInfo(MutableLiveData<ChatInfoBean> liveData,String userType){
        addSubscribe(
                ApiService.getChatInfo(userType)
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<ChatInfoBean>() {
                            @Override
                            public void onSuccess(ChatInfoBean poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                if (HomeDataLoader.this.errorListener != null) {
                                    HomeDataLoader.this.errorListener.onError(message, code);
                                }
                            }
                        }));
        return liveData;
    }


    public MutableLiveData<List<MonitorUserBean>> loadMonitorUsers(MutableLiveData<List<MonitorUserBean>> liveData,int doctorId,String name
    ,String phone,int serviceState,int userId,int watchRank){
        addSubscribe(
                ApiService.getMonitorUsers(doctorId,name,phone,serviceState,userId,watchRank)
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<List<MonitorUserBean>>() {
                            @Override
                            public void onSuccess(List<MonitorUserBean> poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    public MutableLiveData<UserInfoBean> loadUserInfo(MutableLiveData<UserInfoBean> liveData,String service){
        addSubscribe(
                ApiService.getUserInfo(service)
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> liveData,File file){
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), photoRequestBody)
                .build();
        addSubscribe(
                ApiService.uploadFile("avatar",requestBody)
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<UpLoadBean>() {
                            @Override
                            public void onSuccess(UpLoadBean poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                if (HomeDataLoader.this.errorListener != null) {
                                    HomeDataLoader.this.errorListener.onError(message, code);
                                }
                            }
                        }));
        return liveData;
    }

    public MutableLiveData<ResultBean> updateProfile(MutableLiveData<ResultBean> liveData,String avatar,String service){
        addSubscribe(
                ApiService.updateAvatar(service,avatar)
                        .w0(RxSchedulers.ioToMainTransformer())
                        .m6(new ResultSubscriber<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

}
