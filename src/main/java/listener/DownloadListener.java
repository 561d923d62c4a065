/*
 * Callbacks for an APK download: progress, pause and failure each carry the progress value, and
 * completion carries the file.
 */
package listener;

import java.io.File;

/**
 * 安装包下载监听：进度、暂停、异常、完成
 */
public interface DownloadListener {
    void onProgress(int progress);

    void onPause(int progress);

    void onFailed(int progress);

    void onComplete(File apkFile);
}
