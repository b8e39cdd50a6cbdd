/*
 * Drives the login screen. onViewCreated restores the saved domain mode and username and wires up
 * the listeners. validateAndLogin checks the fields and starts a LoginAction through the
 * presenter, and the SettingsView callbacks react to the outcome reported by LoginObserver. The
 * useEnvironment flag picks between a user-typed domain and AppConfig.baseUrl, and validation, URL
 * building, saving and the connection-error message all read it. The typed domain is persisted by
 * showNoPermission, openCompanyScreen, openTenantScreen and showNetworkError, but not by
 * onConnectionError.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.ViewIds;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.MvpFragment;
import app.cache.AppPreferences;
import app.config.AppConfig;
import app.ui.helpers.FormatUtilsKt;
import app.auth.twofactor.TwoFactorFragment;
import app.tenant.login.TenantFragment;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;
import app.util.AppUtilsKt;
import app.utils.AppUtils;
import app.utils.ShowKeyboardNow;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.LoginClickHandler;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.data.params.misaids.LoginParam;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;

public final class LoginFragment extends MvpFragment implements SettingsView {

    /**
     * Maps view ids to found views. It is created lazily by findCachedViewById and emptied by
     * clearCachedViews, so views from a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;

    /**
     * True while the custom domain field is in use. It is set in onViewCreated from the
     * CACHE_USE_ENVIRONMENT preference and decides which base URL buildBaseUrl returns.
     */
    public boolean useEnvironment;

    public boolean pendingFlag;

    public final ArrayList<String> sharedProviders = CollectionsKt.arrayListOf(new String[]{"com.misa.amis.platform.SharedProvider", "com.misa.amis.tms.SharedProvider", "com.misa.amis.recruitment.SharedProvider", "com.misa.amis.roombooking.SharedProvider", "vn.com.cyretro.amisdebt.SharedProvider"});

    public LoginFragment() {
        new HashMap<>();
        new ArrayList<>();
    }

    /**
     * Checks the fields in a fixed order: domain (only in domain mode), then email, then password.
     * Only the first empty one is reported, with a toast, the keyboard raised on that field and
     * its error state. For example, with both email and password empty, only the email error
     * appears. An exception during the checks is logged and counts as a failure, so no request
     * starts.
     */
    public static final void validateAndLogin(LoginFragment loginFragment, boolean z) {
        // Validate the form first; any failure keeps the user on this screen
        boolean valid;
        try {
            valid = true;
            // On failure the domain field alone also swaps its background to the error-border
            // drawable, besides showError.
            if (loginFragment.useEnvironment && ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEnvironment)).getContent().length() == 0) {
                String message = loginFragment.getString(R.string.validate_domain);
                AppUtilsKt.showToast(loginFragment, message, 0, 2, null);
                BaseActivity activity = loginFragment.requireBaseActivity();
                EditText editText = ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEnvironment)).getEditText();
                // Posting the keyboard request to the field's queue runs it after the current
                // event has been handled, not inline.
                editText.post(new ShowKeyboardNow(editText, activity));
                ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEnvironment)).setBackgroundResource(R.drawable.bg_edittext_border_error);
                ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEnvironment)).showError();
                valid = false;
            } else if (((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEmail)).getContent().length() == 0) {
                String message = loginFragment.getString(R.string.validate_misa_id);
                AppUtilsKt.showToast(loginFragment, message, 0, 2, null);
                BaseActivity activity = loginFragment.requireBaseActivity();
                EditText editText = ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEmail)).getEditText();
                editText.post(new ShowKeyboardNow(editText, activity));
                ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEmail)).showError();
                valid = false;
            } else if (((TextInputView) loginFragment.findCachedViewById(ViewIds.tivPassword)).getContent().length() == 0) {
                String message = loginFragment.getString(R.string.validate_password);
                AppUtilsKt.showToast(loginFragment, message, 0, 2, null);
                BaseActivity activity = loginFragment.requireBaseActivity();
                EditText editText = ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivPassword)).getEditText();
                editText.post(new ShowKeyboardNow(editText, activity));
                ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivPassword)).showError();
                valid = false;
            }
        } catch (Exception e) {
            // Logging is wrapped in its own try so a failure while reporting cannot escape; either
            // way valid ends up false.
            try {
                e.printStackTrace();
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e2) {
                String message2 = e2.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
            valid = false;
        }
        if (valid) {
            AppUtils.INSTANCE.hideKeyboard(loginFragment.requireBaseActivity());
            // The global base URL is updated before the login starts, so any code reading
            // AppConfig.baseUrl during the request sees the domain chosen on this screen.
            AppConfig.INSTANCE.setBaseUrl(loginFragment.buildBaseUrl());
            LoginPresenter loginPresenter = (LoginPresenter) loginFragment.getPresenter();
            LoginParam loginParam = new LoginParam(((TextInputView) loginFragment.findCachedViewById(ViewIds.tivEmail)).getContent(), ((TextInputView) loginFragment.findCachedViewById(ViewIds.tivPassword)).getContent());
            // Disposing the previous attempt's subscription stops a still-running earlier login
            // from delivering its result; LoginAction then stores the new one in the same field.
            Disposable disposable = loginPresenter.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            loginPresenter.withView(new LoginAction(loginPresenter, loginParam));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that cached references to the destroyed views are dropped; a
        // recreated view is looked up afresh.
        clearCachedViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (AppCompatTextView) findCachedViewById(ViewIds.tvAppDomain);
        textView.setText(StringsKt.replace(StringsKt.replace(AppConfig.baseUrl, "https://", "", false), "http://", "", false));
        Context context = requireBaseActivity();
        // Domain-mode settings live in the PREF_LANGUAGE_NAME preferences file, which is separate
        // from AppPreferences.prefsShared, where the username is kept.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("PREF_LANGUAGE_NAME", 0) : null;
        boolean z = false;
        if (sharedPreferences != null ? sharedPreferences.getBoolean("CACHE_USE_ENVIRONMENT", false) : false) {
            TextInputView textInputView = (TextInputView) findCachedViewById(ViewIds.tivEnvironment);
            textInputView.setVisibility(0);
            this.useEnvironment = true;
            TextInputView textInputView2 = (TextInputView) findCachedViewById(ViewIds.tivEnvironment);
            Context context2 = requireBaseActivity();
            SharedPreferences sharedPreferences2 = context2 != null ? context2.getSharedPreferences("PREF_LANGUAGE_NAME", 0) : null;
            // Prefills the last saved domain. With none saved, it falls back to the current base
            // URL stripped of its scheme, the same scheme-less form that saveEnvironmentUrl
            // writes.
            textInputView2.setContent(sharedPreferences2 != null ? sharedPreferences2.getString("CACHE_ENVIRONMENT_BASE_URL", StringsKt.replace(StringsKt.replace(AppConfig.baseUrl, "https://", "", false), "http://", "", false)) : null);
        } else {
            // Outside domain mode the field is hidden and emptied, so no earlier text is left in
            // it.
            TextInputView textInputView3 = (TextInputView) findCachedViewById(ViewIds.tivEnvironment);
            textInputView3.setVisibility(8);
            this.useEnvironment = false;
            ((TextInputView) findCachedViewById(ViewIds.tivEnvironment)).setContent("");
        }
        // Must run after useEnvironment is set, since the visibility of three views is derived
        // from it.
        updateEnvironmentViews();
        SharedPreferences sharedPreferences3 = AppPreferences.prefsShared;
        // A saved username prefills the email field; a null or empty value leaves the field
        // untouched.
        String string = sharedPreferences3.getString("CACHE_USERNAME", null);
        if (!(string == null || string.length() == 0)) {
            TextInputView textInputView4 = (TextInputView) findCachedViewById(ViewIds.tivEmail);
            SharedPreferences sharedPreferences4 = AppPreferences.prefsShared;
            textInputView4.setContent(sharedPreferences4.getString("CACHE_USERNAME", null));
        }
        ((TextInputView) findCachedViewById(ViewIds.tivEnvironment)).setOnFocusChanged(new BottomVisibilityListener(this));
        SwitchCompat switchCompat = (SwitchCompat) findCachedViewById(ViewIds.swProduction);
        Context context3 = requireBaseActivity();
        // Both operands are fixed, differing strings, so z becomes true and the switch defaults to
        // checked when CACHE_ENVIRONMENT_BASE was never saved.
        if (!"prod".equals("tezt")) {
            z = true;
        }
        SharedPreferences sharedPreferences5 = context3 != null ? context3.getSharedPreferences("PREF_LANGUAGE_NAME", 0) : null;
        // The check-change listener is attached only after this call, so restoring the saved state
        // here does not trigger it.
        switchCompat.setChecked(sharedPreferences5 != null ? sharedPreferences5.getBoolean("CACHE_ENVIRONMENT_BASE", z) : z);
        // The environment switch is hidden unless this build allows it and it is checked
        if (!"prod".equals("tezt")) {
            SwitchCompat switchCompat2 = (SwitchCompat) findCachedViewById(ViewIds.swProduction);
            if (switchCompat2.isChecked()) {
                // Fresh holders, starting at null and zero for each created view, are handed to
                // the logo listener as mutable state it can update across clicks.
                Ref.ObjectRef lastClickRef = new Ref.ObjectRef();
                lastClickRef.element = null;
                Ref.IntRef clickCountRef = new Ref.IntRef();
                clickCountRef.element = 0;
                ((AppCompatImageView) findCachedViewById(ViewIds.ivLogo)).setOnClickListener(new DeveloperUnlockListener(this, lastClickRef, clickCountRef));
            } else {
                SwitchCompat switchCompat3 = (SwitchCompat) findCachedViewById(ViewIds.swProduction);
                AppUtilsKt.hide(switchCompat3);
            }
        } else {
            SwitchCompat switchCompat4 = (SwitchCompat) findCachedViewById(ViewIds.swProduction);
            AppUtilsKt.hide(switchCompat4);
        }
        ((SwitchCompat) findCachedViewById(ViewIds.swProduction)).setOnCheckedChangeListener(new LanguageSwitchListener(this));
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(ViewIds.tvForgotPassword);
        // Each clickable view gets a LoginClickHandler with its own index from 0 to 4 plus this
        // fragment. In order, the indexes go to forgot-password, the password field's right-hand
        // text, the login button, the domain row and the domain label.
        AppUtilsKt.setOnSingleClickListener(appCompatTextView, new LoginClickHandler(0, this));
        ((TextInputView) findCachedViewById(ViewIds.tivPassword)).getEditText().setOnEditorActionListener(new ImeDoneListener(this));
        AppCompatTextView textViewRight = ((TextInputView) findCachedViewById(ViewIds.tivPassword)).getTextViewRight();
        AppUtilsKt.setOnSingleClickListener(textViewRight, new LoginClickHandler(1, this));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(ViewIds.btnLogin);
        AppUtilsKt.setOnSingleClickListener(appCompatTextView2, new LoginClickHandler(2, this));
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.rlEnvironment);
        AppUtilsKt.setOnSingleClickListener(relativeLayout, new LoginClickHandler(3, this));
        TextView textView2 = (AppCompatTextView) findCachedViewById(ViewIds.tvAppDomain);
        AppUtilsKt.setOnSingleClickListener(textView2, new LoginClickHandler(4, this));
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public Presenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Returns the cached view, or finds it under the fragment's root and caches it. Before the
     * view exists or after it is gone, getView is null, so null is returned and nothing is cached.
     * A lookup that finds nothing stores null, which the next call treats as a miss and retries.
     */
    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onConnectionError() {
        // Called by LoginObserver for UnknownHostException. In domain mode the message points at
        // the domain or the network; otherwise it names only the network.
        if (this.useEnvironment) {
            String message = getString(R.string.on_error_domain_or_network);
            AppUtilsKt.showToast(this, message, 0, 2, null);
            return;
        }
        String message2 = getString(R.string.need_network);
        AppUtilsKt.showToast(this, message2, 0, 2, null);
    }

    @Override
    public void showNoPermission() {
        // The typed domain is saved before the toast, so it is kept even though this account lacks
        // permission.
        saveEnvironmentUrl();
        String message = getString(R.string.no_permission_ams_application);
        AppUtilsKt.showToast(this, message, 0, 2, null);
    }

    /**
     * In domain mode the domain field and the return row show and the login-with-domain text
     * hides; outside it, the reverse. The values 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void updateEnvironmentViews() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(ViewIds.tvLoginWithDomain);
        appCompatTextView.setVisibility(this.useEnvironment ? 8 : 0);
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.lnReturn);
        linearLayout.setVisibility(this.useEnvironment ? 0 : 8);
        TextInputView textInputView = (TextInputView) findCachedViewById(ViewIds.tivEnvironment);
        textInputView.setVisibility(this.useEnvironment ? 0 : 8);
    }

    public final String buildBaseUrl() {
        if (this.useEnvironment) {
            // A custom domain without https gets it prepended, dropping any http scheme
            return StringsKt.startsWith(((TextInputView) findCachedViewById(ViewIds.tivEnvironment)).getContent(), "https://", false) ? ((TextInputView) findCachedViewById(ViewIds.tivEnvironment)).getContent() : new StringBuilder().append("https://").append(StringsKt.replace(((TextInputView) findCachedViewById(ViewIds.tivEnvironment)).getContent(), "http://", "", false)).toString();
        }
        return AppConfig.baseUrl;
    }

    /**
     * Writes the domain without its scheme, the form onViewCreated puts back into the field. It
     * does nothing outside domain mode, leaving any earlier saved domain in place; apply writes
     * asynchronously.
     */
    public final void saveEnvironmentUrl() {
        if (this.useEnvironment) {
            Context context = requireBaseActivity();
            String baseUrl = buildBaseUrl();
            SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("PREF_LANGUAGE_NAME", 0) : null;
            SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("CACHE_ENVIRONMENT_BASE_URL", StringsKt.replace(StringsKt.replace(baseUrl, "https://", "", false), "http://", "", false));
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    /**
     * Hides loading and then adds TwoFactorFragment. The whole result goes as JSON under KEY_DATA,
     * the JSON form of null goes under KEY_TENANT_DATA, and KEY_FROM_CHANGE_COMPANY is false.
     */
    @Override
    public void openCompanyScreen(LoginResult<LoginPayload> result) {
        saveEnvironmentUrl();
        hideLoading();
        BaseActivity requireBaseActivity = requireBaseActivity();
        Fragment fragment = new TwoFactorFragment();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("KEY_DATA", FormatUtilsKt.toJson(result));
        pairs[1] = new Pair<>("KEY_TENANT_DATA", FormatUtilsKt.toJson(null));
        pairs[2] = new Pair<>("KEY_FROM_CHANGE_COMPANY", Boolean.FALSE);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        BaseActivity.addFragment$default(requireBaseActivity, fragment, false, 0, null, 14, null);
    }

    @Override
    public void openTenantScreen(LoginResult<LoginPayload> result) {
        saveEnvironmentUrl();
        BaseActivity activity = requireBaseActivity();
        LoginPayload data = result != null ? result.data : null;
        Fragment fragment = new TenantFragment();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("KEY_DATA", data != null ? FormatUtilsKt.toJson(data) : null);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
    }

    @Override
    public void showNetworkError() {
        saveEnvironmentUrl();
        BaseActivity requireBaseActivity = requireBaseActivity();
        Intent activity = new Intent(requireBaseActivity, MainActivity.class);
        activity.setFlags(268468224);
        if (requireBaseActivity instanceof BaseActivity) {
            requireBaseActivity.getNavigator().startActivity(activity);
        } else {
            requireBaseActivity.startActivity(activity);
        }
    }
}
