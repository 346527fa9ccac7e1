/*
 * Dialog that shows a vertical list of a channel's presets. onCreateView inflates the layout and
 * gives the recycler a linear layout manager. Once the activity exists, onActivityCreated reads
 * the channel from the arguments and stores the activity in both activity and host. It then starts
 * a PrePointsQueryTask whose result is delivered to PrePointsLoadCallback under this fragment's
 * lifecycle. setShowing hides by dismissing the fragment and shows again through its existing
 * dialog.
 */
package organization.tree;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.async.task.LifecycleTask;

import com.android.business.entity.ChannelInfo;
import com.talberel.darwin.R;

/**
 * 预置点列表对话框: lists the presets of the channel given as the "channelInfo" argument.
 */
public class PresetFragment extends DialogFragment {
    public RecyclerView presetRecycler;
    public ChannelInfo channel;
    public Activity activity;
    /**
     * Owner of the locate task; the activity, so the task outlives this dialog once it hides.
     */
    public LifecycleOwner host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_preset_position, container, false);
        presetRecycler = v.findViewById(R.id.rv_preset_position);
        presetRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments holding a Serializable ChannelInfo under "channelInfo". If no
        // arguments were set, getArguments() returns null and this line throws.
        channel = (ChannelInfo) getArguments().getSerializable("channelInfo");
        activity = getActivity();
        host = getActivity();
        // The task starts only after channel, activity and host are filled in above. Its result
        // callback is bound to this fragment as lifecycle owner.
        new LifecycleTask<>(new PrePointsQueryTask(this)).startWithResult(this, new PrePointsLoadCallback(this));
    }

    public void setShowing(boolean showing) {
        if (showing) {
            getDialog().show();
        } else {
            dismiss();
        }
    }
}
