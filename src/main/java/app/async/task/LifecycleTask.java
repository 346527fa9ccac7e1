/*
 * Runs one background job on a shared thread pool and reports the outcome on the main thread, tied
 * to a LifecycleOwner. A task is built around either a TaskAction with no result or a
 * ResultSupplier. It is then started with startWithCompletion or startWithResult, each of which
 * registers a lifecycle observer and executes the task. doInBackground records any thrown error in
 * the exception field. onPostExecute first calls progressCallback.onFinish, then the completion
 * callback, then the result callback, each choosing its success or error method by whether
 * exception is null.
 */
package app.async.task;

import android.arch.lifecycle.LifecycleOwner;
import android.os.AsyncTask;

import com.android.business.exception.BusinessException;
import com.talberel.dhdemo.async.AsyncLifecycleObserver;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LifecycleTask<T> extends AsyncTask<String, Integer, T> {
    /**
     * 线程池：使用缓存线程池执行任务，多个异步任务可同时执行
     */
    public static Executor executor = Executors.newCachedThreadPool();
    public TaskAction setupAction; //子线程中执行的动作(无返回值)
    public ResultSupplier<T> supplier; //子线程中执行并提供返回值的任务
    public ResultCallback<T> resultCallback; //主线程中接收返回值的回调对象
    public ProgressCallback progressCallback; //异步任务开始与结束的回调
    public CompletionCallback completionCallback; //异步任务完成状态(正常结束或异常)的回调
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute, which AsyncTask
     * runs after doInBackground returns.
     */
    public BusinessException exception;

    public LifecycleTask(TaskAction task) {
        this.setupAction = task;
    }

    public LifecycleTask(ResultSupplier<T> supplier) {
        this.supplier = supplier;
    }

    /**
     * @param callback 任务完成(结束或异常)的回调
     */
    public void startWithCompletion(LifecycleOwner owner, CompletionCallback callback) {
        this.completionCallback = callback;
        owner.getLifecycle().addObserver(new AsyncLifecycleObserver(this));
        // executeOnExecutor runs onPreExecute at once on the calling thread, so a progressCallback
        // must be assigned before this call for onStart to fire.
        executeOnExecutor(executor);
    }

    public void startWithResult(LifecycleOwner owner, ResultCallback<T> callback) {
        this.resultCallback = callback;
        owner.getLifecycle().addObserver(new AsyncLifecycleObserver(this));
        executeOnExecutor(executor);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (progressCallback != null) {
            progressCallback.onStart();
        }
    }

    /**
     * 在主线程中执行回调方法，接收子线程中的执行结果。
     *
     * @param result 由supplier.get()方法返回
     */
    @Override
    public void onPostExecute(T result) {
        if (progressCallback != null) {
            this.progressCallback.onFinish();
        }
        if (completionCallback != null) {
            if (exception == null) {
                completionCallback.onComplete();
            } else {
                completionCallback.onError(exception);
            }
        }
        if (resultCallback != null) {
            if (exception == null) {
                resultCallback.onSuccess(result);
            } else {
                resultCallback.onFailure(exception);
            }
        }
    }

    /**
     * 在子线程中执行任务,在线程池中运行
     *
     * @param strings 参数是可变参数(任意个的String类型对象)
     * @return 子线程中任务执行完成后的返回值，返回值在主线程onPostExecute()方法中可以接收到。
     */
    @Override
    public T doInBackground(String... strings) {
        if (setupAction != null) {
            try {
                setupAction.run();
            } catch (Exception e) {
                // Exceptions that are not BusinessException are wrapped, so the callbacks receive
                // a BusinessException in either case.
                exception = e instanceof BusinessException ? (BusinessException) e : new BusinessException(1, e);
            }
        }
        if (supplier != null) {
            try {
                // Each constructor sets only one of setupAction and supplier, so a supplier task
                // returns here and an action task falls through to return null.
                return supplier.get();
            } catch (Exception e) {
                exception = e instanceof BusinessException ? (BusinessException) e : new BusinessException(1, e);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onCancelled(T t) {
        // When the task is cancelled, AsyncTask calls this instead of onPostExecute, so no
        // progress, completion or result callback is invoked.
        super.onCancelled(t);
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    public interface TaskAction {
        void run() throws Exception;
    }

    public interface ResultSupplier<T> {
        T get() throws Exception;
    }

    public interface ProgressCallback {
        void onStart();

        void onFinish();
    }

    public interface CompletionCallback {
        void onComplete();

        void onError(BusinessException e);
    }

    public interface ResultCallback<T> {
        void onSuccess(T data);

        void onFailure(BusinessException e);
    }
}
