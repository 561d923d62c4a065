/*
 * Regex and length checks for phone numbers, passwords, account names, real names and nicknames;
 * each check applies to the whole string.
 */
package com.valmelia.library.common.utils.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描    述:校验工具类
 */
public class VerifyUtils {


    /**
     * 手机号验证
     */
    public static boolean verifyMobile(String str) {
        // Requires exactly eleven digits with a leading 1: "10000000000" passes and a ten-digit
        // string fails.
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }


    /**
     * 根据国家代码校验手机号
     */
    public static boolean verifyMobile(String str, int countryCode) {
        boolean flag = false;

        // Only country code 86 is checked; with any other code the number passes unchecked.
        switch (countryCode) {
            case 86://中国
                flag = verifyMobile(str);
                break;
            default:
                flag = true;
                break;
        }


        return flag;
    }


    /**
     * 密码验证
     */
    public static boolean verifyPassWord(String str) {
        // Requires 8 to 20 characters from letters, digits and the listed symbols, with at least
        // one digit and one non-digit, so "abc12345" passes and "12345678" fails.
        Pattern pattern = Pattern.compile("^(?=.*[a-zA-z!@#$%^&*?\\(\\)\\.\\-_,|=\\+/\\\\])(?=.*\\d)[A-Za-z\\d!@#$%^&*?\\(\\)\\.\\-_,|=\\+/\\\\]{8,20}");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 账号验证
     */
    public static boolean verifyAccount(String str) {
        // A letter followed by 5 to 20 word characters, so 6 to 21 characters in all.
        Pattern pattern = Pattern
                .compile("^[a-zA-Z]\\w{5,20}$");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 姓名验证
     */
    public static boolean verifyRealName(String name) {
        // At least two CJK, Latin or whitespace characters, then optional parts that each start
        // with a middle dot or a period, as in "Anna·Lee".
        Pattern pattern = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z\\s]{2,}([\\u00B7.][\\s\\u4E00-\\u9FA5A-Za-z]+)*$");
        Matcher matcher = pattern.matcher(name);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }


    /**
     * 昵称
     */
    public static boolean verifyNikeName(String str) {
        // Counts UTF-16 units only, so any text 2 to 20 units long passes.
        if (str.length() >= 2 && str.length() <= 20) {//验证长度
            return true;
        }
        return false;
    }

}
