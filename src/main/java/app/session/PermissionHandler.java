package app.session;

/**
 * A pending permission request held by Session.config (PermissionRequester.Request).
 */
public interface PermissionHandler {
}
