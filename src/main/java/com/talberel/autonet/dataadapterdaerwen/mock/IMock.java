package com.talberel.autonet.dataadapterdaerwen.mock;

import okhttp3.Request;

/**
 * Contract for the classes MockDataManager discovers. Each needs a no-arg constructor it can reach
 * and a simple name that starts with MockBody.
 */
public interface IMock {
    Request.Builder getMockBody(Request request);
    /**
     * Called with request.url().encodedPath() for every cached mock on every request, so it
     * should be cheap and have no side effects.
     */
    boolean isMatch(String methodName);

}
