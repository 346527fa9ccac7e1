/*
 * Result callback for setting a preset position; it shows a short toast on the fragment's activity
 * with either the success or the failure string.
 */
package organization.tree;

import android.widget.Toast;

import app.async.task.LifecycleTask;

import com.android.business.exception.BusinessException;
import com.talberel.darwin.R;

/**
 * 预置点设置结果回调
 */
public class PresetSetCallback implements LifecycleTask.ResultCallback {
    /**
     * 构造方法
     */
    public PresetSetCallback(PresetFragment outer) {

        this.fragment = outer;
    }

    public final PresetFragment fragment;

    @Override
    public void onSuccess(Object result) {
        // The result must be an Integer or null, or this cast throws before the success toast is
        // shown.
        Integer position = (Integer) result;
        String message = fragment.activity.getResources().getString(R.string.preset_position_set_successfully);        Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(BusinessException e) {
        String message = fragment.activity.getResources().getString(R.string.preset_position_set_failed);
        Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
    }
}
