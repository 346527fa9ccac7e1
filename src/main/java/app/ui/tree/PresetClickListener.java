/*
 * Handles a tap on a preset row by starting an asynchronous locate task for that preset and then
 * hiding the preset panel.
 */
package app.ui.tree;

import android.view.View;

import organization.tree.GroupAdapterListener;
import organization.tree.PresetLocateTask;
import organization.tree.PresetFragment;
import organization.tree.PresetSetCallback;

import app.async.task.LifecycleTask;

import com.android.business.entity.PtzPrePointInfo;

import java.util.Objects;

public class PresetClickListener implements View.OnClickListener {
    public final PresetAdapter adapter;
    public final int position;

    public PresetClickListener(PresetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PresetAdapter.PresetCallback callback = adapter.itemListener;
        PtzPrePointInfo info = adapter.presets.get(position);
        GroupAdapterListener listener = (GroupAdapterListener) callback;
        PresetFragment panel = listener.owner.fragment;
        // Throws a NullPointerException when the panel is absent, before any task is created.
        Objects.requireNonNull(panel);
        //点击预置点，开始定位
        PresetLocateTask locateTask = new PresetLocateTask(panel, info);
        new LifecycleTask<>(locateTask).startWithResult(panel.host, new PresetSetCallback(panel));
        // The panel is hidden right after the task starts, not when its result arrives through
        // PresetSetCallback.
        listener.owner.fragment.setShowing(false);
    }


}
