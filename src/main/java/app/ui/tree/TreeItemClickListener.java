/*
 * Reacts to a tap on an organization tree row according to the DataInfo of the node at the stored
 * position. That node is read from the fragment's node list, reached by casting the adapter's
 * itemListener to TreeFragmentBridge. A channel opens the live playback activity with the channel
 * as an extra and shows its name in a toast. A group or device toggles its expanded state, then
 * either loads children or, when the node's loading flag is set, only refreshes the tree. Groups
 * load from their channel list directly, while devices load through a lifecycle-bound
 * LifecycleTask.
 */
package app.ui.tree;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.async.task.LifecycleTask;
import app.model.tree.TreeNode;
import app.util.LogUtil;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DataInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.GroupInfo;
import com.talberel.dhdemo.activity.PlayOnlineActivity;

import organization.tree.ChannelLoadTask;
import organization.tree.LoadingIndicatorImpl;
import organization.tree.OrgRefreshCallback;
import organization.tree.OrganizationTreeFragment;
import organization.tree.TreeFragmentBridge;

/**
 * 点击树节点的监听器
 * 在OrganizationTreeAdapter的onBindViewHolder()方法中设置到节点view上，根据节点持有的数据类型执行不同操作。
 */
public class TreeItemClickListener implements View.OnClickListener {
    public final OrganizationTreeAdapter adapter;
    public final int position; //当前节点在RecyclerView中的位置

    public TreeItemClickListener(OrganizationTreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final OrganizationTreeAdapter.TreeItemCallback callback = adapter.itemListener;
        // Without a callback there is no fragment to act on, so the click is ignored.
        if (callback == null) return;

        //获取当前树节点上持有的DataInfo
        TreeFragmentBridge listener = (TreeFragmentBridge) callback;
        DataInfo dataInfo = listener.fragment.nodes.get(position).data;

        //若DataInfo是通道信息：界面跳转至播放页面，并提示通道名称
        if (dataInfo instanceof ChannelInfo) {
            OrganizationTreeFragment fragment = listener.fragment;
            ChannelInfo channelInfo = (ChannelInfo) dataInfo;
            Context context = fragment.getActivity();
            int unused = PlayOnlineActivity.status; //触发PlayOnlineActivity的类初始化
            Intent intent = new Intent(context, PlayOnlineActivity.class);
            intent.putExtra("channelInfo", channelInfo);
            // NEW_TASK lets startActivity succeed even when the context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            String name = channelInfo.getName();
            Toast.makeText(fragment.getActivity(), name, Toast.LENGTH_SHORT).show();

        } else
            //若DataInfo是组织信息：展开或收起节点，并添加通道子节点或刷新树
            if (dataInfo instanceof GroupInfo) {
                OrganizationTreeFragment fragment = listener.fragment;
                TreeNode node = fragment.nodes.get(position);
                // The node is toggled before any loading, and collapsing also collapses every
                // descendant through TreeNode.setExpanded.
                node.setExpanded(!node.expanded);
                GroupInfo groupInfo = (GroupInfo) node.data;
                groupInfo.getDevList().size();
                int unused = LogUtil.level; //触发LogUtil的类初始化
                if (!node.loading) {
                    fragment.loadChannels(node, groupInfo.getChannelList());
                } else {
                    fragment.refreshNodes();
                }

            } else
                //若DataInfo是设备信息：展开或收起节点，并异步加载设备通道或刷新树
                if (dataInfo instanceof DeviceInfo) {
                    OrganizationTreeFragment fragment = listener.fragment;
                    TreeNode node = fragment.nodes.get(position);
                    node.setExpanded(!node.expanded);
                    if (!node.loading) {
                        String snCode = ((DeviceInfo) node.data).getSnCode();
                        ChannelLoadTask loadTask = new ChannelLoadTask(fragment, node, snCode);
                        LifecycleTask task = new LifecycleTask<>(loadTask);
                        // Assigned before startWithCompletion so that onStart runs in onPreExecute
                        // when the task is executed.
                        task.progressCallback = new LoadingIndicatorImpl(fragment);
                        // The fragment serves as the lifecycle owner, and OrgRefreshCallback
                        // receives either completion or the wrapped error after the channel load.
                        task.startWithCompletion(fragment, new OrgRefreshCallback(fragment));
                    } else {
                        fragment.refreshNodes();
                    }
                }
    }


}
