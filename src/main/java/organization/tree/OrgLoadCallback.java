/*
 * Completion callback for the default organization load. Success rebuilds the visible node list
 * from the store, while a BusinessException leaves the list untouched and shows a short toast with
 * the load-failure text.
 */
package organization.tree;

import android.widget.Toast;

import app.async.task.LifecycleTask;

import com.android.business.exception.BusinessException;
import com.talberel.darwin.R;

public class OrgLoadCallback implements LifecycleTask.CompletionCallback {
    public OrgLoadCallback(OrganizationTreeFragment outer) {
        this.fragment = outer;
    }

    public final OrganizationTreeFragment fragment;

    @Override
    public void onComplete() {
        fragment.refreshNodes();
    }

    @Override
    public void onError(BusinessException e) {
        String tip = fragment.getResources().getString(R.string.organization_tree_organization_load_fail);
        Toast.makeText(fragment.getActivity(), tip, Toast.LENGTH_SHORT).show();
    }
}
