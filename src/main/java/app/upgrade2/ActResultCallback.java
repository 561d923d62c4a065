package app.upgrade2;

import android.content.Intent;

/**
 * 处理OnActivityResult返回
 */

public interface ActResultCallback {
    void onActivityResult(int requestCode, Intent data);
}
