package app.response;

/**
 * The permission settings part of the app login (LoginAppResponse.permissionSetting). The app
 * reads none of its values; it is kept so the login answer compares and prints whole.
 */
public final class PermissionSetting {
}
