package com.valmelia.module.evtalio;

import com.valmelia.library.model.model.bean.UserInfoBean;

/** For the patient area's screen tests: the seeded patients, as the patient lists hand them to the patient screens. */
public final class EvtalioLogin {

    /** Seeded patients besides TestSession.LI_NA: 5002 is the hospital's own (userType 1), 5101 a partner's (userType 101). */
    public static final int CHEN_JING = 5002;
    public static final int PARTNER_PATIENT = 5101;

    private EvtalioLogin() {
    }

    /** A patient as the patient lists hand it to the patient screens. */
    public static UserInfoBean patient(int userId, int userType) {
        UserInfoBean patient = new UserInfoBean();
        patient.setId(userId);
        patient.setUserId(userId);
        patient.setUserType(userType);
        return patient;
    }
}
