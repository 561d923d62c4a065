/*
 * Holds one replace-hospital flag, which must be passed to the only constructor, so no instance
 * exists without an explicit value; setReplaceHospital can change it later.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class ReplaceHospitalEvent implements Serializable {
    private boolean isReplaceHospital;

    public ReplaceHospitalEvent(boolean isReplaceHospital) {
        this.isReplaceHospital = isReplaceHospital;
    }

    public boolean isReplaceHospital() {
        return isReplaceHospital;
    }

    public void setReplaceHospital(boolean replaceHospital) {
        isReplaceHospital = replaceHospital;
    }
}
