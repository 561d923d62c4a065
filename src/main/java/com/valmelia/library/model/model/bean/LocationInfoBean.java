/*
 * Serializable place with a title, a subtitle, and latitude and longitude as doubles. Unset
 * coordinates read 0.0, which is a valid point, so these fields alone cannot tell a missing
 * location from one at 0,0.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class LocationInfoBean implements Serializable {
    private String title;
    private String subTitle;
    private double latitude;
    private double longitude;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
