/*
 * Parses one thesaurus entry and its "keys" array into key rules, sorting each rule into one of
 * three caller-supplied lists by its resolved operate value. The entry's match, operate and config
 * serve as defaults wherever a key leaves its own value unset. The lists are shared across
 * entries, so the caller ends up with every entry's keys grouped by operate.
 */
package com.netease.nimlib.b;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    private int match;
    private String name;
    private int operate;
    private String config;

    public d_2(JSONObject object, List<a> keysForOperate1, List<a> keysForOperate2, List<a> keysForOperate3) {
        try {
            // optString and optInt give "" and 0 for absent fields, which the key rules treat as
            // unset.
            this.name = object.optString("name");
            this.operate = object.optInt("operate");
            this.match = object.optInt("match");
            this.config = object.optString("config");
            // getJSONArray throws when "keys" is missing, so that entry adds no keys but keeps the
            // values read above.
            JSONArray keys = object.getJSONArray("keys");
            if (keys == null) {
                return;
            }
            for (int i = 0; i < keys.length(); i++) {
                JSONObject keyObject = keys.getJSONObject(i);
                if (keyObject != null) {
                    a keyRule = new a(keyObject, this.match, this.operate, this.config);
                    // The key's resolved operate picks the list, e.g. an entry with operate 2 and
                    // a key with operate 0 goes to the second list; values outside 1 to 3 go to
                    // none.
                    int operate = keyRule.c();
                    if (operate == 1) {
                        keysForOperate1.add(keyRule);
                    } else if (operate == 2) {
                        keysForOperate2.add(keyRule);
                    } else if (operate == 3) {
                        keysForOperate3.add(keyRule);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry-level operate, which the caller uses to decide which lists become groups.
     */
    public int a() {
        return this.operate;
    }

    public static class a {
        private String key;
        /**
         * If "key" is missing, getString throws first, and these defaults stay as they are.
         */
        private String config = "";
        private int match = 0;
        private int operate = 0;

        public a(JSONObject object, int defaultMatch, int defaultOperate, String defaultConfig) {
            try {
                this.key = object.getString("key");
                this.match = object.optInt("match");
                this.operate = object.optInt("operate");
                this.config = object.optString("config");
                // Values missing on the key fall back to the entry's values
                int match = this.match;
                // Zero means unset, e.g. a key match of 0 with an entry match of 3 gives 3, while
                // a key match of 2 stays 2.
                if (match == 0) {
                    match = defaultMatch;
                }
                this.match = match;
                int operate = this.operate;
                if (operate == 0) {
                    operate = defaultOperate;
                }
                this.operate = operate;
                // An empty key config takes the entry's config; a non-empty one is kept.
                if (!TextUtils.isEmpty(this.config)) {
                    defaultConfig = this.config;
                }
                this.config = defaultConfig;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String a() {
            return this.key;
        }

        public int b() {
            return this.match;
        }

        public int c() {
            return this.operate;
        }
    }
}
