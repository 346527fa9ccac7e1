/*
 * Binds a flat list of TreeNode objects to RecyclerView rows, one row per node. Each row shows an
 * icon and name chosen by the node's DataInfo type, the parent's name as its description, and left
 * padding that grows with depth. Clicks are handled by a TreeItemClickListener built for each row
 * with the adapter and the bound position, and that listener reads the itemListener field.
 */
package app.ui.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.tree.TreeNode;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DataInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.GroupInfo;
import com.talberel.darwin.R;

import java.util.List;

public class OrganizationTreeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TreeNode> nodes;
    /**
     * Marker type with no methods; the click listener casts it to TreeFragmentBridge, and a null
     * value makes clicks do nothing.
     */
    public TreeItemCallback itemListener;

    public OrganizationTreeAdapter(Context context, List<TreeNode> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_organzation_tree_list, parent, false);
        return new OrganizationTreeAdapter.TreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TreeViewHolder viewHolder = (TreeViewHolder) holder;
        TreeNode node = nodes.get(position);
        DataInfo dataInfo = node.data;
        if (dataInfo instanceof GroupInfo) {
            viewHolder.nameView.setText(((GroupInfo) dataInfo).getGroupName());
            viewHolder.icon.setImageResource(R.mipmap.icon_grouptree_organize_online2);
        } else if (dataInfo instanceof ChannelInfo) {
            viewHolder.nameView.setText(((ChannelInfo) dataInfo).getName());
            boolean online = ((ChannelInfo) dataInfo).getState() == ChannelInfo.ChannelState.Online;
            viewHolder.icon.setImageResource(online ? R.mipmap.icon_grouptree_channel_normal_online2 : R.mipmap.icon_grouptree_channel_normal_offline);
        } else if (dataInfo instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo) dataInfo;
            String name;
            // A device without a name falls back to its serial code, both here and in the parent
            // description below.
            if (!TextUtils.isEmpty(deviceInfo.getName())) {
                name = deviceInfo.getName();
            } else {
                name = deviceInfo.getSnCode();
            }
            viewHolder.nameView.setText(name);
            viewHolder.icon.setImageResource(R.mipmap.icon_grouptree_device_online2);
        }
        String parentName;
        // Top-level nodes show the literal root; a device parent shows its name or serial code,
        // and any other parent is read as a GroupInfo.
        if (node.parent == null) {
            parentName = "root";
        } else if (node.parent.data instanceof DeviceInfo) {
            parentName = !TextUtils.isEmpty(((DeviceInfo) node.parent.data).getName()) ? ((DeviceInfo) node.parent.data).getName() : ((DeviceInfo) node.parent.data).getSnCode();
        } else {
            parentName = ((GroupInfo) (node.parent.data)).getGroupName();
        }
        viewHolder.descriptionView.setText(parentName);
        // Equals the node's own depth times 30 pixels, for example 30 for a child of a top-level
        // node and 60 for a grandchild.
        viewHolder.container.setPadding((node.parent == null ? 0 : node.parent.getDepth() + 1) * 30, 0, 0, 0);
        // The listener keeps the position passed at bind time and looks the node up again when it
        // is clicked.
        viewHolder.itemView.setOnClickListener(new TreeItemClickListener(this, position));
    }

    /**
     * Adapter 本身的 getItemCount 方法，用于获取树列表长度
     *
     * @return 节点列表的长度，列表为空时返回 0
     */
    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    public static interface TreeItemCallback {
    }


    /**
     * 展示树节点
     */
    public class TreeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView icon;
        public TextView nameView;
        public TextView descriptionView;

        public TreeViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_left);
            container = itemView.findViewById(R.id.ll_item);
            nameView = itemView.findViewById(R.id.tv_item_name);
            descriptionView = itemView.findViewById(R.id.tv_item_description);
        }
    }
}
