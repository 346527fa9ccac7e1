/*
 * When isMatch finds the exact mock-user path, getMockBody returns a builder for the same request
 * with only its encoded path swapped for the guard user's path, keeping host, query and everything
 * else.
 */
package com.talberel.autonet.dataadapterdaerwen.mock;

import okhttp3.Request;

/**
 * A mock as the app's developers write them: the patrol user "mock-user", whom the site does not
 * hold, is asked for as the guard.
 */
public class MockBodyPatrolUser implements IMock {
    private static final String PATH = "/evo-apigw/evo-brm/1.0.0/user/mock-user";

    @Override
    public Request.Builder getMockBody(Request request) {
        return request.newBuilder().url(request.url().newBuilder().encodedPath("/evo-apigw/evo-brm/1.0.0/user/guard").build());
    }

    @Override
    public boolean isMatch(String methodName) {
        return PATH.equals(methodName);
    }
}
