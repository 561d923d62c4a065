/*
 * Turns a JSON object into one flat list of UI elements and offers helpers for hex and percent
 * strings. parseElements walks the root's keys and keeps only text, image and link. A single
 * object goes to parseElement; an array goes through parseElementArray, which calls parseElement
 * once per entry. parseElement picks the element class from the key and lets the element read its
 * own fields. A JSONException from a malformed entry or from an element's own parse aborts the
 * whole call.
 */
package app.parser;

import android.text.TextUtils;

import content.ImageElement;
import content.TextElement;

import element.Element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import link.LinkElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ElementParser 是一个用于解析 JSON 数据的工具类。
 * 在 ElementParser 中，并没有直接创建一个单独的类来存储多个元素（如 List<TextElement>、List<ImageElement> 等），
 * 而是直接将解析后的元素加入到 List<Element> 这个统一的列表中​。
 * */
public class ElementParser {
    /**
     * Exact, case-sensitive match, so "Text" or "img" are rejected.
     */
    public static boolean isSupportedTag(final String tag) {
        return tag.equals("text") || tag.equals("image") || tag.equals("link");
    }

    /**
     * 根据传入的 JSONObject 对象，解析其中的 text、image 和 link 元素，生成对应的元素对象。
     * */
    public static List<Element> parseElements(JSONObject rootJsonObject) throws JSONException {
        List<Element> elements = new ArrayList<>();

        Iterator<String> keys = rootJsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Unsupported keys are skipped silently rather than reported.
            if (!isSupportedTag(key)) {
                continue;
            }

            Object child = rootJsonObject.get(key);
            // A value that is neither an object nor an array, such as a string or number under
            // "text", is ignored.
            if (child instanceof JSONObject) {
                parseElement((JSONObject) child, key, elements);
            } else if (child instanceof JSONArray) {
                parseElementArray((JSONArray) child, key, elements);
            }
        }

        return elements;
    }

    public static int parseHexOrDefault(String hexStr, int defaultValue) {
        int value = defaultValue;
        try {
            // Base 16 without a prefix: "ff" gives 255 and "-1a" gives -26. "0xff", "zz" or null
            // throw NumberFormatException, which is caught, so defaultValue is returned.
            value = Integer.parseInt(hexStr, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static PercentValue parsePercent(final String valueStr) {
        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }
        // The percent flag is taken before cleanup, and every % sign is removed, so "50%" gives
        // value 50 with percent true and " 30 " gives 30 with percent false.
        boolean isPercent = valueStr.contains("%");
        String cleanStr = valueStr.trim().replaceAll("%", "");
        int value = 0;
        try {
            // On bad digits value stays 0, so "abc%" yields value 0 with percent true, the same
            // result as "0%".
            value = Integer.parseInt(cleanStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return new PercentValue(value, isPercent);
    }

    /**
     * @param elements 接收到的是存储元素的列表，最终解析的元素会被存储进这个列表。<br/>
     *                 例如，当解析到文本元素时，最终会将文本元素对象 TextElement 作为 Element 加入列表。<br/>
     * */
    public static void parseElement(final JSONObject element, final String key, final List<Element> elements)
            throws JSONException {
        Element uiElement = null;
        switch (key) {
            case "text":
                uiElement = new TextElement();
                break;
            case "image":
                uiElement = new ImageElement();
                break;
            case "link":
                uiElement = new LinkElement();
                break;
        }
        // An unknown key leaves uiElement null, and a null JSONObject is skipped; either way
        // nothing is added and no error is raised.
        if (uiElement != null && element != null) {
            uiElement.parse(element);
            elements.add(uiElement);
        }
    }

    public static void parseElementArray(final JSONArray jsonArray, final String key, final List<Element> elements)
            throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws if an entry is not an object, ending the loop; elements added
            // for earlier entries stay in the list.
            JSONObject element = jsonArray.getJSONObject(i);
            parseElement(element, key, elements);
        }
    }

    /**
     * Result of parsePercent: the integer left after removing % signs, and whether a % sign was
     * present. Fields are public and writable as well as exposed through getters.
     */
    public static class PercentValue {
        public int value;
        public boolean percent;

        public PercentValue(int value, boolean isPercent) {
            this.value = value;
            this.percent = isPercent;
        }

        public int getValue() {
            return value;
        }

        public boolean isPercent() {
            return percent;
        }
    }
}
