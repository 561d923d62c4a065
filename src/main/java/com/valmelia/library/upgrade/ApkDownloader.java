/*
 * Downloads an APK with OkHttp into a per-package folder of the external cache and resumes from
 * the bytes already on disk through a Range header. getInstance returns a shared instance that
 * keeps the URL, expected size, context, listener and a volatile status code. download records its
 * arguments so that start() can later toggle between pausing and resuming. The response is
 * streamed on OkHttp's background thread into a RandomAccessFile, updating a progress
 * notification, while the progress, pause, failure and completion callbacks reach the UI thread
 * through the context cast to Activity. setListener should run before download, since a null
 * listener makes every callback a no-op.
 */
package com.valmelia.library.upgrade;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import listener.DownloadListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.upgrade2.NotificationUtils;
import app.upgrade2.StorageUtils;

/**
 *文件名： ApkDownloader
 * 描述：下载代理
 */
public class ApkDownloader {
    /**
     * One client per downloader, built with default settings and reused for every request.
     */
    public final OkHttpClient httpClient;

    public String url;
    public int totalSize;
    /**
     * Chunk size in bytes, used both for the BufferedInputStream and for the copy buffer.
     */
    public static final int bufferSize = 2048;
    // 下载状态  0 未下载  1 正在下载  2 暂停下载  3 异常  4 完成
    public volatile int status = 0;

    /**
     * JVM class initialization creates the instance lazily and without locking when this holder is
     * first used. The constructor is public, though, so separate instances can still exist, each
     * with its own status.
     */
    public static class InstanceHolder {
        public static final ApkDownloader instance = new ApkDownloader();

        public static ApkDownloader getInstance() {
            return instance;
        }
    }

    public static ApkDownloader getInstance() {
        return InstanceHolder.getInstance();
    }

    public ApkDownloader() {
        httpClient = new OkHttpClient().newBuilder()
                .build();
    }

    /**
     * Toggle: while status is 1 it only sets status to 2, which the copy loop notices on its next
     * chunk. Otherwise it reuses the context, url and totalSize of the last download call, so
     * download must have run once or those fields are still null.
     */
    public void start() {
        if (status == 1) {
            pause();
        }else{
            download(context,url,totalSize);
        }
    }

    public void pause() {
        status = 2;
    }

