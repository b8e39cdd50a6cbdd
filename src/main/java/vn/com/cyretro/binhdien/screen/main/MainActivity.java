/*
 * Main screen with five footer tabs that swap the content fragment, a two-press exit on back,
 * routing of push notification payloads to detail screens, and push-device registration. onCreate
 * wires the tab listeners, opens the first tab, attaches the presenter action, registers the
 * device and replays a notification carried by the launch intent through onNewIntent. selectTab
 * and every footer lookup go through the view map in _$_findCachedViewById. onNewIntent decodes
 * the payload, picks a fragment class and arguments by activity type, and starts them in a
 * separate host activity.
 */
package vn.com.cyretro.binhdien.screen.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.GsonBuilder;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.ui.base.MvpActivity;
import app.cache.AppPreferences;
import app.cache.CacheReader;
import app.base.fragment.BaseFragment;
import app.base.SessionManager;
import app.ui.helpers.FormatUtilsKt;
import app.enums.ActivityType;
import app.enums.MenuModule;
import app.enums.NavigationTarget;
import app.enums.Permission;
import app.response.AgencyResponse;
import app.response.LoginAppResponse;
import app.response.PushNotificationResponse;
import app.response.RequestSupportResponse;
import app.debt.detail.DebtDetailFragment;
import app.planroute.PlanRoutePresenter;
import app.planroute.PlanRouteView;
import app.planroute.ViewAttachAction;
import app.agency.AgencyListFragment;
import agency.detail.AgencyDetailFragment;
import app.agent.info.AgentInfoFragment;
import app.goonline.GoOnlineFragment;
import app.more.MoreFragment;
import order.list.OrderListFragment;
import app.order.detail.OrderDetailFragment;
import support.request.filter.SupportRequestFragment;
import app.support.detail.SupportDetailFragment;
import app.utils.FragmentNavigator;

import java.util.HashMap;
import java.util.Objects;

import app.util.AppUtilsKt;

import unnamed.MainMenuClickListener;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.customview.footeritems.FooterItemView;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.screen.SupportChatActivity;
import vn.com.cyretro.binhdien.staff.R;

public final class MainActivity extends MvpActivity<PlanRouteView, PlanRoutePresenter> implements PlanRouteView {

	/**
	 * Set by the first back press at the root and cleared 2000 ms later; a second press while it
	 * is true finishes the activity.
	 */
	public boolean exitPending;
	/**
	 * Lazily created map from view id to the view found for it, filled only by
	 * _$_findCachedViewById.
	 */
	public HashMap _$_findViewCache;
	public final int layoutId;

	public MainActivity() {
		layoutId = R.layout.activity_main;
	}

