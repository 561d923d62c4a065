/*
 * Serializable bundle of four strings describing a company: name, telephone, website and service
 * agreement. It has only the implicit no-argument constructor, so each field is null until its
 * setter is called.
 */
package com.valmelia.library.model.model.config;

import java.io.Serializable;

public class CompanyInfoBean implements Serializable {
    private String name;
    private String tel;
    private String website;
    /**
     * Kept as a plain string; nothing in this class fixes whether it holds text or a reference to
     * it.
     */
    private String serviceAgreement;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getWebsite() {
        return website;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }
}
