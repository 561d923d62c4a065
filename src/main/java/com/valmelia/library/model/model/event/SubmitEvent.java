/*
 * Holds one submit flag, required by the only constructor and changeable through setSubmit.
 */
package com.valmelia.library.model.model.event;

public class SubmitEvent {
    private boolean isSubmit;

    public SubmitEvent(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }
}
