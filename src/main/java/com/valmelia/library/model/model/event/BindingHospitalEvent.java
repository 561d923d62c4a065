/*
 * Holds one binding flag, which must be given to the only constructor and can be changed
 * afterwards through setBinding.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class BindingHospitalEvent implements Serializable {
    private boolean isBinding;

    public BindingHospitalEvent(boolean isBinding) {
        this.isBinding = isBinding;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public void setBinding(boolean binding) {
        isBinding = binding;
    }
}
