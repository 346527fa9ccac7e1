package com.lorreno.opensdk.api;

/**
 * REST settings handed to the engine's BusinessManager.initRestApi.
 */
public class RestApiConfig {
}
