package com.valmelia.library.model.model.bean;

/**
 * 医院列表项，即医院信息
 */
public class HospitalItemBean extends HospitalInfoBean {
}
