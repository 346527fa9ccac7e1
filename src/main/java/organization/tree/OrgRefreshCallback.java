/*
 * Completion callback that calls refreshNodes() on success and on failure alike, so the tree
 * always redraws from whatever the shared store holds afterwards.
 */
package organization.tree;

import app.async.task.LifecycleTask;

import com.android.business.exception.BusinessException;

public class OrgRefreshCallback implements LifecycleTask.CompletionCallback {
    @Override
    public void onComplete() {
        fragment.refreshNodes();
    }

    @Override
    public void onError(BusinessException e) {
        fragment.refreshNodes();
    }

    public OrgRefreshCallback(OrganizationTreeFragment host) {
        fragment = host;
    }

    public final OrganizationTreeFragment fragment;
}
