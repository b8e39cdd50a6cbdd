/*
 * A screen built on OtherActivity whose empty back handler ignores the back press.
 */
package vn.com.cyretro.binhdien.screen.login.twofactors;

import vn.com.cyretro.binhdien.screen.OtherActivity;

public final class TwoFactorOnRefreshTokenActivity extends OtherActivity {

	@Override
	public void onBackPressed() {
	}
}
