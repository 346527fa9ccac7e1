/*
 * Result supplier that asks the data adapter to move the fragment's channel to one preset point,
 * passing the channel's uuid with the preset's code and name; the call's return value becomes the
 * task result.
 */
package organization.tree;

import app.async.task.LifecycleTask;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.PtzPrePointInfo;

/**
 * 定位到预置点的任务
 */
public class PresetLocateTask implements LifecycleTask.ResultSupplier {
    /**
     * 构造方法
     */
    public PresetLocateTask(PresetFragment outer, PtzPrePointInfo prePointInfo) {
        this.fragment = outer;
        info = prePointInfo;
    }

    public final PresetFragment fragment;
    public final PtzPrePointInfo info;

    @Override
    public Object get() throws Exception {
        return DataAdapterImpl.getInstance().operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation.locate,
                fragment.channel.getUuid(), info.getCode(), info.getName(), "");
    }
}
