/*
 * Value object for one place: coordinates, reverse-geocoded address parts and a nearby place name.
 * The two-argument constructor marks the coordinates as valid, while the empty one leaves them
 * invalid. getFullAddress prefers the stored full address and otherwise joins the parts;
 * hasAddress and getAddress both go through it.
 */
package com.valmelia.library.im.demo.location.model;

import android.text.TextUtils;

/**
 * 一个位置：经纬度（高德坐标），以及反查得到的地址（完整地址、省市区街道、附近地点名称）
 */
public class NimLocation {

    public double latitude;
    public double longitude;
    /**
     * 经纬度是否有效
     */
    public boolean coordinatesValid;

    public String fullAddress;
    public String province;
    public String city;
    public String district;
    public String street;
    /**
     * 附近的地点名称，作为位置标题
     */
    public String title;

    public NimLocation() {
    }

    public NimLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Only this constructor sets the flag; a location built empty stays without coordinates
        // unless the flag is set directly.
        this.coordinatesValid = true;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasCoordinates() {
        return coordinatesValid;
    }

    public boolean hasAddress() {
        // True when there is a full address or any non-empty part, since the joined address is
        // empty only when every part is.
        return !TextUtils.isEmpty(getFullAddress());
    }

    /**
     * 完整地址；没有时由省市区街道拼成
     */
    public String getFullAddress() {
        if (!TextUtils.isEmpty(fullAddress)) {
            return fullAddress;
        }
        // Parts are joined with no separator, in province, city, district, street order.
        StringBuilder builder = new StringBuilder();
        append(builder, province);
        // Skips the city when it equals the province, e.g. province X, city X, district Y gives XY
        // rather than XXY.
        if (!TextUtils.equals(city, province)) {
            append(builder, city);
        }
        append(builder, district);
        append(builder, street);
        return builder.toString();
    }

    /**
     * 显示用的地址：完整地址
     */
    public String getAddress() {
        return getFullAddress();
    }

    public String getTitle() {
        return title;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private static void append(StringBuilder builder, String part) {
        // Null or empty parts add nothing.
        if (!TextUtils.isEmpty(part)) {
            builder.append(part);
        }
    }
}
