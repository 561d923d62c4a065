/*
 * Serializable id and version pair: the same two ints DictionaryVersionsBean carries, but without
 * its dictionary list. Both default to zero.
 */
package com.valmelia.library.model.model.config;

import java.io.Serializable;

public class VersionDtosBean implements Serializable {
    private int id;
    private int version;

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
