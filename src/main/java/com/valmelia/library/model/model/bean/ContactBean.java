/*
 * Serializable contact with name, phone and relation strings. Each is stored and returned without
 * validation or formatting, and any of them may be null when it was not supplied.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String name;
    private String phone;
    private String relation;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
