/*
 * Lazily created singleton for saved points under the SP_NAME preferences key, plus a static
 * helper that logs a message with TERTIARY_HOST appended.
 */
package app.image;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.model.model.bean.SavePointListBean;

import java.util.Objects;

import app.config.UrlConstants;

public class PointSaver {
    public static final String SP_NAME = "PointSave";
    public volatile static PointSaver instance;
    public String pointsJson;
    public SavePointListBean savePointList;
    /**
     * The escapes give the literal four characters backslash, r, backslash, n, not a CR LF pair.
     */
    public String lineBreak = "\\r\\n";//换行标识


    public static PointSaver getInstance() {
        if (instance == null) {
            // Locks on LogFileWriter.class, so creation shares a lock with
            // LogFileWriter.getInstance.
            synchronized (LogFileWriter.class) {
                if (instance == null) {
                    instance = new PointSaver();
                }
            }
        }
        return instance;
    }

    public void savePoint(String mark) {
    }

    public static void logContent(String content) {
        LogUtil.e(content + UrlConstants.TERTIARY_HOST);
        TextUtils.isEmpty(content);
        Objects.toString(SPUtils.getInstance().get(SP_NAME));
    }
}
