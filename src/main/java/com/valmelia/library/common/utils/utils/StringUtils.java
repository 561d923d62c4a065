/*
 * Independent static string helpers with no shared state: finding the nth occurrence of a
 * substring, keeping only digits, taking a base file name, two tests for Chinese characters,
 * matching a Bluetooth address to a device number, decoding a few HTML entities and removing
 * spaces.
 */
package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {


    /**
     * 获取指定字符串出现的位置
     *
     * @param data     数据
     * @param findStr  查找的字符串
     * @param position 第几次出现
     */
    public static int findStrIndex(String data, String findStr, int position) {
        // Wherever the first character of findStr appears, up to findStr.length() characters are
        // copied and compared, and the nth full match returns its start. Matches may overlap: in
        // "aaa", "aa" at position 2 gives 1. If there is no nth match the result is -1, and
        // findStr must be non-empty because its first character is read.
        int tempCount = 0;
        int strLen = findStr.length();
        char[] findStrArr = findStr.toCharArray();
        char[] sourceArr = data.toCharArray();
        for (int i = 0; i < sourceArr.length; i++) {
            char c = sourceArr[i];
            if (findStrArr[0] == c) {
                String tempStr = "";
                for (int j = i; j < i + strLen && j < sourceArr.length; j++) {
                    tempStr += sourceArr[j];
                }
                if (findStr.equals(tempStr)) {
                    tempCount++;
                    if (position == tempCount) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    /**
     * 提取数字
     */
    public static String getContentNumb(String content) {
        // Every character that is not an ASCII digit is removed, so "a1b-2 3" yields "123".
        String regEx = "[^0-9]"; //如果是特殊符号 宁外加个\\
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(content);
        return m.replaceAll("").trim();
    }

    /**
     * 获取文件名
     */
    public static String getFileName(String fileUrl) {
        // Takes the text after the last slash (the whole string when there is none) and cuts at
        // the first dot, so "dir/sub/report.v2.pdf" gives "report".
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        int endIndex = fileName.indexOf(".");
        return endIndex == -1 ? fileName : fileName.substring(0, endIndex);
    }


    /**
     * 判断字符串中是否包含中文
     *
     * @param text 待判断的字符串
     * @return 是否包含
     */
    public static boolean isContainChinese(String text) {
        // Returns true as soon as any character lies in U+4E00 to U+9FA5; an empty string gives
        // false.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(text);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断是否是汉字
     */
    public static boolean isSinogram(String str) {
        // Encodes each character alone in GBK and returns true at the first one that becomes two
        // bytes with a lead byte of 0x81–0xFE and a trail byte of 0x40–0xFE. Because the test
        // works on encoded bytes, its result can differ from isContainChinese.
        char[] ch = str.toCharArray();
        boolean isChinese = false;
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            String cStr = c + "";
            byte[] bb = cStr.getBytes(Charset.forName("GBK"));
            if (bb.length == 2) {
                int[] ints = new int[2];
                ints[0] = bb[0] & 0xff;
                ints[1] = bb[1] & 0xff;
                if (ints[0] >= 0x81 && ints[0] <= 0xFE && ints[1] >= 0x40 && ints[1] <= 0xFE) {
                    isChinese = true;
                    break;
                }
            }

        }
        return isChinese;
    }


    /**
     * 设备匹配
     *
     * @param bleAddress 蓝牙地址
     * @param deviceNO   设备序列号
     */
    public static boolean matchingDevice(String bleAddress, String deviceNO) {
        // Null or empty input gives false. Otherwise equal strings match, and if both strings have
        // at least 8 characters their last 8 are compared, so "XY12345678" and "AB12345678" match.
        boolean isMatching = false;
        if(!TextUtils.isEmpty(bleAddress)&&!TextUtils.isEmpty(deviceNO)){
            isMatching = bleAddress.equals(deviceNO);
            if (!isMatching) {
                if (bleAddress.length() >= 8 && deviceNO.length() >= 8) {
                    String bleNum = bleAddress.substring(bleAddress.length() - 8, bleAddress.length());
                    String deviceNum = deviceNO.substring(deviceNO.length() - 8, deviceNO.length());
                    isMatching = TextUtils.equals(bleNum, deviceNum);
                }
            }
        }
        return isMatching;
    }


    /**
     * ASCII转译，网络请求内容含有&quot;&lt;&gt;等码
     */
    public static String translation(String name){
        if(TextUtils.isEmpty(name)){
            return name;
        }else{
            // &lt; and &gt; are replaced before &amp;, so "&amp;lt;" becomes the literal text
            // "&lt;" rather than "<".
            return name.replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&amp;", "&")
                    .replaceAll("&quot;", "\"")
                    .replace("&copy;", "©");
        }
    }

    public static String trim(String input) {
        // Logs the input, then removes every ASCII space and U+2006 character anywhere in it. Null
        // or empty input becomes "", and the final trim strips remaining edge characters up to
        // U+0020, such as tabs and newlines.
        LogUtil.e("转换前"+input);
        if (!TextUtils.isEmpty(input)) {
            input = input.replaceAll(" ", "");
            input = input.replaceAll("\u2006", "");
            LogUtil.e("转换后"+input);
        }else{
            input = "";
        }
        return input.trim();
    }
}
