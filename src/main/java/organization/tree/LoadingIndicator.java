/*
 * Progress callback that shows the fragment's loading dialog when a LifecycleTask starts and
 * dismisses it when the task finishes.
 */
package organization.tree;

import app.async.task.LifecycleTask;

/**
 * 任务执行时的加载框显示
 */
public class LoadingIndicator implements LifecycleTask.ProgressCallback {
    public final OrganizationTreeFragment fragment;

    /**
     * 构造方法
     */
    public LoadingIndicator(OrganizationTreeFragment outer) {
        fragment = outer;
    }

    @Override
    public void onStart() {
        fragment.showLoading();
    }

    @Override
    public void onFinish() {
        fragment.dismissLoading();
    }
}
