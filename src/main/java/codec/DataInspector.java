/*
 * Logs each scale packet under the tag ScaleData with its byte count, taken as half the hex
 * length. For example, "F201" gives 2 bytes, and null gives 0.
 */
package codec;

import com.valmelia.library.common.utils.utils.LogUtil;

/**
 * 调试用：记录收到的每一包秤数据（十六进制）
 */
public class DataInspector {
    public static final String TAG = "ScaleData";

    public static void inspect(String hexData) {
        LogUtil.d(TAG, "packet " + hexData + " (" + (hexData == null ? 0 : hexData.length() / 2) + " bytes)");
    }
}
