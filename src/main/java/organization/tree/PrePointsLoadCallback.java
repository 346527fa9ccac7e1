/*
 * Result callback for the preset query. On success it wraps the returned list in a PresetAdapter,
 * shows it in the fragment's preset list and attaches a GroupAdapterListener for item clicks; a
 * failure does nothing.
 */
package organization.tree;

import app.ui.tree.PresetAdapter;
import app.async.task.LifecycleTask;

import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 预置点查询结果回调
 */
public class PrePointsLoadCallback implements LifecycleTask.ResultCallback {
    /**
     * 构造方法
     */
    public PrePointsLoadCallback(PresetFragment outer) {

        this.fragment = outer;
    }

    public final PresetFragment fragment;

    @Override
    public void onSuccess(Object result) {
        List presets = (List) result;
        PresetAdapter adapter = new PresetAdapter(fragment.getActivity(), presets);
        fragment.presetRecycler.setAdapter(adapter);
        // 设置item点击监听器
        adapter.itemListener = new GroupAdapterListener(this);
    }

    @Override
    public void onFailure(BusinessException e) {

    }
}
