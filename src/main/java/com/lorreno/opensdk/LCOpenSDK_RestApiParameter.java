/*
 * getConfig hands every caller the same RestApiConfig, created once when the class loads and never
 * replaced.
 */
package com.lorreno.opensdk;

import com.lorreno.opensdk.api.RestApiConfig;

/**
 * The one REST configuration every business request of the SDK is set up with.
 */
public class LCOpenSDK_RestApiParameter {
    private static final RestApiConfig config = new RestApiConfig();

    public static RestApiConfig getConfig() {
        return config;
    }
}
