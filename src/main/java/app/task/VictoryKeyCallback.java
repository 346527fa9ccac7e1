/*
 * Result callback for VictoryKeyTask on the live-play screen; success casts the value to
 * VictoryKey, and failure takes no action.
 */
package app.task;

import app.async.task.LifecycleTask;

import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;
import com.talberel.dhdemo.activity.PlayOnlineActivity;

public class VictoryKeyCallback implements LifecycleTask.ResultCallback {
    public VictoryKeyCallback(PlayOnlineActivity playOnlineActivity) {
    }

    @Override
    public void onSuccess(Object value) {
        VictoryKey vk = (VictoryKey) value;
    }

    @Override
    public void onFailure(BusinessException exception) {

    }
}
