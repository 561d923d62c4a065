package handler;

import app.callback.StringCallback;

/**
 * 接收秤应答（06 包）解码后的文本
 */
public interface DataHandler extends StringCallback {
}
