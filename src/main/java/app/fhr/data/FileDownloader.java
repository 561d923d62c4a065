/*
 * Downloads a URL with a GET request into outFile, first deleting any existing file, and returns 0
 * on success or -1 if the URL is malformed or any I/O step fails.
 */
package app.fhr.data;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {

    public static int downloadFile(File outFile, String url) {
        int result = 0;
        if (outFile.exists()) {
            outFile.delete();
        }

        try {
            URL remote = new URL(url);
            HttpURLConnection connection = (HttpURLConnection)remote.openConnection();
            // Only the connect wait is limited, to 10 seconds; an HTTP error status makes
            // getInputStream throw, which is reported as -1.
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            try (InputStream is = connection.getInputStream();
                 FileOutputStream fos = new FileOutputStream(outFile)) {

                byte[] buffer = new byte[1024];
                int len = 0;
                // A failure during the copy leaves the bytes already written in outFile.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                is.close();
                fos.close();
            } finally {
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            LogUtil.e("error: "+e);
            e.printStackTrace();
            result = -1;
        } catch (IOException e) {
            LogUtil.e("error: "+e);
            e.printStackTrace();
            result = -1;
        }

        return result;
    }

}
