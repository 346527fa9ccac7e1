/*
 * Background supplier that fetches the current media key for the live-play screen's channel, turns
 * it into the activity's encryptKey string and returns the key itself.
 */
package app.task;

import android.text.TextUtils;
import android.util.Base64;

import app.async.task.LifecycleTask;

import com.android.business.entity.VictoryKey;
import com.talberel.dhdemo.activity.PlayOnlineActivity;

public class VictoryKeyTask implements LifecycleTask.ResultSupplier {
    public final PlayOnlineActivity activity;

    public VictoryKeyTask(PlayOnlineActivity playOnlineActivity) {
        activity = playOnlineActivity;
    }

    @Override
    public Object get() throws Exception {
        // The lookup uses the part of the channel code before the first "$"; a code with no "$"
        // makes indexOf return -1, and substring then throws.
        VictoryKey vk = activity.dataAdapter.getCurrentMediaVK(
                activity.channelInfo.getChnSncode().substring(0,
                        activity.channelInfo.getChnSncode().indexOf("$")));

        // A null key leaves the activity's encryptKey unchanged.
        if (vk != null) {
            String vkId = vk.getVkId();
            String vkValue = vk.getVkValue();

            String encryptKey = "";
            // encryptKey is built only when both the id and the value are present; otherwise it is
            // stored as an empty string.
            if (!TextUtils.isEmpty(vkId) && !TextUtils.isEmpty(vkValue)) {
                byte[] idBytes = Base64.decode(vkId, 0);
                byte[] valueBytes = Base64.decode(vkValue, 0);

                // The layout is one leading byte set to 1, then the decoded id bytes, then the
                // decoded value bytes; for example, 4 and 16 decoded bytes give 21 bytes.
                byte[] bytes = new byte[idBytes.length + valueBytes.length + 1];
                bytes[0] = 1;
                for (int i = 0; i < idBytes.length; i++) {
                    bytes[i + 1] = idBytes[i];
                }
                for (int i = 0; i < valueBytes.length; i++) {
                    bytes[idBytes.length + i + 1] = valueBytes[i];
                }

                encryptKey = android.util.Base64.encodeToString(bytes, 0);
                // Base64 flag 0 wraps long output with line breaks, which are stripped here so the
                // key is a single line.
                encryptKey = encryptKey.replaceAll("\n", "");
            }
            activity.encryptKey = encryptKey;
        }
        return vk;
    }
}
