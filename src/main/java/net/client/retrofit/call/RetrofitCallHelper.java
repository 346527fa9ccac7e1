/*
 * Turns a synchronous Retrofit call into either its body or an ApiException, so callers handle
 * transport and HTTP failures through one exception type.
 */
package net.client.retrofit.call;

import app.net.error.ApiException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a call on the calling thread and gives its body, or an ApiException carrying the HTTP
 * status (or -1 when no response came).
 */
public class RetrofitCallHelper {

    public static <T> T execute(Call<T> call) throws ApiException {
        Response<T> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new ApiException(-1, e);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }
        // This can be null for a successful response with no body, such as a 204.
        return response.body();
    }
}
