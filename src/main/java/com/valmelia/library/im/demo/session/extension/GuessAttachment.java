/*
 * Rock-paper-scissors attachment holding one Guess, written as {"value": n}, where n is that
 * constant's value field.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 猜拳消息附件
 */
public class GuessAttachment extends CustomAttachment {

    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        public final int value;
        public final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        /**
         * Linear search over the three constants. Any number without a match, such as 0 or 7,
         * falls back to Shitou.
         */
        public static Guess enumOfValue(int value) {
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static final String KEY_VALUE = "value";

    public Guess value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    public Guess getValue() {
        return value;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing value reads as 0 through getIntValue and so becomes Shitou.
        value = Guess.enumOfValue(data.getIntValue(KEY_VALUE));
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // A null value is also sent as Shitou's 1, so the written value is always 1, 2 or 3.
        data.put(KEY_VALUE, value == null ? Guess.Shitou.getValue() : value.getValue());
        return data;
    }
}
