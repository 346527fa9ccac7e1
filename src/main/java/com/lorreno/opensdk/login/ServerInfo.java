package com.lorreno.opensdk.login;

/**
 * Server configuration answered by the engine's BusinessManager.getServerConfig.
 */
public class ServerInfo {
}
