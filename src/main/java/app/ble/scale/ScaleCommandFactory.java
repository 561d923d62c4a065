/*
 * Builds the byte array for each scale command. Each method starts from a fixed leading string,
 * appends HexUtil.toHexByte or StringHexUtil.toHex fields, and passes the result to ByteUtils.stringToBytes, and
 * HexUtil then wraps the unit and user commands. Every method is static and keeps no state; only
 * the time command reads the clock, so its bytes change per call.
 */
package app.ble.scale;

import com.peng.brilelor.business.device.PPUnitType;
import com.peng.brilelor.vo.PPUserModel;

import util.HexUtil;
import scale.SexCodeHelper;
import util.StringHexUtil;
import util.UnitTypeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.inuker.bluetooth.library.utils.ByteUtils;

public class ScaleCommandFactory {
    public static byte[] buildResetCommand() {
        String content = "F201";
        return ByteUtils.stringToBytes(content);
    }

    
    /**
     * 设置单位
     */
    public static byte[] buildUnitCommand(PPUnitType unit) {
        String klgStr = "FD00";
        klgStr += HexUtil.toHexByte(UnitTypeUtil.toUnitCode(unit));
        // Seven zero pairs of padding follow the prefix and the unit byte before wrapping.
        klgStr += "00000000000000";

        byte[] data = ByteUtils.stringToBytes(klgStr);
        return HexUtil.wrapUnitCommand(data);
    }

    public static byte[] buildUserCommand(PPUserModel user, PPUnitType unit) {
        String userInfoValueStr = "FE";
        // Fields in order: age from user.age, sex code from user.sex, a zero, user.userHeight, user.groupNum, then
        // the unit's user-info code.
        int age = user.age;
        int sex = SexCodeHelper.getSexCode(user.sex);
        userInfoValueStr += HexUtil.toHexByte(age);
        userInfoValueStr += HexUtil.toHexByte(sex);
        userInfoValueStr += HexUtil.toHexByte(0);
        userInfoValueStr += HexUtil.toHexByte(user.userHeight);
        userInfoValueStr += HexUtil.toHexByte(user.groupNum);
        userInfoValueStr += HexUtil.toHexByte(UnitTypeUtil.toUserInfoCode(unit));
        byte[] data = ByteUtils.stringToBytes(userInfoValueStr);
        return HexUtil.wrapUserCommand(data);
    }

    public static byte[] buildQueryCommand() {
        String queryStr = "F200";
        return ByteUtils.stringToBytes(queryStr);
    }

    public static byte[] buildTimeSyncCommand() {
        String time = "F1";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd/HH/mm/ss");
        Date curDate = new Date(System.currentTimeMillis()); //获取当前时间
        String timeStr = formatter.format(curDate);
        // Each of the six fields is parsed as an int, which drops leading zeros, so a month of 07
        // becomes 7 before toHexByte.
        String[] size = timeStr.split("/");
        for (String buff : size) {
            int data = Integer.parseInt(buff);
            time += HexUtil.toHexByte(data);
        }
        return ByteUtils.stringToBytes(time);
    }


    public static ArrayList<byte[]> buildUserInfoCommands(String name, String nickname) {
        String userNameStr = "03";
        userNameStr += StringHexUtil.toHex(name);

        String userNickNameStr = "04";
        userNickNameStr += StringHexUtil.toHex(nickname);

        String endStr = "05";

        byte[] userNameData = ByteUtils.stringToBytes(userNameStr);
        byte[] userNicknameData = ByteUtils.stringToBytes(userNickNameStr);
        byte[] endData = ByteUtils.stringToBytes(endStr);

        // A fresh mutable ArrayList is required, since WriteListCallback removes items from it as
        // they succeed.
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(userNameData);
        // An empty nickname drops its command, giving two commands instead of three; a null
        // nickname fails because its length is read.
        if (nickname.length() > 0) {
            list.add(userNicknameData);
        }
        list.add(endData);
        return list;
    }

    //配置指令1
    public static byte[] buildConfigCommandOne() {
        String queryStr = "060F0000";
        return ByteUtils.stringToBytes(queryStr);
    }

    //配置指令2
    public static byte[] buildConfigCommandTwo() {
        String queryStr = "06110000";
        return ByteUtils.stringToBytes(queryStr);
    }
}
