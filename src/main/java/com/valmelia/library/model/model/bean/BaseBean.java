/*
 * Generic response wrapper holding a payload of type T, a code, a message and a list of
 * sub-errors. All four are public fields that are read and written directly.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class BaseBean<T> implements Serializable {
    public T data;//响应数据
    public int code;//响应码
    public String msg;//响应信息
    public List<BubErrorsBean> subErrors;

    /**
     * Builds a debug string. data is printed through its own toString, and a null field prints as
     * null.
     */
    @Override
    public String toString() {
        return "BaseBean{" +
                "msg=" + msg +
                ", code='" + code + '\'' +
                ", data=" + data + "'" +
                ", subErrors=" + subErrors +
                '}';
    }

}
