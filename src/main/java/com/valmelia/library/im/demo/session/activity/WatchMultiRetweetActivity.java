/*
 * Shows a merged-forward chat record. onCreate reads the IMMessage passed under EXTRA_MESSAGE, and
 * parseAttachment rebuilds a MultiRetweetAttachment from that message's attachment JSON.
 * loadRecords then downloads the record file at the attachment's url on a worker thread and turns
 * the JSON array into IMMessage objects. Those messages replace the contents of items on the main
 * thread, and the adapter is then told to redraw. items is shared with MsgAdapter, so it is
 * changed in place rather than reassigned.
 */
package com.valmelia.library.im.demo.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityNimWatchMultiRetweetLayoutBinding;
import com.valmelia.library.im.demo.session.extension.MultiRetweetAttachment;
import com.valmelia.library.im.uikit.business.session.module.list.MsgAdapter;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 合并转发的聊天记录：读取合并转发消息附件 url 处的记录文件（服务端消息记录的 JSON 数组），
 * 还原成消息后按聊天界面的样式逐条显示
 */
public class WatchMultiRetweetActivity extends UI {

    /**
     * Intent key used by both start methods and read back in onCreate with getSerializableExtra,
     * so all three must use this same key.
     */
    public static final String EXTRA_MESSAGE = "message";

    public ActivityNimWatchMultiRetweetLayoutBinding binding;
    public MsgAdapter adapter;
    /**
     * The same list instance is handed to MsgAdapter in onCreate. Assigning a new list to this
     * field instead of clearing and refilling it would leave the adapter showing the old list.
     */
    public List<IMMessage> items = new ArrayList<>();
    public IMMessage message;

    public static void start(Activity activity, IMMessage message) {
        Intent intent = new Intent(activity, WatchMultiRetweetActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        activity.startActivity(intent);
    }

    public static void startForResult(int requestCode, Activity activity, IMMessage message) {
        Intent intent = new Intent(activity, WatchMultiRetweetActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nim_watch_multi_retweet_layout);
        binding.titleBar.layoutLeftBtn.setOnClickListener(view -> finish());

        binding.msgHistoryView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(binding.msgHistoryView, items);
        binding.msgHistoryView.setAdapter(adapter);

        // If there is no message, no attachment or no parseable attachment JSON, the screen keeps
        // its default title and an empty list.
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        MultiRetweetAttachment attachment = parseAttachment(message);
        if (attachment == null) {
            return;
        }
        // A null session name becomes an empty string, so the title is just the suffix and does
        // not start with "null".
        String sessionName = attachment.getSessionName() == null ? "" : attachment.getSessionName();
        binding.titleBar.tvTitle.setText(sessionName + getString(R.string.im_x_chat_record));
        loadRecords(attachment.getUrl());
    }

    public final MultiRetweetAttachment parseAttachment(IMMessage message) {
        if (message == null || message.getAttachment() == null) {
            return null;
        }
        // Reads the attachment's own JSON instead of casting it, so any attachment type passes
        // through the same path.
        JSONObject object = JSON.parseObject(message.getAttachment().toJson(false));
        if (object == null) {
            return null;
        }
        // Unwraps the {"type":..., "data":{...}} form written by CustomAttachment.toJson, and
        // reads an object without a data key as already flat. For example
        // {"type":15,"data":{"url":"u"}} yields the url u.
        if (object.containsKey("data")) {
            object = object.getJSONObject("data");
        }
        MultiRetweetAttachment attachment = new MultiRetweetAttachment();
        attachment.parseData(object);
        return attachment;
    }

    /**
     * 后台下载记录文件并还原消息，完成后在主线程显示
     */
    public final void loadRecords(final String url) {
        // Without a url there is nothing to download, so no thread is started and the list stays
        // empty.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<IMMessage> messages = new ArrayList<>();
                // A one-element array, so that both anonymous runnables can set and read the flag
                // while the captured variable stays final.
                final boolean[] failed = {false};
                Request request = new Request.Builder().url(url).build();
                // try-with-resources closes the response however the block ends.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        List<IMServiceMessageBean> beans = JSON.parseArray(body.string(), IMServiceMessageBean.class);
                        if (beans != null) {
                            for (IMServiceMessageBean bean : beans) {
                                IMMessage imMessage = NimMessageHelper.buildIMMessage(bean);
                                // Beans that NimMessageHelper cannot turn into a message are
                                // dropped, so the shown count can be lower than the array length.
                                if (imMessage != null) {
                                    messages.add(imMessage);
                                }
                            }
                        }
                    } else {
                        // A non-2xx status or a missing body counts as a failure. The list is then
                        // cleared to empty and the toast is shown.
                        failed[0] = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception part way through the loop still lets the messages built so far
                    // be shown, together with the failure toast.
                    failed[0] = true;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The download may finish after the user has left. Skipping the update
                        // keeps it from touching a destroyed activity's views.
                        if (isDestroyedCompatible()) {
                            return;
                        }
                        // Clearing and refilling here keeps every change to the adapter's list on
                        // the main thread that draws it.
                        items.clear();
                        items.addAll(messages);
                        adapter.notifyDataSetChanged();
                        if (failed[0]) {
                            Toast.makeText(WatchMultiRetweetActivity.this, R.string.download_file_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
