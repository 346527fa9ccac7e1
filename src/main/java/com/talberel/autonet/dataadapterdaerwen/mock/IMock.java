package com.talberel.autonet.dataadapterdaerwen.mock;

import e.b0;

/**
 * Contract for the classes MockDataManager discovers. Each needs a no-arg constructor it can reach
 * and a simple name that starts with MockBody.
 */
public interface IMock {
    b0.a_2 getMockBody(b0 request);
    /**
     * Called with request.a.f() for every cached mock on every request, so it should be cheap and
     * have no side effects.
     */
    boolean isMatch(String methodName);

}
