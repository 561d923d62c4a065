/*
 * Saves and loads a list of RealtimeMessageBody objects under one key in its own PreferenceStore
 * file, passing a null type tag on both write and read.
 */
package app.config;

import com.valmelia.library.model.model.body.RealtimeMessageBody;
import storage.PreferenceStore;

import java.util.List;

public class RealtimeMessageListCache {
    private static final String fileName = "lkn_message_list_body";

    public static void setList(List<RealtimeMessageBody> list) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.body.RealtimeMessageListBody_list", list, null, fileName);
    }

    public static List<RealtimeMessageBody> getList() {
        // The raw List cast is unchecked, so element types are only checked when a caller uses an
        // element.
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.body.RealtimeMessageListBody_list", null, null, fileName);
    }

    public static List<RealtimeMessageBody> getList(List<RealtimeMessageBody> defaultValue) {
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.body.RealtimeMessageListBody_list", null, defaultValue, fileName);
    }

}
