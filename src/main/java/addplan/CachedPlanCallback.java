/*
 * Handles the area-by-role request started by LoadPlanAction and keeps a copy of the plan in
 * shared preferences under CACHE_AREA_ADD_PLAN_V2. A successful response is stored on the
 * presenter and then written to, or removed from, that cache before it is shown. onMessage instead
 * rebuilds the plan from the cached JSON and shows it, so the form gets the last stored copy. Both
 * paths pass to showPlan the isAreaMode flag captured by the load action.
 */
package addplan;

import android.content.SharedPreferences;

import app.base.MvpView;
import app.cache.AppPreferences;
import app.callback.ResultCallback;
import app.response.AreaByRoleResponse;
import app.ui.helpers.FormatUtilsKt;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class CachedPlanCallback implements ResultCallback {
    public final LoadPlanAction $receiver;
    public final AddPlanView $view;

    public CachedPlanCallback(LoadPlanAction loadPlanAction, AddPlanView addPlanView) {
        this.$receiver = loadPlanAction;
        this.$view = addPlanView;
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable th, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(th, "e");
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String str) {
        // The incoming message text is not used. The view always gets a showPlan call, with null
        // when nothing is cached or the cached JSON cannot be parsed.
        AddPlanView addPlanView = this.$view;
        Intrinsics.checkNotNullParameter("CACHE_AREA_ADD_PLAN_V2", "key");
        SharedPreferences sharedPreferences = AppPreferences.prefsShared;
        Object obj = null;
        // prefsShared must be initialised before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown instead of falling back to null.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String string = sharedPreferences.getString("CACHE_AREA_ADD_PLAN_V2", null);
        if (!(string == null || string.length() == 0)) {
            try {
                // parse the cached value with a default-configured Gson
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                com.google.gson.FieldNamingPolicy namingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                // Any parse failure is swallowed by the catch below, which leaves obj null.
                obj = new GsonBuilder().enableComplexMapKeySerialization().create()
                        .fromJson(string, AreaByRoleResponse.class);
            } catch (Exception unused) {
            }
        }
        addPlanView.showPlan((AreaByRoleResponse) obj, this.$receiver.isAreaMode);
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int i) {
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Object obj) {
        AreaByRoleResponse areaByRoleResponse = (AreaByRoleResponse) obj;
        // Stores the response on the presenter even when it is null, so a later loadPlan with a
        // non-null value skips the network and shows it directly.
        this.$receiver.$receiver.savedPlan = areaByRoleResponse;
        // A null response clears the cached JSON so onMessage cannot show a stale plan; a non-null
        // one replaces the cache with the fresh JSON.
        if (areaByRoleResponse == null) {
            Intrinsics.checkNotNullParameter("CACHE_AREA_ADD_PLAN_V2", "key");
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            sharedPreferences.edit().remove("CACHE_AREA_ADD_PLAN_V2").apply();
        } else {
            AppPreferences.INSTANCE.putPref("CACHE_AREA_ADD_PLAN_V2", FormatUtilsKt.toJson(areaByRoleResponse));
        }
        // Reads back the presenter field that was just written, which equals areaByRoleResponse
        // here.
        this.$view.showPlan(this.$receiver.$receiver.savedPlan, this.$receiver.isAreaMode);
    }
}