	/**
	 * Unchecks all five footer items first so at most one stays checked, then checks the item for
	 * target and shows that tab's fragment. Cases follow the enum ordinal: ordinal 3, for example,
	 * checks fivOrder and shows an OrderListFragment. An ordinal outside 0..4 returns after the
	 * unchecking, leaving no tab checked and the current fragment in place.
	 */
	public static final void selectTab(MainActivity activity, NavigationTarget target) {
		FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivGo), false, false, 2);
		FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivSupport), false, false, 2);
		FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivAgency), false, false, 2);
		FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivOrder), false, false, 2);
		FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivMore), false, false, 2);
		BaseFragment fragment;
		switch (target.ordinal()) {
		case 0:
			FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivGo), true, false, 2);
			fragment = new GoOnlineFragment();
			break;
		case 1:
			FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivSupport), true, false, 2);
			fragment = new SupportRequestFragment();
			break;
		case 2:
			FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivAgency), true, false, 2);
			fragment = new AgencyListFragment();
			break;
		case 3:
			FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivOrder), true, false, 2);
			fragment = new OrderListFragment();
			break;
		case 4:
			FooterItemView.setChecked$default((FooterItemView) activity._$_findCachedViewById(ViewIds.fivMore), true, false, 2);
			fragment = new MoreFragment();
			break;
		default:
			return;
		}
		// A new fragment instance is built on every call, so reselecting a tab starts it fresh
		// rather than reusing the earlier instance.
		BaseActivity.replaceFragment$default(activity, fragment, false, 0, null, 14, null);
	}

	@Override
	public void onBackPressed() {
		// The press first goes to the nested back stack of the current fragment; with no current
		// fragment it falls back to the activity's support manager. Any exception is swallowed, so
		// a failing step ends the press with no effect.
		try {
			FragmentNavigator navigator = getNavigator();
			Fragment currentFragment = navigator.getCurrentFragment();
			FragmentManager manager;
			if (currentFragment == null || (manager = currentFragment.getChildFragmentManager()) == null) {
				FragmentActivity activity = navigator.getActivity();
				if (activity != null) {
					manager = activity.getSupportFragmentManager();
				} else {
					manager = null;
				}
			}
			// without a fragment manager the back press is treated as handled
			boolean handled;
			// Only an existing manager with an empty back stack lets the press reach the exit
			// logic; otherwise one entry is popped per press.
			if (manager != null && manager.getBackStackEntryCount() == 0) {
				handled = false;
			} else {
				if (manager != null) {
					manager.popBackStack();
				}
				handled = true;
			}
			if (handled) {
				return;
			}
			// Two presses within 2000 ms exit: the first shows the click_to_exit_app message and
			// sets exitPending, the second finishes.
			if (exitPending) {
				finish();
				return;
			}
			AppUtilsKt.showMessage$default(this, getString(R.string.click_to_exit_app), 0, 2, null);
			exitPending = true;
			// The delayed reset clears the flag, so a later single press only shows the message
			// again.
			new Handler().postDelayed(() -> exitPending = false, 2000L);
		} catch (Exception ignored) {
		}
	}

	@Override
	public int getPosition() {
		return layoutId;
	}

	@Override
	public int getContainerId() {
		return R.id.flMainActivity;
	}

	@Override
	public boolean isFlagEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listener indices 0 to 4 follow the same order as the cases in selectTab (Go, Support,
		// Agency, Order, More); after wiring, the Go item is clicked in code so the first tab
		// opens through its own listener.
		FooterItemView fivGo = (FooterItemView) _$_findCachedViewById(ViewIds.fivGo);
		AppUtilsKt.setOnClick(fivGo, new MainMenuClickListener(0, this));
		FooterItemView fivSupport = (FooterItemView) _$_findCachedViewById(ViewIds.fivSupport);
		AppUtilsKt.setOnClick(fivSupport, new MainMenuClickListener(1, this));
		FooterItemView fivAgency = (FooterItemView) _$_findCachedViewById(ViewIds.fivAgency);
		AppUtilsKt.setOnClick(fivAgency, new MainMenuClickListener(2, this));
		FooterItemView fivOrder = (FooterItemView) _$_findCachedViewById(ViewIds.fivOrder);
		AppUtilsKt.setOnClick(fivOrder, new MainMenuClickListener(3, this));
		FooterItemView fivMore = (FooterItemView) _$_findCachedViewById(ViewIds.fivMore);
		AppUtilsKt.setOnClick(fivMore, new MainMenuClickListener(4, this));
		((FooterItemView) _$_findCachedViewById(ViewIds.fivGo)).callOnClick();
		PlanRoutePresenter presenter = (PlanRoutePresenter) mPresenter;
		presenter.withView(new ViewAttachAction(presenter));
		// Runs on every creation but does nothing without an access token or once the registered
		// flag is cached.
		registerDeviceIfNeeded();
		// Android does not pass the starting intent to onNewIntent, so a cold start from a
		// notification is routed here by calling it directly, giving the same handling as a
		// running activity.
		String dataNotify = getIntent().getStringExtra("KEY_NOTIFY_DATA");
		if (!(dataNotify == null || dataNotify.length() == 0)) {
			onNewIntent(getIntent());
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent == null) {
			return;
		}
		String dataNotify = intent.getStringExtra("KEY_NOTIFY_DATA");
		if (dataNotify == null || dataNotify.isEmpty()) {
			return;
		}
		// Malformed JSON leaves pushResponse null and the intent is ignored.
		PushNotificationResponse pushResponse = null;
		try {
			pushResponse = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(dataNotify, PushNotificationResponse.class);
		} catch (Exception ignored) {
		}
		if (pushResponse == null) {
			return;
		}

		Class<?> nextFragmentClass = null;
		Bundle args = null;

		// The activity type comes from a delegated property; a null type skips routing, so nothing
		// is started.
		ActivityType activityType = (ActivityType) pushResponse.moduleEnumDelegate.getValue(PushNotificationResponse.delegatedProperties[1]);
		if (activityType != null) {
			// cases are ordinals of the notification's activity type
			switch (activityType.ordinal()) {
			// Each case opens a screen only for a non-zero id from getIdLong2; a zero id leaves
			// nextFragmentClass null and nothing starts. Ordinal 6 opens an order detail.
			case 6:
				if (!FormatUtilsKt.isZero(pushResponse.getIdLong2())) {
					nextFragmentClass = OrderDetailFragment.class;
					args = OrderDetailFragment.newInstance(pushResponse.getIdLong2());
				}
				break;

			case 7:
				if (!FormatUtilsKt.isZero(pushResponse.getIdLong2())) {
					nextFragmentClass = AgencyDetailFragment.class;
					// The agency is built from the id alone; every other argument passed is null.
					args = AgencyDetailFragment.createArguments(new AgencyResponse(pushResponse.getIdLong2(), null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, -2, -1, 63));
				}
				break;

			case 8:
				if (!FormatUtilsKt.isZero(pushResponse.getIdLong2())) {
					nextFragmentClass = SupportDetailFragment.class;
					// The flag passed with the request is true only when notificationType equals
					// "7".
					args = SupportDetailFragment.companion.newArguments(new RequestSupportResponse(pushResponse.getIdLong2(), null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, -2, 262143),
							Objects.equals(pushResponse.notificationType, "7"));
				}
				break;

			case 9:
				if (!FormatUtilsKt.isZero(pushResponse.getIdLong2())) {
					// A cached user lacking View permission on ReferralAgent gets no screen; when
					// no user info is cached the check is skipped and the screen opens.
					LoginAppResponse appUser = CacheReader.loadAppUserInfo();
					if (appUser != null && !appUser.hasPermission(MenuModule.ReferralAgent, Permission.View)) {
						break;
					}

					nextFragmentClass = AgentInfoFragment.class;
					// Here the id fills a different constructor position of AgencyResponse than in
					// ordinal 7, and the arguments carry true.
					args = AgentInfoFragment.Companion.newArguments(new AgencyResponse(null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, pushResponse.getIdLong2(), null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, -16777217, -1, 63), true);
				}
				break;

			// Ordinals 10 and 12 both open the debt detail for the id.
			case 10:
			case 12:
				if (!FormatUtilsKt.isZero(pushResponse.getIdLong2())) {
					nextFragmentClass = DebtDetailFragment.class;
					args = DebtDetailFragment.newInstance(pushResponse.getIdLong2());
				}
				break;

			default:
				break;
			}
		}

		if (nextFragmentClass != null) {
			OtherActivity.Builder builder = new OtherActivity.Builder(this);
			if (args != null) {
				builder.withArguments(args);
			}
			// Support detail is hosted by SupportChatActivity instead of the host the builder uses
			// otherwise.
			if (nextFragmentClass == SupportDetailFragment.class) {
				builder.withActivity(SupportChatActivity.class);
			}
			try {
				// A failure to start is only printed, so the notification is dropped.
				builder.start(nextFragmentClass);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressLint("HardwareIds")
	public final void registerDeviceIfNeeded() {
		// Registration needs a non-empty access token and runs only while CACHE_IS_REGISTER_DEVICE
		// is false; this method never sets that flag itself.
		String accessToken = MisaApplication.accessToken;
		if (accessToken != null && accessToken.length() != 0) {
			SharedPreferences prefs = AppPreferences.prefsShared;
			if (!prefs.getBoolean("CACHE_IS_REGISTER_DEVICE", false)) {
				FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
				Task<InstanceIdResult> task = firebaseInstanceId.getInstanceId();
				task.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
					@Override
					public final void onComplete(Task<InstanceIdResult> it) {
						try {
							// A failed task calls this method again, which repeats the token and
							// flag checks and requests a new instance ID.
							if (!it.isSuccessful()) {
								registerDeviceIfNeeded();
								return;
							}
							String token = it.getResult().getToken();
							// The token is sent with this activity as context; exceptions from
							// reading the result or from the call are printed and swallowed.
							SessionManager.registerDevice(MainActivity.this, token);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		}
	}

	/**
	 * Looks a view up once and serves later calls from the map. A null result is stored too, but
	 * since get then returns null the lookup runs again on the next call.
	 */
	public View _$_findCachedViewById(int id) {
		if (_$_findViewCache == null) {
			_$_findViewCache = new HashMap<>();
		}
		View view = (View) _$_findViewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			_$_findViewCache.put(id, view);
		}
		return view;
	}
}
