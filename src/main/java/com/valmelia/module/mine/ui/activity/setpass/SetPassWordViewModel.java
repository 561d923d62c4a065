/*
 * Holds the password repository and one LiveData that both requests report into, so the activity's
 * single observer reacts to either the set call or the change call.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.password.PasswordRepository;

import org.jetbrains.annotations.NotNull;

public class SetPassWordViewModel extends BaseViewModel<PasswordRepository> {


    /**
     * Shared by setPassword and updatePassword and created in the constructor, so it is non-null
     * once the view model exists.
     */
    public MutableLiveData<ResultBean> resultLiveData;

    public SetPassWordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new PasswordRepository();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * passWord arrives already encrypted by the activity and is passed unchanged to
     * changePassword.
     */
    public void setPassword(String passWord) {
        repository.changePassword(resultLiveData, passWord);
    }

    public void updatePassword(UpdatePassWordBody updatePassWordBody) {
        repository.updatePassword(resultLiveData, updatePassWordBody);
    }
}
