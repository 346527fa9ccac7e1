/*
 * Background action that asks the shared OrgDataStore to load the children of one tree node for a
 * given code; all of the work happens in run().
 */
package organization.tree;

import app.demo.common.store.OrgDataStore;
import app.async.task.LifecycleTask;
import app.model.tree.TreeNode;

/**
 * 加载节点下级数据的任务
 */
public class ChannelLoadTask implements LifecycleTask.TaskAction
{
    public final TreeNode node;
    public final String snCode;

    @Override
    public void run() throws Exception
    {
        OrgDataStore.Holder.instance.loadChildren(node, snCode);
    }

    /**
     * 构造方法
     */
    public ChannelLoadTask(OrganizationTreeFragment self, TreeNode node, String snCode)
    {
        this.node = node;
        this.snCode = snCode;
    }
}
