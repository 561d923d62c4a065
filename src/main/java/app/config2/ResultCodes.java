package app.config2;

/**
 * 结果代码
 */
public class ResultCodes {

    //异常问题
    public static final int resultError = 999;

    //未绑定机构-101
    public static final int resultCode101 = 101;

    //未选择套餐-102
    public static final int resultCode102 = 102;

    //电子合同未签署-103
    public static final int resultCode103 = 103;


}
