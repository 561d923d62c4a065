/*
 * Wraps a list of Float times. The no-argument constructor leaves the list null; the other
 * constructor and the setter store the given list reference as is.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class FetalMoveServiceBean implements Serializable {
    private List<Float> times;

    public FetalMoveServiceBean() {
    }

    public FetalMoveServiceBean(List<Float> times) {
        this.times = times;
    }

    public List<Float> getTimes() {
        return times;
    }

    public void setTimes(List<Float> times) {
        this.times = times;
    }
}
