/*
 * Maps a PPUserSex to its numeric code; only PPUserSexFemal gives 1, and every other value, null
 * included, gives 0.
 */
package scale;

import com.peng.brilelor.vo.PPUserSex;

/**
 * 性别转体脂算法使用的代码：女 1，男 0
 */
public class SexCodeHelper {

    public static int getSexCode(PPUserSex sex) {
        return sex == PPUserSex.PPUserSexFemal ? 1 : 0;
    }
}
