/*
 * Downloads a URL to a file on a background thread and reports to DownloadListener on the main
 * thread. Bytes are first written to localPath plus ".tmp", and the target is replaced by renaming
 * only after the whole body has been read. On cancellation, an HTTP error or an exception before
 * the rename, the target is not touched and the temp file is deleted in finally.
 */
package download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载任务：execute(url) 后在后台用 OkHttp 把 url 的内容写到 localPath，
 * 通过 DownloadListener 回调开始、进度（0~100）、结束与成功
 */
public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    /**
     * One client is shared by every task, so they share its connection pool.
     */
    public static final OkHttpClient httpClient = new OkHttpClient();

    public String localPath;
    public String url;
    public DownloadListener listener;

    public interface DownloadListener {
        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess();
    }

    public DownloadTask(String localPath, String url) {
        this.localPath = localPath;
        this.url = url;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // A non-null URL passed to execute takes precedence over the one given to the constructor.
        String downloadUrl = params != null && params.length > 0 && params[0] != null ? params[0] : url;
        File target = new File(localPath);
        File temp = new File(localPath + ".tmp");
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Request request = new Request.Builder().url(downloadUrl).build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body returns false before the temp file is opened.
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            // contentLength is -1 when the server sends no length; then total is not positive and
            // no progress is published.
            long total = body.contentLength();
            long written = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Checked once per chunk. Returning here closes both streams, and finally
                    // deletes the partial temp file.
                    if (isCancelled()) {
                        return false;
                    }
                    out.write(buffer, 0, len);
                    written += len;
                    if (total > 0) {
                        // Example: 3,000 of 12,000 bytes gives 25. A value is published only when
                        // it changes, so there are at most 101 updates.
                        int progress = (int) (written * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            publishProgress(progress);
                        }
                    }
                }
            }
            if (target.exists()) {
                target.delete();
            }
            return temp.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // This also runs after a successful rename, but by then the temp file no longer exists
            // under its old name.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (listener != null && values != null && values.length > 0) {
            listener.onProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // onFinish always comes before onSuccess, and onSuccess only follows a true result. After
        // cancel, AsyncTask calls onCancelled instead of this method, so neither is reported.
        if (listener != null) {
            listener.onFinish();
            if (success != null && success) {
                listener.onSuccess();
            }
        }
    }
}
