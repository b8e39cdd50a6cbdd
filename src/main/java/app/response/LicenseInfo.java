package app.response;

/**
 * The licence part of the app login (LoginAppResponse.licenseInfo). The app reads none of its
 * values; it is kept so the login answer compares and prints whole.
 */
public final class LicenseInfo {
}
