/*
 * Home-screen view model that sends server requests through the inherited apiService and delivers
 * each response into a LiveData the caller supplies. Every request follows the same path: the Rx
 * call runs on an I/O thread and returns to the main thread, is wrapped in a ResultSubscriber, and
 * is registered with addDisposable from the base class. Successful results are published with
 * postValue. Most failures are dropped, but chat-info and avatar-upload failures go to the
 * inherited errorCallback when one is set. Loading config also seeds the shared HospitalStore from
 * a dictionary when no hospital is stored yet.
 */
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

import com.valmelia.module.base.base.BaseViewModel2;

import app.config.HospitalStore;

import app.config2.UrlConstants;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

public class HomeDataLoader extends BaseViewModel2 {
    /**
     * Fetches monitor attribute categories and returns the same LiveData at once; observers see
     * the list only after the request succeeds, and nothing is posted on failure.
     */
    public MutableLiveData<List<CategoryBean>> loadCategories(MutableLiveData<List<CategoryBean>> liveData){
        // Each method hands its subscription to the inherited addDisposable instead of holding it
        // locally.
        addDisposable(
                apiService.listMonitorAttributes(0)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<List<CategoryBean>>() {
                            @Override
                            public void onSuccess(List<CategoryBean> response) {
                                // postValue may be called off the main thread; if several values
                                // are posted before the main thread handles them, only the last is
                                // delivered.
                                liveData.postValue(response);
                            }

                            // Failures are swallowed here, so the LiveData keeps its previous
                            // value.
                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    /**
     * Requests client configuration for the doctor app, sending the caller's version code and the
     * locally stored version data; the result goes to liveData and nothing is returned.
     */
    public void loadConfig(MutableLiveData<ConfigBean> liveData, String versionCode){
        String mVersionDtos = ConfigDataUtils.getInstance().getVersionDtos();
        addDisposable(apiService.getClientConfig(UrlConstants.doctorPath,"DOCTOR_APP_ANDROID",versionCode,mVersionDtos)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean configBean) {
                        // Dictionary versions are stored and the hospital seeding below runs only
                        // when the response carries a non-empty version list; in every case the
                        // config is still posted.
                        if (!EmptyUtil.isEmpty(configBean.getDictionaryVersions())) {
                            ConfigDataUtils.getInstance().setDictionaryVersions(configBean.getDictionaryVersions());
                            // 字典7：医院信息
                            if (ConfigDataUtils.getInstance().getDictionaryData(7) != null && ConfigDataUtils.getInstance().getDictionaryData(7).getDictionaries() != null) {
                                List<DictionariesBean> datas = ConfigDataUtils.getInstance().getDictionaryData(7).getDictionaries();
                                if (!EmptyUtil.isEmpty(datas)) {
                                    if (datas.size() > 0) {
                                        // A hospital already in HospitalStore is never
                                        // overwritten, and only the dictionary's first entry is
                                        // used. For example, with three hospitals listed, the one
                                        // at index 0 becomes the stored selection.
                                        if (EmptyUtil.isEmpty(HospitalStore.getHospitalInfoBean())) {
                                            HospitalInfoBean hospitalInfoBean = new HospitalInfoBean();
                                            // The seeded hospital is marked as the chosen one.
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
                        // This is posted after the store update, so observers that read
                        // HospitalStore on delivery already see the seeded hospital.
                        liveData.postValue(configBean);
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }


    /**
     * Fetches the home index data with the same flow as loadCategories, and ignores failures.
     */
    public MutableLiveData<HomeIndexBean> loadHomeIndex(MutableLiveData<HomeIndexBean> liveData){
        addDisposable(
                apiService.getHomeIndex()
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<HomeIndexBean>() {
                            @Override
                            public void onSuccess(HomeIndexBean response) {
                                liveData.postValue(response);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    /**
     * Fetches chat info for the given user type; unlike most loaders here, it reports a failure
     * instead of dropping it.
     */
    public MutableLiveData<ChatInfoBean> loadChatInfo(MutableLiveData<ChatInfoBean> liveData,String userType){
        addDisposable(
                apiService.getChatInfo(userType)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<ChatInfoBean>() {
                            @Override
                            public void onSuccess(ChatInfoBean response) {
                                liveData.postValue(response);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                // errorCallback is optional; without one, the failure message and
                                // code are lost.
                                if (HomeDataLoader.this.errorCallback != null) {
                                    HomeDataLoader.this.errorCallback.onError(message, code);
                                }
                            }
                        }));
        return liveData;
    }


    /**
     * Passes the six filter arguments to listMonitorOverview in the order received; a failure
     * leaves liveData untouched.
     */
    public MutableLiveData<List<MonitorUserBean>> loadMonitorUsers(MutableLiveData<List<MonitorUserBean>> liveData,int doctorId,String name
    ,String phone,int serviceState,int userId,int watchRank){
        addDisposable(
                apiService.listMonitorOverview(doctorId,name,phone,serviceState,userId,watchRank)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<List<MonitorUserBean>>() {
                            @Override
                            public void onSuccess(List<MonitorUserBean> response) {
                                liveData.postValue(response);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    /**
     * Fetches user info for the given service string; failures are ignored.
     */
    public MutableLiveData<UserInfoBean> loadUserInfo(MutableLiveData<UserInfoBean> liveData,String service){
        addDisposable(
                apiService.getUserInfo(service)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean response) {
                                liveData.postValue(response);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

    /**
     * Uploads a local image file under the avatar upload type and posts the server's UpLoadBean;
     * failures go to errorCallback.
     */
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> liveData,File file){
        // The body is declared as image/jpg whatever the file's real format, so a PNG would still
        // be sent with that type.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The multipart form has a single part named file, whose filename is the local file's
        // name.
        MultipartBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), photoRequestBody)
                .build();
        addDisposable(
                apiService.uploadFile("avatar",requestBody)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<UpLoadBean>() {
                            @Override
                            public void onSuccess(UpLoadBean response) {
                                liveData.postValue(response);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                if (HomeDataLoader.this.errorCallback != null) {
                                    HomeDataLoader.this.errorCallback.onError(message, code);
                                }
                            }
                        }));
        return liveData;
    }

    /**
     * Sets the avatar for a service and ignores failures; setAvatar takes service first and avatar
     * second, the reverse of this method's parameters.
     */
    public MutableLiveData<ResultBean> updateProfile(MutableLiveData<ResultBean> liveData,String avatar,String service){
        addDisposable(
                apiService.setAvatar(service,avatar)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean response) {
                                liveData.postValue(response);
                            }

                            @Override
                            public void onFailure(String message, int code) {

                            }
                        }));
        return liveData;
    }

}
