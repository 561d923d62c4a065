/*
 * Keeps the current user role in a static field and, when it is set, picks the matching API path
 * segment from UrlConstants into userRolePath. userRolePath stays null until setUserType has run
 * with one of the four roles.
 */
package app.config2;

import com.valmelia.library.config.UserTypeEnum;

public class UserTypeManager {

    public static UserTypeEnum userType;

    public static String userRolePath;

    public static UserTypeEnum getUserType() {
        return userType;
    }

    public static void setUserType(UserTypeEnum userType) {
        UserTypeManager.userType = userType;
        // A null role throws NullPointerException here, after userType has already been stored.
        // Any role not listed falls to default and leaves the previous userRolePath in place.
        switch (userType) {
            case Graivd:
                userRolePath = UrlConstants.userPath;
                break;
            case Nurse:
                userRolePath = UrlConstants.personnelPath;
                break;
            case Doctor:
                userRolePath = UrlConstants.doctorPath;
                break;
            case DutyDoctor:
                userRolePath = UrlConstants.dutyDoctorPath;
                break;
            default:
                break;
        }
    }
}
