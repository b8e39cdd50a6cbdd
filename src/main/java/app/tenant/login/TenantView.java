/*
 * Screen operations, beyond the base view, that the tenant login callback drives.
 */
package app.tenant.login;

import app.base.ExtendedMvpView;

public interface TenantView extends ExtendedMvpView {
    void openMainScreen();

    void showNoPermission();
}
