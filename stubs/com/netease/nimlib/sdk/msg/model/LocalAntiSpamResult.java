// Stand-in for the NIM SDK class LocalAntiSpamResult, written from the app's calls: what a local word
// check decided (operator, 0 = nothing matched) and the text that results.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
