/*
 * Lists PTZ preset points as rows that show each preset's name, and attaches to each row a
 * PresetClickListener that carries the adapter and the bound position.
 */
package app.ui.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.business.entity.PtzPrePointInfo;
import com.talberel.darwin.R;

import java.util.List;

public class PresetAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PtzPrePointInfo> presets;
    /**
     * Empty marker type; PresetClickListener casts it to GroupAdapterListener to reach the preset
     * panel.
     */
    public PresetAdapter.PresetCallback itemListener;

    public PresetAdapter(Context context, List<PtzPrePointInfo> presets) {
        this.context = context;
        this.presets = presets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preset_position, parent, false);
        return new PresetAdapter.PresetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PresetViewHolder presetViewHolder = (PresetViewHolder) viewHolder;
        PtzPrePointInfo info = this.presets.get(position);
        presetViewHolder.nameView.setText(info.getName());
        // The click target is the name text view, not the whole row item.
        presetViewHolder.nameView.setOnClickListener(new PresetClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list rather than an exception.
        return this.presets == null ? 0 : this.presets.size();
    }

    public static interface PresetCallback {
    }

    public static class PresetViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public PresetViewHolder(View view) {
            super(view);
            // The name view is looked up once per holder, so each bind can reuse it.
            nameView = view.findViewById(R.id.tv_preset_position_name);
        }
    }
}
