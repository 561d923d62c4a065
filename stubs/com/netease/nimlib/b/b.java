// Stand-in for the NIM SDK's internal word-list group (com.netease.nimlib.b.b), written from its caller c_2:
// one group holds the key rules (d_2.a) of one operate value (1 = replace the matched words, 2 = block
// locally, 3 = let the server decide) and checks a text against them; a key's match 2 means its key is a
// regular expression, any other match means the key is looked for as plain text.
package com.netease.nimlib.b;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class b {
    private final int a;
    private final List<d_2.a> b;

    public b(int operate, List<d_2.a> keys) {
        this.a = operate;
        this.b = keys == null ? new ArrayList<d_2.a>() : keys;
    }

    /**
     * Checks the text against the group's keys. Returns null when no key matches; else, for operate 1,
     * a result with every match replaced by the replacement text, and for the other operates a result
     * with the operate and the unchanged text.
     */
    public LocalAntiSpamResult a(String content, String replacement) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String text = content;
        boolean matched = false;
        for (d_2.a key : b) {
            String word = key.a();
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            Pattern pattern;
            try {
                pattern = key.b() == 2 ? Pattern.compile(word) : Pattern.compile(Pattern.quote(word));
            } catch (PatternSyntaxException e) {
                continue;
            }
            Matcher matcher = pattern.matcher(text);
            if (!matcher.find()) {
                continue;
            }
            matched = true;
            if (a != 1) {
                return new LocalAntiSpamResult(a, content);
            }
            text = matcher.replaceAll(Matcher.quoteReplacement(replacement == null ? "" : replacement));
        }
        return matched ? new LocalAntiSpamResult(a, text) : null;
    }
}
