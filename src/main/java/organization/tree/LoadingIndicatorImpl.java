/*
 * Progress callback with the same behavior as LoadingIndicator: showLoading() when a task starts
 * and dismissLoading() when it finishes, on the fragment given at construction.
 */
package organization.tree;

import app.async.task.LifecycleTask;

/**
 * 任务执行时的加载框显示
 */
public class LoadingIndicatorImpl implements LifecycleTask.ProgressCallback
{
    /**
     * 构造方法
     */
    public LoadingIndicatorImpl(OrganizationTreeFragment outer)
    {
        fragment = outer;
    }

    public final OrganizationTreeFragment fragment;

    @Override
    public void onStart()
    {
        fragment.showLoading();
    }

    @Override
    public void onFinish()
    {
        fragment.dismissLoading();
    }
}
