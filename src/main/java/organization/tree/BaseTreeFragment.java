/*
 * Base for the organization tree screen; it relies on being an OrganizationTreeFragment and casts
 * itself to reach that subclass's fields. onCreateView builds the node list view.
 * onActivityCreated, which the lifecycle runs afterwards, creates the loading dialog, wires item
 * clicks and starts the default-organization load. LoadingIndicator shows and hides the dialog
 * around that task, and OrgLoadCallback refreshes the list when it completes. onDetach clears the
 * child fragment manager by reflection.
 */
package organization.tree;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.tree.OrganizationTreeAdapter;
import app.async.task.LifecycleTask;

import com.talberel.darwin.R;

import java.lang.reflect.Field;

public abstract class BaseTreeFragment extends Fragment
{
    public ProgressDialog loadingDialog;

    /**
     * 显示加载
     */
    public void showLoading() {
        // The content view is set after show(). The null check skips calls that come before
        // onActivityCreated() creates the dialog.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setContentView(R.layout.view_loading_layout);
        }
    }

    /**
     * 取消加载
     */
    public void dismissLoading() {
        // The checks make extra calls harmless: before onActivityCreated there is no dialog, and a
        // dialog that is already hidden is left alone.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onActivityCreated() reads self.adapter, so this method must have created it before
        // onActivityCreated() runs.
        OrganizationTreeFragment self = (OrganizationTreeFragment) this;
        View v = inflater.inflate(R.layout.fragment_organization_tree, null);
        // The adapter receives self.nodes; refreshNodes later clears and refills that same list
        // object instead of assigning a new one.
        self.adapter = new OrganizationTreeAdapter(self.getActivity(), self.nodes);
        self.recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        self.recyclerView.setLayoutManager(new LinearLayoutManager(self.getActivity()));
        self.recyclerView.setAdapter(self.adapter);
        return v;
    }

    @Override
    public void onDetach() {
        // The parent field mChildFragmentManager is cleared through reflection. If that field is
        // missing or inaccessible, a RuntimeException is thrown.
        super.onDetach();
        // 通过反射将父类的字段mChildFragmentManager置为null
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this line runs, showLoading and dismissLoading see null and do nothing.
        loadingDialog = new ProgressDialog(getActivity(), R.style.loading_style);
        // Outside taps don't close the dialog, so only dismissLoading, called from the task's
        // onFinish, hides it.
        loadingDialog.setCanceledOnTouchOutside(false);
        OrganizationTreeFragment self = (OrganizationTreeFragment) this;
        self.adapter.itemListener = new TreeFragmentBridge(self);
        // DefaultOrgLoadTask fills the shared OrgDataStore in the background; the callback then
        // copies the visible nodes into self.nodes, or shows a toast on a BusinessException.
        LifecycleTask<Void> task = new LifecycleTask<>(new DefaultOrgLoadTask(self));
        task.progressCallback = new LoadingIndicator(self);
        task.startWithCompletion(self, new OrgLoadCallback(self));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
