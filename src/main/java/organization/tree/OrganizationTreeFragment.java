/*
 * Organization tree screen whose visible rows are a filtered copy of the shared OrgDataStore
 * nodes. loadChannels fetches the channels for a set of channel codes in the background and
 * attaches them under a node in the store. While it runs the loading dialog is shown, and the rows
 * are refreshed whether the task succeeds or fails. refreshNodes rebuilds the rows in place and
 * notifies the adapter.
 */
package organization.tree;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import app.ui.tree.OrganizationTreeAdapter;
import app.demo.common.store.OrgDataStore;
import app.async.task.LifecycleTask;
import app.model.tree.TreeNode;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.DeviceWithChannelListBean;
import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

/**
 * 层级组织树目录界面
 */
public class OrganizationTreeFragment extends BaseTreeFragment {
    public RecyclerView recyclerView;
    /**
     * refreshNodes refills this list in place rather than replacing it.
     */
    public List<TreeNode> nodes = new ArrayList<>();
    public OrganizationTreeAdapter adapter;

    public final void loadChannels(final TreeNode targetNode, final List<String> chnSnCodes) {
        LifecycleTask<Void> task = new LifecycleTask<>(
                new LifecycleTask.TaskAction() {
                    @Override
                    public void run() throws Exception {
                        OrgDataStore store = OrgDataStore.Holder.instance;
                        ArrayList<ChannelInfo> channels = new ArrayList<>();
                        // A null code list skips the query and attaches an empty node list.
                        if (chnSnCodes != null) {
                            DeviceWithChannelList deviceList = DataAdapterImpl.getInstance()
                                    .getDeviceListByChannelList(chnSnCodes);
                            if (deviceList != null && deviceList.getDevWithChannelList() != null
                                    && deviceList.getDevWithChannelList().size() != 0) {
                                channels = new ArrayList<>();
                                // 只保留请求的通道，并补上所属设备的序列号
                                for (DeviceWithChannelListBean bean : deviceList.getDevWithChannelList()) {
                                    if (bean.getChannelList() != null && !bean.getChannelList().isEmpty()) {
                                        for (ChannelInfo info : bean.getChannelList()) {
                                            // Every returned channel is stamped with its device's
                                            // serial code before filtering, including channels
                                            // that are then dropped.
                                            info.setSn(bean.getDeviceInfo().getSnCode());
                                            // Only channels whose code is in chnSnCodes are
                                            // attached; other channels from the same devices are
                                            // left out.
                                            if (chnSnCodes.contains(info.getChnSncode())) {
                                                channels.add(info);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An empty or missing device list attaches no channels.
                                channels = new ArrayList<>();
                            }
                        }
                        store.attachChannels(targetNode, store.buildNodes(channels));
                    }
                });
        task.progressCallback = new LifecycleTask.ProgressCallback() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        };
        // Both outcomes refresh, so an error still redraws the tree from the store.
        task.startWithCompletion(this, new LifecycleTask.CompletionCallback() {
            @Override
            public void onComplete() {
                refreshNodes();
            }

            @Override
            public void onError(BusinessException e) {
                refreshNodes();
            }
        });
    }

    public final void refreshNodes() {
        nodes.clear();


        List<TreeNode> all = nodes;
        // Example: with root R expanded and its child A collapsed, R and A are kept but A's
        // children are not.
        List<TreeNode> filtered = new ArrayList<>();
        // 只显示根节点和父节点已展开的节点
        for (TreeNode node : OrgDataStore.Holder.instance.nodes) {
            if ((node.parent == null || node.parent.expanded)) {
                filtered.add(node);
            }
        }
        all.addAll(filtered);
        // The adapter rebinds every row from the refilled list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: "L12" and "B3" pass, while null, an empty string or "G5" fail, and
     * DefaultOrgLoadTask then queries with a null id.
     */
    public boolean isValidGroupId(String groupId) {
        return !TextUtils.isEmpty(groupId) && (groupId.startsWith("L")
                || groupId.startsWith("B"));
    }
}
