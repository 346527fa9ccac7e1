/*
 * Loads the organization tree's top level into the shared OrgDataStore. It reads the saved default
 * group id and keeps it only if isValidGroupId accepts it, passing null otherwise. It then queries
 * the groups, clears the store's nodes, picks a root group and loads it with the remaining groups.
 */
package organization.tree;

import android.text.TextUtils;

import app.demo.common.store.OrgDataStore;
import app.async.task.LifecycleTask;
import app.model.tree.TreeNode;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.GroupInfo;
import com.android.business.utils.PreferencesHelper;

import java.util.List;

/**
 * 加载默认组织的任务
 */
public class DefaultOrgLoadTask implements LifecycleTask.TaskAction {
    /**
     * 构造方法
     */
    public DefaultOrgLoadTask(OrganizationTreeFragment outer) {
        this.fragment = outer;
    }

    public final OrganizationTreeFragment fragment;

    @Override
    public void run() throws Exception {
        String groupId = PreferencesHelper.getInstance(fragment.getActivity())
                .getString("USER_DEFAULT_ORG_ID");
        groupId = fragment.isValidGroupId(groupId) ? groupId : null;
        List<GroupInfo> groups = DataAdapterImpl.getInstance()
                .queryGroup(groupId);
        OrgDataStore.Holder.instance.nodes.clear();
        GroupInfo rootGroup = null;
        for (GroupInfo groupInfo : groups) {
            if (TextUtils.isEmpty(groupInfo.getGroupParentId())) {
                rootGroup = groupInfo;
                break;
            }
        }
        if (rootGroup == null) {
            // If no group has an empty parent id, the first group becomes the root; an empty
            // result makes get(0) throw.
            rootGroup = groups.get(0);
        }
        groups.remove(rootGroup);
        OrgDataStore.Holder.instance.loadRoot(new TreeNode(rootGroup,
                rootGroup.getGroupParentId(), rootGroup.getGroupId()), groups);
    }
}
