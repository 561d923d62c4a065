/*
 * Serializable versioned record made of an id, a version number and the list of DictionariesBean
 * entries it carries. The list reference is stored and returned as given, so a caller that mutates
 * the returned list changes this bean's contents.
 */
package com.valmelia.library.model.model.config;

import java.io.Serializable;

import java.util.List;

public class DictionaryVersionsBean implements Serializable {
    private int id;
    private int version;
    private List<DictionariesBean> dictionaries;

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public List<DictionariesBean> getDictionaries() {
        return dictionaries;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setDictionaries(List<DictionariesBean> dictionaries) {
        this.dictionaries = dictionaries;
    }
}
