/*
 * Loads a word list from a JSON file into groups keyed by operate values 1 to 3, and checks text
 * against them. A load resets the list and the latch, then parses the "thesaurus" array through
 * d_2, which sorts key rules into three shared lists. The distinct entry-level operate values, in
 * first-seen order, decide which lists become b objects. A check waits up to 100 ms for the load,
 * then returns the first non-null result from those objects. If none match, it returns a result
 * with 0 and the unchanged text.
 */
package com.netease.nimlib.b;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    /**
     * Set true only after parsing completes; until then, checks wait on the latch.
     */
    private static boolean loaded = false;
    /**
     * A new latch is made on each load and counted down once parsing succeeds.
     */
    private static CountDownLatch loadLatch;
    /**
     * Start time of the load, used for the cost log.
     */
    private static long loadStartTime;
    /**
     * b objects in the order of first-seen operate values; cleared at the start of each load.
     */
    private static List<b> groups = new ArrayList<>();

    public static void a(File file) {
        loadLatch = new CountDownLatch(1);
        groups.clear();
        loadStartTime = System.currentTimeMillis();
        StringBuffer content = new StringBuffer();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are joined without separators, so the file is parsed as one JSON string.
                content.append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = content.toString();
        // An empty file, or one that could not be read, returns without parsing; loaded stays
        // false, and each later check waits up to 100 ms.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        a(json);
    }

    private static void a(String json) {
        try {
            JSONArray thesaurus = new JSONObject(json).optJSONArray("thesaurus");
            if (thesaurus == null) {
                return;
            }
            ArrayList<d_2.a> keysForOperate1 = new ArrayList<>();
            ArrayList<d_2.a> keysForOperate2 = new ArrayList<>();
            ArrayList<d_2.a> keysForOperate3 = new ArrayList<>();
            List<Integer> operates = new ArrayList<>();
            // Every entry adds its keys to the three lists, and its operate is recorded once, e.g.
            // entries with operates 2, 1, 2 give [2, 1].
            for (int i = 0; i < thesaurus.length(); i++) {
                JSONObject item = thesaurus.getJSONObject(i);
                if (item != null) {
                    d_2 entry = new d_2(item, keysForOperate1, keysForOperate2, keysForOperate3);
                    if (!operates.contains(Integer.valueOf(entry.a()))) {
                        operates.add(Integer.valueOf(entry.a()));
                    }
                }
            }
            // A list becomes a b object only if some entry's own operate equals its number; values
            // outside 1 to 3 are dropped.
            for (Integer operate : operates) {
                if (operate.intValue() == 1) {
                    groups.add(new b(operate.intValue(), keysForOperate1));
                } else if (operate.intValue() == 2) {
                    groups.add(new b(operate.intValue(), keysForOperate2));
                } else if (operate.intValue() == 3) {
                    groups.add(new b(operate.intValue(), keysForOperate3));
                }
            }
            loadLatch.countDown();
            loaded = true;
            com.netease.nimlib.log.c.b.a.J("load thesaurus cost time = " + (System.currentTimeMillis() - loadStartTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static LocalAntiSpamResult a(String content, String replacement) {
        // Before loading is done, a check waits at most 100 ms, then goes on with whatever objects
        // are present, possibly none.
        if (!loaded) {
            CountDownLatch latch = loadLatch;
            if (latch != null) {
                try {
                    latch.await(100L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // The groups are tried in order, and the first non-null result is returned.
        for (b group : groups) {
            LocalAntiSpamResult result = group.a(content, replacement);
            if (result != null) {
                return result;
            }
        }
        return new LocalAntiSpamResult(0, content);
    }
}
