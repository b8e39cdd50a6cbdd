/*
 * Login screen: on creation it sets the status bar style and a white window background, then adds
 * a LoginFragment into the container that getContainerId names.
 */
package vn.com.cyretro.binhdien.screen.login;

import android.os.Bundle;

import app.ui.base.BaseActivity;
import app.login.LoginFragment;

import vn.com.cyretro.binhdien.staff.R;

public final class LoginActivity extends BaseActivity {

	public final int layoutId;

	public LoginActivity() {
		layoutId = R.layout.activity_login;
	}

	@Override
	public int getPosition() {
		return layoutId;
	}

	@Override
	public int getContainerId() {
		return R.id.flLoginActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarStyle(false, false);
		setWindowBackground(R.drawable.bg_window_white);
		// No check on savedInstanceState is made, so each onCreate adds a new LoginFragment,
		// including after recreation.
		BaseActivity.addFragment$default(this, new LoginFragment(), false, 0, null, 8, null);
	}
}
