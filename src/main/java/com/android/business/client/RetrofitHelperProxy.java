/*
 * Runs a Retrofit call and passes the response's "code" field to EvoErrorHandler.filtration. It
 * returns the response, or null when the call failed.
 */
package com.android.business.client;

import net.client.retrofit.call.RetrofitCallHelper;
import app.net.error.ApiException;

import com.android.business.exception.BusinessException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RetrofitHelperProxy {

    /**
     * 执行RetrofitHelper中execute方法
     * 增加错误处理
     */
    public static <T> T executeCall(Call<T> call) throws BusinessException {
        T ret = null;

        try {
            ret = RetrofitCallHelper.execute(call);
        } catch (ApiException e) {
            // An ApiException is only printed, which leaves ret null for the caller.
            e.printStackTrace();
        }
        try {
            // Gson turns a null ret into the text null, which JSONObject rejects. The
            // JSONException is caught below, so filtration is skipped for failed calls.
            String tip = new Gson().toJson(ret);
            JSONObject jb = new JSONObject(tip);
            // optString gives an empty string when the response has no code field.
            String code = jb.optString("code");
            EvoErrorHandler.filtration(code, tip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
