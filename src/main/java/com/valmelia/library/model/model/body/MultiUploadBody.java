/*
 * Pairs a text content with a list of upload entries. Both are plain references, so the list
 * returned is the one that was set, or null if none was.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;
import java.util.List;

/**
 *    desc   : 多文件上传
 */
public class MultiUploadBody implements Serializable {
    private String content;

    private List<MultiDataBody> icterus;

    public String getContent() {
        return content;
    }

    public List<MultiDataBody> getIcterus() {
        return icterus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcterus(List<MultiDataBody> icterus) {
        this.icterus = icterus;
    }
}
