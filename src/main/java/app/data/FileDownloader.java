/*
 * Downloads the body of an HTTP GET at filePath into the file path, returning 0 on success and -1
 * when the URL is malformed or any I/O step fails.
 */
package app.data;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {

    public static int downloadFile(Context context,Handler handler,File path, String filePath){
        // An existing file is deleted before the request starts, so a failed download leaves no
        // old copy behind, and one that fails mid-stream leaves a partial file.
        if(path.exists()){
            path.delete();
        }
        try {
            URL url = new URL( filePath);
            //打开连接
            HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
            //设置连接超时为10秒
            httpUrlConnection.setConnectTimeout(10000);
            //设置请求类型为Get类型
            httpUrlConnection.setRequestMethod("GET");
            // The nested finally blocks close the output, then the input, then disconnect, even
            // when a read or write throws; the exception still reaches the catch clauses below.
            try {
                InputStream inputStream = httpUrlConnection.getInputStream();
                try {
                    //创建输出流
                    OutputStream outputStream = new FileOutputStream(path);
                    try {
                        //定义缓冲数组
                        byte[] arr = new byte[1024];
                        int len;
                        //写入到文件中
                        while ((len = inputStream.read(arr)) != -1) {
                            outputStream.write(arr,0,len);
                        }
                    } finally {
                        //关闭资源
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            } finally {
                httpUrlConnection.disconnect();
            }
            return 0;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
