/*
 * Serializable event that pairs a new name string with an int type code; the no-argument
 * constructor leaves name null and type zero.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class UpdateNameEvent implements Serializable {
    private String name;
    private int type;

    public UpdateNameEvent() {
    }

    /**
     * Order is name, then type; both values are stored as given, with no check.
     */
    public UpdateNameEvent(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
