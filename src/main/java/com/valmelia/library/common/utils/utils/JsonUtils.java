/*
 * Reads a text file from the app's assets as UTF-8.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 描    述: JSON 文件读取工具类
 */
public class JsonUtils {

    /**
     * 读取 assets 目录下的 JSON 文件内容
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined with nothing between them,
                // which leaves JSON meaning unchanged. On an IOException, including a missing
                // file, the text read so far is returned, possibly "".
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
