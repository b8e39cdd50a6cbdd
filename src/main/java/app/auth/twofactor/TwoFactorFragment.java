/*
 * Runs the two-factor verification screen after login. When the view is created, it parses the
 * login result and the tenant session from JSON arguments, asks the presenter to send a first
 * code, and picks a default delivery method: phone first, then email, then app.
 * submitVerificationCode sends the typed code to the presenter together with the session token,
 * whether the app method is chosen, and the remember-device flag. The presenter answers through
 * the TwoFactorView methods here, which mark a code error, show a permission error, update the
 * shown contact details, open tenant selection or leave the screen. Arguments must come from
 * Companion.createArguments so their keys match what onViewCreated reads.
 */
package app.auth.twofactor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.MvpFragment;
import app.base.SessionManager;
import app.enums.LoginMethod;
import app.response.LoginModels.ContactInfo;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;
import app.response.LoginModels.TokenInfo;
import app.response.LoginModels.UserSession;
import app.ui.helpers.FormatUtilsKt;
import app.tenant.login.TenantFragment;
import app.utils.ShowKeyboardNow;
import app.util.AppUtilsKt;
import unnamed.FragmentClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import vn.com.cyretro.binhdien.data.params.misaids.ResendCodeParam;
import vn.com.cyretro.binhdien.data.params.misaids.TwoFactorParam;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class TwoFactorFragment extends MvpFragment implements TwoFactorView {
    public static final Companion companion = new Companion(null);
    /**
     * Method the code is expected through. It is set by showAuthDescription and is null when the
     * login data flags no method.
     */
    public LoginMethod authMethod;
    public ContactInfo contactInfo;
    /**
     * Read from KEY_FROM_CHANGE_COMPANY; in navigateBack it decides whether leaving is a plain
     * back press.
     */
    public boolean fromChangeCompany;
    /**
     * Parsed from KEY_DATA, and null when that argument is missing, empty or not valid JSON. Its
     * token is sent with both the initial code request and the verification.
     */
    public LoginResult<LoginPayload> loginData;
    /**
     * Starts false; updateRememberIcon draws it and submitVerificationCode sends it.
     */
    public boolean rememberDevice;
    /**
     * Parsed from KEY_TENANT_DATA; when it is null, navigateBack opens the main activity instead
     * of closing this one.
     */
    public UserSession tenantData;
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_two_factor;
    }

    /**
     * Takes the fragment explicitly. If the code is empty after trimming, it shows an error
     * message and posts a keyboard request on the input, and the presenter is not called.
     * Otherwise the untrimmed text is sent, so surrounding spaces reach the presenter unchanged.
     */
    public static final void submitVerificationCode(TwoFactorFragment fragment) {
        LoginPayload data;
        TokenInfo tokenInfo;
        EditText edtVerificationCode = (EditText) fragment.findCachedView(ViewIds.edtVerificationCode);
        Editable code = edtVerificationCode.getText();
        if ((StringsKt.trim(code).length() == 0 ? 1 : 0) != 0) {
            String string = fragment.getString(R.string.error_verify_code);
            AppUtilsKt.showMessage$default(fragment, string, 0, 2, null);
            BaseActivity baseActivity = fragment.getBaseActivity();
            EditText codeInput = (EditText) fragment.findCachedView(ViewIds.edtVerificationCode);
            // Posting runs the keyboard request from the view's message queue after the current
            // pass, rather than immediately.
            codeInput.post(new ShowKeyboardNow(codeInput, baseActivity));
            return;
        }
        TwoFactorPresenter twoFactorPresenter = (TwoFactorPresenter) fragment.getPresenter();
        String obj = ((EditText) fragment.findCachedView(ViewIds.edtVerificationCode)).getText().toString();
        LoginResult<LoginPayload> loginResult = fragment.loginData;
        // A null loginData, data or tokenInfo anywhere in the chain yields a null token rather
        // than throwing.
        String str = (loginResult == null || (data = loginResult.data) == null || (tokenInfo = data.tokenInfo) == null) ? null : tokenInfo.token;
        boolean z = fragment.rememberDevice;
        // Only the app method sets this flag; phone, email and a null method all send false.
        boolean isAppMethod = fragment.authMethod == LoginMethod.APP;
        // The session argument is always null from here.
        twoFactorPresenter.verifyTwoFactor(new TwoFactorParam(obj, isAppMethod, z, str), null);
    }

    @Override
    public void onDestroy() {
        boolean fromChangeCompany = this.fromChangeCompany;
        super.onDestroy();
    }

    @Override
    public Presenter createPresenter() {
        return new TwoFactorPresenterImpl();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Login result passed in the arguments as JSON
        Bundle bundle2 = getArguments();
        String string;
        LoginResult parsedLoginData;
        // A missing bundle, a missing key, an empty string and JSON that fails to parse all leave
        // loginData null. Parse exceptions are caught, so a bad argument cannot crash the screen.
        if (bundle2 != null && (string = bundle2.getString("KEY_DATA")) != null) {
            Object parsed;
            if (string.length() != 0) {
                try {
                    Excluder excluder = Excluder.DEFAULT;
                    LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                    FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                    HashMap instanceCreators = new HashMap<>();
                    ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                    ArrayList hierarchyFactories = new ArrayList<>();
                    int size = factories.size();
                    int capacity = hierarchyFactories.size() + size + 3;
                    ArrayList allFactories = new ArrayList<>(capacity);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    // Gson reads into the full generic type captured by TwoFactorDataType, so the
                    // nested payload is built as LoginPayload and not as a generic map.
                    parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                            .fromJson(string, new TwoFactorDataType().getType());
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            parsedLoginData = (LoginResult) parsed;
        } else {
            parsedLoginData = null;
        }
        this.loginData = parsedLoginData;
        // Tenant data passed in the arguments as JSON
        Bundle bundle3 = getArguments();
        String string2;
        UserSession parsedTenantData;
        // Tenant data is handled the same way, but parsed into the plain UserSession class.
        if (bundle3 != null && (string2 = bundle3.getString("KEY_TENANT_DATA")) != null) {
            Object parsed;
            if (string2.length() != 0) {
                try {
                    Excluder excluder = Excluder.DEFAULT;
                    LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                    FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                    HashMap instanceCreators = new HashMap<>();
                    ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                    ArrayList hierarchyFactories = new ArrayList<>();
                    int size = factories.size();
                    int capacity = hierarchyFactories.size() + size + 3;
                    ArrayList allFactories = new ArrayList<>(capacity);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                            .fromJson(string2, UserSession.class);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            parsedTenantData = (UserSession) parsed;
        } else {
            parsedTenantData = null;
        }
        this.tenantData = parsedTenantData;
        Bundle bundle4 = getArguments();
        // Defaults to false when there are no arguments; Bundle.getBoolean also gives false for a
        // missing key.
        this.fromChangeCompany = bundle4 != null ? bundle4.getBoolean("KEY_FROM_CHANGE_COMPANY") : false;
        TwoFactorPresenter twoFactorPresenter = (TwoFactorPresenter) getPresenter();
        LoginResult<LoginPayload> loginResult = this.loginData;
        LoginPayload data;
        TokenInfo tokenInfo;
        String token = (loginResult == null || (data = loginResult.data) == null || (tokenInfo = data.tokenInfo) == null) ? null : tokenInfo.token;
        // The first code is requested as soon as the view exists, using the login token; a null
        // token is passed on unchanged.
        twoFactorPresenter.sendInitialCode(new ResendCodeParam(null, token, 1, null));
        LoginResult<LoginPayload> loginResult2 = this.loginData;
        LoginPayload data2;
        Boolean bool = (loginResult2 == null || (data2 = loginResult2.data) == null) ? null : data2.hasPhone;
        // The default method is the first flag that is exactly TRUE, in the order phone, email,
        // app. If none is, the method stays null and the description is empty. Example: hasPhone
        // false and hasEmail TRUE gives EMAIL.
        LoginMethod method = Intrinsics.areEqual(bool, Boolean.TRUE) ? LoginMethod.PHONE : null;
        if (method == null) {
            LoginResult<LoginPayload> loginResult3 = this.loginData;
            LoginPayload data3;
            Boolean bool2 = (loginResult3 == null || (data3 = loginResult3.data) == null) ? null : data3.hasEmail;
            method = Intrinsics.areEqual(bool2, Boolean.TRUE) ? LoginMethod.EMAIL : null;
            if (method == null) {
                LoginResult<LoginPayload> loginResult4 = this.loginData;
                LoginPayload data4;
                Boolean bool3 = (loginResult4 == null || (data4 = loginResult4.data) == null) ? null : data4.hasApp;
                if (Intrinsics.areEqual(bool3, Boolean.TRUE)) {
                    method = LoginMethod.APP;
                }
            }
        }
        // This also stores the method in authMethod, where submitVerificationCode and
        // setContactInfo read it.
        showAuthDescription(method);
        AppCompatTextView tvTryAnotherWay = (AppCompatTextView) findCachedView(ViewIds.tvTryAnotherWay);
        // VerifyDialogClickListener is attached to the try-another-way text. The three
        // FragmentClickListener instances are told apart by index: 0 for the remember icon, 1 for
        // the verify button and 2 for the back text.
        AppUtilsKt.setOnClick(tvTryAnotherWay, new VerifyDialogClickListener(this));
        AppCompatImageView ivRemember = (AppCompatImageView) findCachedView(ViewIds.ivRemember);
        AppUtilsKt.setOnClick(ivRemember, new FragmentClickListener(0, this));
        AppCompatTextView tvVerifyTwoFactor = (AppCompatTextView) findCachedView(ViewIds.tvVerifyTwoFactor);
        AppUtilsKt.setOnClick(tvVerifyTwoFactor, new FragmentClickListener(1, this));
        AppCompatTextView tvBack = (AppCompatTextView) findCachedView(ViewIds.tvBack);
        AppUtilsKt.setOnClick(tvBack, new FragmentClickListener(2, this));
        ((EditText) findCachedView(ViewIds.edtVerificationCode)).addTextChangedListener(new VerificationCodeWatcher(this));
        ((AppCompatTextView) findCachedView(ViewIds.tvVerifyTwoFactor)).setAlpha(0.6f);
        // The verify button starts dimmed to 0.6 alpha and disabled.
        AppCompatTextView tvVerifyTwoFactor2 = (AppCompatTextView) findCachedView(ViewIds.tvVerifyTwoFactor);
        tvVerifyTwoFactor2.setEnabled(false);
        // Draws the initial remember-device state, which is unchecked unless rememberDevice is
        // already true.
        updateRememberIcon();
    }

    public final void updateRememberIcon() {
        ((AppCompatImageView) findCachedView(ViewIds.ivRemember)).setImageResource(this.rememberDevice ? R.drawable.ic_checkmark_square : R.drawable.ic_not_checkmark_square);
    }

    /**
     * Static entry point that switches the shown method, taking the fragment explicitly.
     */
    public static final void selectAuthMethod(TwoFactorFragment fragment, LoginMethod method) {
        fragment.showAuthDescription(method);
    }

    /**
     * Stores the method, then builds the description from it and the current contactInfo and
     * renders it as HTML. Ordinal 0 gives the phone text, 1 the email text and 2 the app text; any
     * other ordinal throws NoWhenBranchMatchedException. A null method gives an empty description.
     * A null contactInfo or a null field makes the format argument null.
     */
    public final void showAuthDescription(LoginMethod method) {
        this.authMethod = method;
        AppCompatTextView tvDescription = (AppCompatTextView) findCachedView(ViewIds.tvDescription);
        LoginMethod currentMethod = this.authMethod;
        String description;
        if (currentMethod == null) {
            description = "";
        } else {
            int ordinal = currentMethod.ordinal();
            // The email masking loop starts at index 3, right after the three characters that are
            // kept.
            int index = 3;
            String masked = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    description = getString(R.string.two_layer_auth_desc_app);
                } else {
                    Object[] args = new Object[1];
                    ContactInfo info = this.contactInfo;
                    String email;
                    if (info != null) {
                        email = info.email;
                    } else {
                        email = null;
                    }
                    if (email != null) {
                        // Keep the first three characters and the domain, mask the rest of the local part
                        int atIndex = StringsKt.indexOf(email, "@", 0, false);
                        // An '@' before index 3, or no '@' at all (indexOf returns -1), leaves the
                        // email unmasked. Example: an '@' at index 7 keeps characters 0 to 2,
                        // appends four stars for indexes 3 to 6, then the domain from the '@'
                        // onward.
                        if (atIndex >= 3) {
                            String prefix = email.substring(0, 3);
                            StringBuilder builder = new StringBuilder(prefix);
                            for (; index < atIndex; index++) {
                                builder.append("*");
                            }
                            String domain = email.substring(atIndex, email.length());
                            masked = builder.append(domain).toString();
                        } else {
                            masked = email;
                        }
                    }
                    args[0] = masked;
                    description = getString(R.string.two_layer_auth_desc_email, args);
                }
            } else {
                Object[] args = new Object[1];
                ContactInfo info = this.contactInfo;
                String phone;
                if (info != null) {
                    phone = info.phone;
                } else {
                    phone = null;
                }
                if (phone != null) {
                    // Mask all but the last three digits
                    if (phone.length() > 3) {
                        StringBuilder builder = new StringBuilder();
                        // Example: a 10-digit phone becomes 7 stars followed by its last 3 digits;
                        // a phone of 3 characters or fewer is shown as it is.
                        int maskedCount = phone.length() - 3;
                        for (int i = 0; i < maskedCount; i++) {
                            builder.append("*");
                        }
                        String lastDigits = phone.substring(phone.length() - 3, phone.length());
                        masked = builder.append(lastDigits).toString();
                    } else {
                        masked = phone;
                    }
                }
                args[0] = masked;
                description = getString(R.string.two_layer_auth_desc_phone, args);
            }
        }
        // The chosen text is parsed as HTML with flag 0; the empty string for a null method
        // renders as blank.
        tvDescription.setText(HtmlCompat.fromHtml(description, 0));
    }

    /**
     * Looks a view up by id in the current root view once and then remembers it. With no root view
     * it returns null and caches nothing. An id that is not found is stored as null and searched
     * again on the next call.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps a recreated view from being served views of
        // the old hierarchy.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Only swaps the code field's background to the error border; nothing in this class resets it.
     */
    @Override
    public void showCodeError() {
        ((LinearLayout) findCachedView(ViewIds.lnVerificationCode)).setBackgroundResource(R.drawable.bg_edittext_border_error);
    }

    @Override
    public void showNoPermissionError() {
        String string = getString(R.string.no_permission_ams_application);
        AppUtilsKt.showMessage$default(this, string, 0, 2, null);
    }

    @Override
    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
        // The description is redrawn only while a view exists, because findCachedView returns null
        // otherwise. Without a view, the new contact info appears on the next showAuthDescription
        // call.
        if (getView() != null) {
            showAuthDescription(this.authMethod);
        }
    }

    @Override
    public void navigateBack() {
        // There are three exits. Without tenant data, the main activity is started with the given
        // flags. When the screen was reached from a company change, it acts as a back press.
        // Otherwise pending session calls are cancelled and the activity is finished.
        if (this.tenantData == null) {
            BaseActivity baseActivity = getBaseActivity();
            Intent intent = new Intent(baseActivity, MainActivity.class);
            intent.setFlags(268468224);
            if (baseActivity instanceof BaseActivity) {
                baseActivity.getNavigator().startActivity(intent);
            } else {
                baseActivity.startActivity(intent);
            }
        } else if (this.fromChangeCompany) {
            getBaseActivity().onBackPressed();
        } else {
            SessionManager.cancelPendingCalls(this);
            getBaseActivity().finish();
        }
    }

    @Override
    public void openTenantSelection(LoginPayload loginData) {
        BaseActivity baseActivity = getBaseActivity();
        TenantFragment tenantFragment = new TenantFragment();
        Pair[] eVarArr = new Pair[1];
        // The payload goes to the tenant screen as JSON under KEY_DATA, or as a null value when
        // there is no payload.
        eVarArr[0] = new Pair("KEY_DATA", loginData == null ? null : FormatUtilsKt.toJson(loginData));
        tenantFragment.setArguments(BundleKt.bundleOf(eVarArr));
        BaseActivity.addFragment$default(baseActivity, tenantFragment, false, 0, null, 14, null);
    }

    /**
     * The arguments of a new two-factor screen, in the form the session manager hands to
     * OtherActivity when a re-login asks for a code; see Companion.createArguments.
     */
    public static Bundle newInstance(LoginResult<LoginPayload> loginData, UserSession tenantData, boolean z) {
        return companion.createArguments(loginData, tenantData, z);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Serializes both objects to JSON under the keys onViewCreated reads back. Renaming a key
         * here breaks the reading there and silently leaves that field null.
         */
        public final Bundle createArguments(LoginResult<LoginPayload> loginData, UserSession tenantData, boolean z) {
            return BundleKt.bundleOf(new Pair("KEY_DATA", FormatUtilsKt.toJson(loginData)), new Pair("KEY_TENANT_DATA", FormatUtilsKt.toJson(tenantData)), new Pair("KEY_FROM_CHANGE_COMPANY", Boolean.valueOf(z)));
        }
    }
}