    public Context context;
    /**
     * Stores its arguments in fields first so that start() can repeat the same download later.
     */
    public void download(Context context, String url, int fileSize ) {
        this.context = context;
        this.url = url;
        this.totalSize = fileSize;

        // apk文件夹
        File downloadFileDir = new File(StorageUtils.getExternalCacheDirectory(), context.getPackageName());
        if (!downloadFileDir.exists()) {
            // mkdir creates only the last folder and its result is ignored; if it fails,
            // createNewFile below throws an IOException that is only printed.
            downloadFileDir.mkdir();
        }

        // File name is the text after the last slash, e.g. ".../app-release.apk" gives
        // "app-release.apk"; a query string would stay in the name.
        String apkFileName = this.url.substring(this.url.lastIndexOf("/") + 1);
        final File downloadFile = new File(downloadFileDir, apkFileName);

        long currentLength = 0;
        // The size of an existing file is the resume offset.
        if (downloadFile.exists()) {
            currentLength = downloadFile.length();
        } else {
            status = 0;
            try {
                downloadFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Equal sizes mean the file is already complete, e.g. 5000000 bytes on disk with totalSize
        // 5000000 skips the network and reports completion at once.
        if (currentLength == totalSize) {
            postComplete(context, downloadFile);
            return;
        }
        Request.Builder builder = new Request.Builder();
        // With 1200 bytes already on disk and totalSize 5000, the header is "bytes=1200-5000".
        String range = "bytes=" + currentLength + "-" + totalSize;
        builder.addHeader("Range", range);
        // Asking for an uncompressed body keeps contentLength and the bytes written equal to the
        // raw file bytes, so progress and resume offsets stay in step.
        builder.addHeader("Accept-Encoding", "identity");

        final Request request = builder.url(url).build();

        // enqueue runs both callbacks on an OkHttp worker thread, which is why every listener call
        // below is posted through runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.getMessage();
                status = 3;
                // Progress uses the file size on disk against totalSize, e.g. 2500 of 5000 bytes
                // gives 50.
                int progress = (int) (downloadFile.length() * 1f / totalSize * 100);
                ((Activity) context).runOnUiThread(() -> notifyFailed(progress));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A non-2xx reply is closed and routed through onFailure, so a rejected range is
                // reported like a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // 206 means the server honoured the range, so writing continues after the existing
                // bytes; any other success code means a full body written from offset 0. E.g. 206
                // with 1200 bytes on disk and contentLength 3800 gives totalLength 5000.
                long currentLength = response.code() == 206 ? downloadFile.length() : 0;
                long totalLength = currentLength + (response.body().contentLength());

                // Status 1 means another response is already being copied, so this one returns
                // without writing.
                if (status == 1)
                    return;
                if (currentLength == totalLength) {
                    postComplete(context, downloadFile);
                    return;
                }

                int lastSentProgress = 0;
                // Set before streaming so that a start() call during the copy pauses it instead of
                // launching a second download.
                status = 1;

                InputStream is = null;
                BufferedInputStream bis = null;
                RandomAccessFile randomAccessFile = null;
                try {
                    is = response.body().byteStream();
                    bis = new BufferedInputStream(is, bufferSize);
                    int len;
                    byte[] buffer = new byte[bufferSize];

                    randomAccessFile = new RandomAccessFile(downloadFile, "rw");
                    // At offset 0 the file is overwritten from its start; otherwise new bytes are
                    // appended after those already kept.
                    randomAccessFile.seek(currentLength);

                    /**
                     * RANDOM_ACCESS_FILE_MODE rws,rwd,rw
                     * rws: 对文件的内容和元数据的每个更新都同步写入到底层存储设备。
                     * rwd：对文件的内容的每个更新都同步写入到底层存储设备。
                     * rw：打开以便读取和写入
                     */
                    while ((len = bis.read(buffer)) != -1) {
                        // Checked after each read and before writing, so the chunk just read is
                        // dropped; the file length then equals the bytes written, and the next
                        // resume starts exactly there.
                        if (status == 2) {
                            final int sendProgress = (int) (currentLength * 1f / totalLength * 100);
                            ((Activity) context).runOnUiThread(() -> notifyPaused(context, sendProgress));
                            return;
                        }
                        // A file deleted during the copy ends the download as a failure rather
                        // than writing to a missing file.
                        if(!downloadFile.exists()){
                            status = 3;
                            int progress = (int) (currentLength * 1f / totalLength * 100);
                            NotificationUtils.showProgressNotification(context, context.getString(R.string.upload_exception), progress);
                            ((Activity) context).runOnUiThread(() -> notifyFailed(progress));
                            return;
                        }
                        currentLength = currentLength + len;
                        randomAccessFile.write(buffer, 0, len);
                        // Only a rise in the whole percent triggers notifications. On a
                        // 5000000-byte file, 1% is 50000 bytes, which takes at least about 25
                        // reads of at most 2048 bytes each.
                        int progress = (int) (currentLength * 1f / totalLength * 100);
                        if (progress > lastSentProgress) {
                            lastSentProgress = progress;
                            NotificationUtils.showProgressNotification(context, context.getString(R.string.upload_ing), progress);
                            ((Activity) context).runOnUiThread(() -> notifyProgress(progress));
                        }
                    }
                    // Reached when the stream ends, and it reports completion without comparing
                    // the bytes written to totalLength.
                    postComplete(context, downloadFile);
                } catch (Exception e) {
                    e.getMessage();
                    status = 3;
                    e.printStackTrace();
                    int progress = (int) (currentLength * 1f / totalLength * 100);
                    NotificationUtils.showProgressNotification(context, context.getString(R.string.upload_exception), progress);
                    ((Activity) context).runOnUiThread(() -> notifyFailed(progress));
                } finally {
                    // The finally block also runs on the pause and deleted-file returns, so the
                    // streams, the file handle and the body are released on every path.
                    closeQuietly(bis);
                    closeQuietly(is);
                    closeQuietly(randomAccessFile);
                    response.body().close();
                    call.cancel();
                }
            }

            private void notifyProgress(int progress) {
                //进度通知
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            // The pause notification is shown only when a listener is set, unlike the progress
            // notification, which is always shown.
            private void notifyPaused(Context context, int progress) {
                //暂停通知
                if (listener != null) {
                    NotificationUtils.showProgressNotification(context, context.getString(R.string.upload_pause), progress);
                    listener.onPause(progress);
                }
            }

            private void notifyFailed(int progress) {
                //失败通知
                if (listener != null) {
                    listener.onFailed(progress);
                }
            }
        });
    }

    /**
     * Also called before any request when the file is already complete, so it must not depend on a
     * response; the context must be an Activity.
     */
    public final void postComplete(final Context context, final File apkFile) {
        status = 4;
        // 进入更新
        ((Activity) context).runOnUiThread(() -> notifyComplete(apkFile));
    }

    /**
     * 统一回调任务完成，若失败不回调
     *
     * @param apkFile 下载文件地址
     */
    private void notifyComplete(File apkFile) {
        if (listener != null) {
            listener.onComplete(apkFile);
        }
    }

    /**
     * Only these three types are closed; null or any other object fails every instanceof check and
     * is ignored.
     */
    public final void closeQuietly(Object closeable) {
        try {
            if (closeable instanceof BufferedInputStream) {
                ((BufferedInputStream) closeable).close();
            } else if (closeable instanceof InputStream) {
                ((InputStream) closeable).close();
            } else if (closeable instanceof RandomAccessFile) {
                ((RandomAccessFile) closeable).close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until setListener is called; each notify method checks it, so callbacks are silently
     * dropped without one.
     */
    public DownloadListener listener;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
