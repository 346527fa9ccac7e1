/*
 * Base class for the app's screens. onCreate registers each activity in the shared ActivityStack,
 * sets the layout and prepares a loading dialog. It then calls the subclass hooks in a fixed
 * order: view, listeners, data. If the activity is being recreated from saved state, it instead
 * finishes every tracked activity, relaunches the app's launch activity in a cleared task and
 * kills the process. onDestroy removes the activity from the stack, and showProgress and
 * dismissProgress guard the dialog so that repeated calls do nothing.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.Toast;

import app.core.ActivityStack;

import com.talberel.darwin.R;

import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    //布局文件
    public abstract int getLayoutResId();

    //初始化View
    public abstract void initView();

    //设置监听器
    public abstract void initListener();

    //初始化数据
    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system is restoring this activity after its process was
        // reclaimed, so static state such as the stack starts out empty; the app restarts from its
        // launch screen instead of resuming here.
        if(savedInstanceState != null){//如果app被系统回收了，把所有的Activity全部销毁
            if(ActivityStack.activities != null){
                int size = ActivityStack.activities.size();

                for (int i = 0; i < size; i++) {
                    if(ActivityStack.activities.get(i) != null){
                        ActivityStack.activities.get(i).finish();
                    }
                }

                ActivityStack.activities.clear();
            }

            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());

            if (launchIntent != null){
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the launch
                // activity starts alone.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            startActivity(launchIntent);
            finish();
            Process.killProcess(Process.myPid());
        }

        // The stack is created lazily by the first activity that reaches this point.
        if(ActivityStack.activities == null){
            ActivityStack.activities = new Stack<>();
        }

        ActivityStack.activities.add(this);

        setContentView(getLayoutResId());

        progressDialog = new ProgressDialog(this, R.style.loading_style);
        //获取高宽
        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);

        progressDialog.setCanceledOnTouchOutside(false);

        // The hooks run after setContentView, so subclasses can look up their views in initView.
        initView();
        initListener();
        initData();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
        finish();
    }

    public void showToast(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        // This returns early when the dialog is already visible, so calling it twice shows only
        // one dialog.
        if (progressDialog == null || progressDialog.isShowing()){
            return;
        }
        progressDialog.show();
        progressDialog.setContentView(R.layout.view_loading_layout);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
