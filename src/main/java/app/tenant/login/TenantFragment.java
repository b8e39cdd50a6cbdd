/*
 * Shows the tenants returned by the earlier login step and lets the user pick one before login
 * finishes. onViewCreated parses the LoginPayload JSON from the KEY_DATA argument, preselects the
 * first tenant and wires up the list and the Continue button. Selection lives both in
 * selectedTenant and in each item's isNew flag, which the adapter reads. Continue builds a
 * UserSession and hands it to the presenter, whose callback later calls openMainScreen or
 * showNoPermission on this fragment.
 */
package app.tenant.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.MvpFragment;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.TokenInfo;
import app.response.LoginModels.UserItem;
import app.response.LoginModels.UserSession;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingPolicy;

import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;
import kotlin.collections.CollectionsKt;

public final class TenantFragment extends MvpFragment implements TenantView {
    public TenantAdapter adapter;
    public LoginPayload loginData;
    public UserItem selectedTenant;
    public HashMap viewCache67;

    /**
     * Collects the token from the payload's tokenInfo, the user id and the selected tenant's id.
     * Any missing piece becomes a null field rather than stopping the request.
     */
    public static final void continueLogin(TenantFragment fragment) {
        TenantPresenter presenter = (TenantPresenter) fragment.getPresenter();
        LoginPayload loginData = fragment.loginData;
        TokenInfo tokenInfo;
        String token;
        if (loginData != null && (tokenInfo = loginData.tokenInfo) != null) {
            token = tokenInfo.token;
        } else {
            token = null;
        }
        LoginPayload loginData2 = fragment.loginData;
        String userId = loginData2 != null ? loginData2.userId : null;
        UserItem selected = fragment.selectedTenant;
        String tenantId = selected != null ? selected.tenantId : null;
        presenter.login(new UserSession(token, userId, tenantId));
    }

    @Override
    public View findCachedViewById(int i) {
        // A lazily created cache of view lookups keyed by id. It is emptied in onDestroyView so
        // that views from a destroyed hierarchy are not returned later.
        if (this.viewCache67 == null) {
            this.viewCache67 = new HashMap();
        }
        View view = (View) this.viewCache67.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the fragment view exists there is nothing to search, so null is returned and
            // nothing is cached.
            if (view2 != null) {
                view = view2.findViewById(i);
                this.viewCache67.put(Integer.valueOf(i), view);
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public Presenter createPresenter() {
        return new TenantPresenterImpl();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        String string;
        LoginPayload loginPayload;
        // A missing bundle, a missing key, an empty string or JSON that fails to parse all leave
        // loginData null. That gives a null tenant list and null session fields later.
        if (bundle2 != null && (string = bundle2.getString("KEY_DATA")) != null) {
            Object parsed;
            if (string.length() != 0) {
                try {
                    // Gson instance built with default settings
                    Excluder excluder = Excluder.DEFAULT;
                    LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
                    FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                    HashMap hashMap = new HashMap();
                    List<TypeAdapterFactory> arrayList = new ArrayList<>();
                    List arrayList2 = new ArrayList<>();
                    int size = arrayList.size();
                    int capacity = arrayList2.size() + size + 3;
                    ArrayList factories = new ArrayList<>(capacity);
                    factories.addAll(arrayList);
                    Collections.reverse(factories);
                    ArrayList hierarchyFactories = new ArrayList<>(arrayList2);
                    Collections.reverse(hierarchyFactories);
                    factories.addAll(hierarchyFactories);
                    parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                            .fromJson(string, LoginPayload.class);
                } catch (Exception exception) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            loginPayload = (LoginPayload) parsed;
        } else {
            loginPayload = null;
        }
        this.loginData = loginPayload;
        ArrayList<UserItem> tenants;
        UserItem firstTenant;
        // The first tenant is preselected by setting its isNew flag, so the list opens with it
        // highlighted and Continue works without a tap. An empty or missing list leaves no
        // selection.
        if (loginPayload != null && (tenants = loginPayload.tenants) != null && (firstTenant = CollectionsKt.getOrNull(tenants, 0)) != null) {
            firstTenant.isNew = true;
        } else {
            firstTenant = null;
        }
        this.selectedTenant = firstTenant;
        BaseActivity requireBaseActivity = requireBaseActivity();
        LoginPayload loginPayload2 = this.loginData;
        ArrayList<UserItem> arrayList4 = loginPayload2 != null ? loginPayload2.tenants : null;
        // Moves the selection to the tapped tenant and refreshes the list
        final class TenantSelectCallback extends Lambda<Unit> implements Function1<UserItem, Unit> {
            @Override
            public Unit invoke(UserItem tenant) {
                // Example: with tenants [A, B] and A selected, tapping B clears A.isNew, sets
                // B.isNew, stores B as selectedTenant and rebinds the rows, so B shows the check
                // and highlight and A no longer does.
                UserItem previous = TenantFragment.this.selectedTenant;
                if (previous != null) {
                    previous.isNew = false;
                }
                if (tenant != null) {
                    tenant.isNew = true;
                }
                TenantFragment fragment = TenantFragment.this;
                fragment.selectedTenant = tenant;
                RecyclerView.Adapter listAdapter = fragment.adapter;
                if (listAdapter != null) {
                    // The whole list is refreshed because both the old row and the new row change
                    // appearance.
                    listAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }

            TenantSelectCallback() {
                super(1);
            }
        }
        TenantSelectCallback tenantSelectCallback = new TenantSelectCallback();
        this.adapter = new TenantAdapter(requireBaseActivity, arrayList4, tenantSelectCallback);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rcvData);
        recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.rcvData);
        recyclerView2.setHasFixedSize(true);
        TextView textView = (TextView) findCachedViewById(ViewIds.btnContinue);
        final class LoginClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                // Each tap starts a login. The presenter disposes any request still running from
                // an earlier tap.
                TenantFragment.continueLogin(TenantFragment.this);
                return Unit.INSTANCE;
            }

            LoginClickListener() {
                super(1);
            }
        }
        AppUtilsKt.setOnClick(textView, new LoginClickListener());
    }

    @Override
    public int getPosition() {
        // Returns the fragment's layout resource id.
        return R.layout.fragment_tenant;
    }

    @Override
    public void openMainScreen() {
        // Starts the main activity through the activity's navigator, with flags that put it in a
        // new task and drop the login screens from the back stack.
        BaseActivity activity = requireBaseActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        if (activity instanceof BaseActivity) {
            activity.getNavigator().start(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views along with the destroyed view hierarchy, so findCachedViewById
        // looks them up again next time.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache67;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showNoPermission() {
        // LoginCallback calls this when the login request completes; it shows the localized
        // no-permission message.
        String message = getString(R.string.no_permission_ams_application);
        AppUtilsKt.showMessage(this, message, 0, 2, null);
    }
}
