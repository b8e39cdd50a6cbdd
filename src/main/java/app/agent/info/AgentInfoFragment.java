/*
 * Shows one referred agent's details and introduction status, with action rows to reject the agent
 * or act on it. onViewCreated reads the agent from the JSON that Companion.newArguments stores in
 * the arguments, asks AgentStatusPresenter to load the agent by id, and wires the action rows.
 * showAgent, part of AgentStatusView, fills the fields. The agent field is the shared state every
 * redraw reads: updateStatus (after a reject) and onEvent (a LongHolder on the EventBus) change
 * its status in place, then call showReasonField and updateStatusView to redraw. Views come
 * through a per-fragment id cache that onDestroyView clears.
 */
package app.agent.info;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.cache.CacheReader;
import app.dialog.MessageDialogFragment;
import app.enums.AgentConfirmState;
import app.enums.MenuModule;
import app.enums.Permission;
import app.enums.AgentLevel;
import app.request.model.LongHolder;
import app.request.model.OptionalTextHolder;
import app.response.AgencyResponse;
import app.response.LoginAppResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import unnamed.AgentInfoClickListener;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.data.params.UpdateStatusAgentParam;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AgentInfoFragment extends MvpFragment implements AgentStatusView {
    /**
     * Static holder for newArguments, which builds the arguments Bundle this fragment reads in
     * onViewCreated.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The current agent. It is null when the arguments held no JSON or JSON that could not be
     * parsed, every display method reads it, and the status handlers change it in place.
     */
    public AgencyResponse agent;
    /**
     * Map from view id to the found View, created lazily on first lookup and emptied when the view
     * is destroyed.
     */
    public HashMap _$_findViewCache;

    /**
     * Looks up a view by id once and serves later calls from the map, so repeated lookups in the
     * redraw methods stay cheap.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null reads the same as a miss, so an id that was not found is searched for
        // again on the next call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // getView is null before the view exists or after it is destroyed; returning here stores
        // nothing, so a later call can still find the view.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.agent_info_detail_introduction;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    /**
     * Returns the layout resource id used for this screen.
     */
    @Override
    public int getPosition() {
        return R.layout.fragment_agent_info;
    }

    @Override
    public Presenter createPresenter() {
        return new AgentStatusPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String json;
        // Missing arguments, a missing KEY_DATA or an empty string all leave the agent null.
        if (getArguments() != null) {
            json = getArguments().getString("KEY_DATA");
        } else {
            json = null;
        }
        Object obj;
        if (json != null && json.length() != 0) {
            // Parses the agent passed as JSON in the arguments
            try {
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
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
                // Malformed JSON or a type mismatch throws and is caught below, so a bad payload
                // leaves agent null instead of failing view setup.
                obj = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, AgencyResponse.class);
            } catch (Exception e) {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Stored even when null; LoadAgentLambda then gets a null id, and showAgent still redraws
        // the status and empty fields.
        this.agent = (AgencyResponse) obj;
        if (getArguments() != null && getArguments().getBoolean("KEY_FROM_NOTIFY")) {
            LoginAppResponse loginAppResponse = CacheReader.loadAppUserInfo();
            // A null cached user skips this check. Only a cached user who lacks View on
            // ReferralAgent gets the dialog, and the early return leaves the action rows without
            // click handlers and the fragment off the EventBus.
            if (loginAppResponse != null && !loginAppResponse.hasPermission(MenuModule.ReferralAgent, Permission.View)) {
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.message = getString(R.string.error_user_no_permission);
                messageDialogFragment.okText = getString(R.string.close);
                FragmentManager fragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                messageDialogFragment.showDialog(fragmentManager);
                return;
            }
            AgentStatusPresenter presenter = (AgentStatusPresenter) getPresenter();
            AgencyResponse agencyResponse = this.agent;
            Long l = agencyResponse != null ? agencyResponse.agencyId : null;
            // In this branch showAgent is not called here, so the passed copy is never drawn
            // directly; the fields fill only when showAgent runs later.
            presenter.withView(new LoadAgentLambda(presenter, l));
        } else {
            AgentStatusPresenter presenter = (AgentStatusPresenter) getPresenter();
            AgencyResponse agencyResponse = this.agent;
            Long l = agencyResponse != null ? agencyResponse.agencyId : null;
            presenter.withView(new LoadAgentLambda(presenter, l));
            // Draws the passed copy at once, alongside the reload requested on the line above.
            showAgent(this.agent);
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnReject);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnReject");
        AppUtilsKt.setOnClick(linearLayoutCompat, new RejectIntroductionClickListener(this));
        linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAgree);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnAgree");
        // The same listener class serves three rows and is told apart by the integer 0, 1 or 2 it
        // is given.
        AppUtilsKt.setOnClick(linearLayoutCompat, new AgentInfoClickListener(0, this));
        linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAgentedIntroduction);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnAgentedIntroduction");
        AppUtilsKt.setOnClick(linearLayoutCompat, new AgentInfoClickListener(1, this));
        linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAgentIntroduction);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnAgentIntroduction");
        AppUtilsKt.setOnClick(linearLayoutCompat, new AgentInfoClickListener(2, this));
        // EventBus throws if one subscriber registers twice, so a view recreated on the same
        // fragment instance would fail without this check. Registration is what delivers
        // LongHolder events to onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void updateStatus(UpdateStatusAgentParam updateStatusAgentParam) {
        // Shows the reject-success message and mirrors the reject in the local agent instead of
        // reloading it.
        Intrinsics.checkNotNullParameter(updateStatusAgentParam, "response");
        // Broadcasts an OptionalTextHolder on the default EventBus so other subscribers learn of
        // the change.
        EventBus.getDefault().post(new OptionalTextHolder(null, 1));
        String message = getString(R.string.reject_agent_success);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reject_agent_success)");
        AppUtilsKt.showSuccessMessage$default(this, message, 0, 2, null);
        AgencyResponse agencyResponse = this.agent;
        if (agencyResponse != null) {
            // The status must be Reject, and rejectReason must be set, before the two redraw calls
            // below, since both read them from the agent.
            agencyResponse.agentIntroStatus = Integer.valueOf(AgentConfirmState.Reject.code);
        }
        agencyResponse = this.agent;
        if (agencyResponse != null) {
            agencyResponse.rejectReason = updateStatusAgentParam.getRejectReason();
        }
        showReasonField();
        updateStatusView();
    }

    /**
     * Shows the reason field filled with rejectReason only for a rejected agent. For example, a
     * status equal to Reject.code makes tivReason visible with that text, while any other code or
     * a null status hides it.
     */
    public final void showReasonField() {
        AgencyResponse agencyResponse = this.agent;
        Integer status = agencyResponse != null ? agencyResponse.agentIntroStatus : null;
        if (status != null && status.intValue() == AgentConfirmState.Reject.code) {
            TextInputViewV3 textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivReason);
            Intrinsics.checkNotNullExpressionValue(textInputViewV3, "tivReason");
            AppUtilsKt.setVisible(textInputViewV3);
            textInputViewV3.setContent(agencyResponse != null ? agencyResponse.rejectReason : null);
            return;
        }
        TextInputViewV3 textInputViewV32 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivReason);
        Intrinsics.checkNotNullExpressionValue(textInputViewV32, "tivReason");
        AppUtilsKt.setGone(textInputViewV32);
    }

    /**
     * Picks one of three looks from the agent's status code, covering the status label's text and
     * colours and which action rows are visible.
     */
    public final void updateStatusView() {
        AgencyResponse agencyResponse = this.agent;
        Integer status = agencyResponse != null ? agencyResponse.agentIntroStatus : null;
        // Falls through to the waiting look when the status is null, equals Wait_for_confirmation,
        // or matches none of the three codes.
        if (status == null || status.intValue() != AgentConfirmState.Wait_for_confirmation.code) {
            if (status != null && status.intValue() == AgentConfirmState.Agent_created.code) {
                // A created agent needs no further action, so the whole action row is hidden.
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAction);
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "lnAction");
                AppUtilsKt.setGone(linearLayoutCompat2);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvStatus");
                appCompatTextView2.setText(getString(R.string.agent_created2));
                ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus)).setBackgroundColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.color_background_agent));
                ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.color_agent));
                return;
            }
            if (status != null && status.intValue() == AgentConfirmState.Reject.code) {
                LinearLayoutCompat linearLayoutCompat3;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvStatus");
                appCompatTextView3.setText(getString(R.string.order_reject));
                ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus)).setBackgroundColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.color_background_reject));
                ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.color_reject));
                // A rejected agent keeps the action row but only the agree row, since rejecting
                // again is hidden.
                linearLayoutCompat3 = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAction);
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "lnAction");
                AppUtilsKt.setVisible(linearLayoutCompat3);
                linearLayoutCompat3 = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnReject);
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "lnReject");
                AppUtilsKt.setGone(linearLayoutCompat3);
                linearLayoutCompat3 = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAgree);
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "lnAgree");
                AppUtilsKt.setVisible(linearLayoutCompat3);
                return;
            }
        }
        // Waiting for confirmation; also shown when the status is missing or unknown
        LinearLayoutCompat linearLayoutCompat;
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvStatus");
        appCompatTextView.setText(getString(R.string.wait_for_confirmation));
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus)).setBackgroundColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.color_background_wait));
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvStatus)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.color_wait));
        // The waiting look shows the action row but leaves lnReject and lnAgree as they already
        // were.
        linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnAction);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnAction");
        AppUtilsKt.setVisible(linearLayoutCompat);
    }

    @Subscribe
    public final void onEvent(LongHolder longHolder) {
        Intrinsics.checkNotNullParameter(longHolder, "e");
        AgencyResponse agencyResponse = this.agent;
        if (agencyResponse != null) {
            agencyResponse.agentIntroStatus = Integer.valueOf(AgentConfirmState.Agent_created.code);
        }
        showReasonField();
        updateStatusView();
    }

    @Override
    public void showAgent(AgencyResponse agencyResponse) {
        // A null argument keeps the previous agent and leaves lnInfo as it was, but all fields
        // below are still redrawn from this.agent.
        if (agencyResponse != null) {
            this.agent = agencyResponse;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnInfo);
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnInfo");
            AppUtilsKt.setVisible(linearLayoutCompat);
        }
        // The status look is redrawn before the fields are filled.
        updateStatusView();
        AgencyResponse agencyResponse2 = this.agent;
        TextInputViewV3 textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivProvince);
        String str = null;
        textInputViewV3.setContent(agencyResponse2 != null ? agencyResponse2.provinceIdText : null);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivDistrict);
        textInputViewV3.setContent(agencyResponse2 != null ? agencyResponse2.districtIdText : null);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivWard);
        textInputViewV3.setContent(agencyResponse2 != null ? agencyResponse2.wardIdText : null);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivAgentName);
        textInputViewV3.setContent(agencyResponse2 != null ? agencyResponse2.salesName : null);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivTypeAgent);
        String string = requireBaseActivity().getString(R.string.agent_level2);
        Intrinsics.checkNotNullExpressionValue(string, "mActivity.getString(R.string.agent_level2)");
        Object[] objArr = new Object[1];
        // The type line shows typeSaleId run through formatCurrency with its defaults, placed into
        // the agent_level2 format string.
        objArr[0] = FormatUtilsKt.formatCurrency$default(agencyResponse2 != null ? agencyResponse2.typeSaleId : null, null, null, null, false, false, 31);
        string = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(string, "java.lang.String.format(format, *args)");
        textInputViewV3.setContent(string);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivPhone);
        textInputViewV3.setContent(agencyResponse2 != null ? agencyResponse2.phoneNumber : null);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivDateIntro);
        // The introduction date is parsed and then reformatted in the default pattern; a missing
        // agent passes null to parseDate.
        textInputViewV3.setContent(FormatUtilsKt.formatDateDefault$default(FormatUtilsKt.parseDate(agencyResponse2 != null ? agencyResponse2.agentIntroductionDate : null), null, 1));
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivAddress);
        String str2;
        // Unlike the other fields, the address is given an empty string rather than null when it
        // is missing.
        if (agencyResponse2 == null || (str2 = agencyResponse2.address) == null) {
            str2 = "";
        }
        textInputViewV3.setContent(str2);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivAgentNameIntroduction);
        textInputViewV3.setContent(agencyResponse2 != null ? agencyResponse2.parentIdText : null);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivTypeAgentIntroduction);
        String string2 = requireBaseActivity().getString(R.string.agent_level2);
        Intrinsics.checkNotNullExpressionValue(string2, "mActivity.getString(R.string.agent_level2)");
        Object[] objArr2 = new Object[1];
        AgentLevel typeSaleEnum;
        Integer level;
        if (agencyResponse2 != null && (typeSaleEnum = agencyResponse2.getTypeSaleEnum()) != null) {
            // The introduction-type line shows this agent's level code minus one; for example,
            // code 3 gives 2. Without a typeSaleEnum, null goes into the format.
            level = Integer.valueOf(typeSaleEnum.code - 1);
        } else {
            level = null;
        }
        objArr2[0] = level;
        string2 = String.format(string2, Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(string2, "java.lang.String.format(format, *args)");
        textInputViewV3.setContent(string2);
        textInputViewV3 = (TextInputViewV3) _$_findCachedViewById(ViewIds.tivPhoneIntroduction);
        if (agencyResponse2 != null) {
            str = agencyResponse2.referralAgentPhone;
        }
        textInputViewV3.setContent(str);
        // Runs last so that it reads the agent this call may have just replaced.
        showReasonField();
    }

    @Override
    public void onLeftIconClick() {
        // The header's left icon acts as the system back action.
        requireBaseActivity().onBackPressed();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Packs the agent as JSON under KEY_DATA and the flag under KEY_FROM_NOTIFY, the two keys
         * onViewCreated reads. A true flag sends the screen down the permission-checked path that
         * does not draw the passed copy.
         */
        public final Bundle newArguments(AgencyResponse agencyResponse, boolean z) {
            return BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_DATA", FormatUtilsKt.toJson(agencyResponse)), new Pair<>("KEY_FROM_NOTIFY", Boolean.valueOf(z))});
        }
    }
}
