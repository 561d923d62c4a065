/*
 * Converts Chinese text to lowercase, toneless pinyin, either in full or as initials, using
 * pinyin4j. All three methods build their result in one shared static buffer and clear it first.
 * They are static synchronized, so they lock the class and one call cannot interleave with
 * another.
 */
package util;

import net.sourceforge.pinyin4j.PinyinHelper;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinConverter {

    /**
     * Shared by every call. Any code outside the synchronized methods that touches it can
     * interleave with a conversion.
     */
    public static StringBuffer pinyinBuffer = new StringBuffer();


    /**
     * 将字符串中的汉字转换为拼音
     */
    public static synchronized String toPinyin(String chines) {
        pinyinBuffer.setLength(0);
        char[] chars = chines.toCharArray();

        // 输出格式
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();

        // 声调
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        // 大小写
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        for (int i = 0; i < chars.length; i++) {
            // Characters up to 128 are copied as they are, and pinyin4j is asked for anything
            // above that. A null answer keeps the character, and an exception drops it from the
            // output.
            if (chars[i] > 128) {
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(chars[i], outputFormat);
                    // For a character with several readings, only the first is used; for example,
                    // 张三 gives zhangsan.
                    pinyinBuffer.append(pinyinArray != null ? pinyinArray[0] : String.valueOf(chars[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pinyinBuffer.append(chars[i]);
            }
        }
        return pinyinBuffer.toString();
    }


    /**
     * 获取字符串的首字母
     */
    public static synchronized String getInitial(String text) {
        pinyinBuffer.setLength(0);
        // Looks only at the first character, so empty text throws. The lookup uses pinyin4j's
        // default format, not the toneless one set up in the other methods.
        char ch = text.charAt(0);
        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(ch);
        if (pinyinArray != null) {
            char intial = pinyinArray[0].charAt(0);
            pinyinBuffer.append(intial);
        } else
            pinyinBuffer.append(ch);
        return pinyinBuffer.toString();
    }

    /**
     * 获取每个汉字拼音的首字母
     */
    public static synchronized String toPinyinInitials(String chines) {
        pinyinBuffer.setLength(0);
        char[] chars = chines.toCharArray();

        // 输出格式
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();

        // 声调
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        // 大小写
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 128) {
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(chars[i], outputFormat);
                    // Keeps only the first letter of each reading, so 张三 gives zs.
                    pinyinBuffer.append(pinyinArray != null ? pinyinArray[0].charAt(0) : chars[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pinyinBuffer.append(chars[i]);
            }
        }
        return pinyinBuffer.toString();
    }


}
