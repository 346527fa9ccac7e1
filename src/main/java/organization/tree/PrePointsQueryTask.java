/*
 * Result supplier that runs in the background and returns the PTZ preset points for the fragment's
 * channel, looked up by its channel code.
 */
package organization.tree;

import app.async.task.LifecycleTask;

import com.android.business.adapter.DataAdapterImpl;

/**
 * 查询通道预置点的任务
 */
public class PrePointsQueryTask implements LifecycleTask.ResultSupplier {
    /**
     * 构造方法
     */
    public PrePointsQueryTask(PresetFragment outer) {
        this.fragment = outer;
    }

    public final PresetFragment fragment;

    @Override
    public Object get() throws Exception {
        return DataAdapterImpl.getInstance().queryPtzPrePoints(fragment.channel.getChnSncode());
    }
}
