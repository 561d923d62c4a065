/*
 * Holds the process-wide scale user profile and the latest body data, reached through a lazily
 * created singleton.
 */
package app.scale;

import body.BodyDataModel;

import com.peng.brilelor.vo.PPUserModel;
import com.peng.brilelor.vo.PPUserSex;

public class ScaleUserData {
    public static volatile ScaleUserData instance = null;

    /**
     * The default profile is male, age 18, height 180, group 0. It stays in place until
     * setUserModel replaces it.
     */
    public PPUserModel userModel = new PPUserModel.Builder().setAge(18).setUserHeight(180).setSex(PPUserSex.PPUserSexMale).setGroupNum(0).build();

    /**
     * Null until setBodyDataModel is called.
     */
    public BodyDataModel bodyDataModel;

    /**
     * Double-checked locking on the volatile field creates the single instance only once.
     */
    public static ScaleUserData getInstance() {
        if (instance == null) {
            synchronized (ScaleUserData.class) {
                if (instance == null) {
                    instance = new ScaleUserData();
                }
            }
        }
        return instance;
    }

    public BodyDataModel getBodyDataModel() {
        return bodyDataModel;
    }

    public PPUserModel getUserModel() {
        return userModel;
    }

    public void setBodyDataModel(BodyDataModel bodyDataModel) {
        this.bodyDataModel = bodyDataModel;
    }

    public void setUserModel(PPUserModel userModel) {
        this.userModel = userModel;
    }
}
