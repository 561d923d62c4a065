package contact;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.library.model.model.bean.IMContactBean;
import com.valmelia.library.model.model.bean.IMContactListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import java.util.List;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import io.reactivex.Flowable;
import com.valmelia.library.model.model.bean.BaseBean;

/**
 * 描述: IM 联系人（医院/中心/患者）
 */
public class ContactsRepository extends BaseViewModel2 {

    /**
     * 中心联系人
     */
    public MutableLiveData<IMContactListBean> loadCenterContacts(MutableLiveData<IMContactListBean> liveData, int contactType, String hospitalId) {
        return loadContacts(apiService.listCenterChatContacts(contactType, hospitalId), liveData, contactType);
    }

    /**
     * 医院联系人
     */
    public MutableLiveData<IMContactListBean> loadHospitalContacts(MutableLiveData<IMContactListBean> liveData, int contactType, String hospitalId) {
        return loadContacts(apiService.listHospitalChatContacts(hospitalId), liveData, contactType);
    }

    /**
     * 按姓名搜索患者联系人
     */
    public MutableLiveData<IMContactListBean> searchContacts(MutableLiveData<IMContactListBean> liveData, String keyword, int contactType, String hospitalId) {
        return loadContacts(apiService.listUserChatContacts(keyword, hospitalId), liveData, contactType);
    }

    /**
     * 获取与指定用户的服务会话
     */
    public MutableLiveData<ChatMessageBean> loadChatMessage(MutableLiveData<ChatMessageBean> liveData, int messageType, String userId) {
        addDisposable(apiService.getChatServiceMessages(messageType, userId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ChatMessageBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ChatMessageBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }

    /**
     * 请求联系人列表，结果连同联系人类型一起发布
     */
    public final MutableLiveData<IMContactListBean> loadContacts(Flowable<BaseBean<List<IMContactBean>>> request, final MutableLiveData<IMContactListBean> liveData, final int contactType) {
        addDisposable(request.compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<List<IMContactBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(List<IMContactBean> list) {
                IMContactListBean bean = new IMContactListBean();
                bean.setContactType(contactType);
                bean.setList(list);
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
