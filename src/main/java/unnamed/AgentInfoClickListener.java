package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import agency.detail.AgencyDetailFragment;

import app.agency.form.AgencyEditScreen;
import app.agent.info.AgentInfoFragment;
import app.response.AgencyResponse;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;

/**
 * Clicks on the introduced-agent screen, told apart by $id. 0 (Agree) opens the agency form in
 * referral mode, filled from the introduced agent; saving it posts the LongHolder that marks the
 * introduction as created. 1 opens the detail of the introduced agency and 2 the detail of the
 * agency that introduced it. Other ids throw NullPointerException.
 */
public final class AgentInfoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public AgentInfoClickListener(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AgentInfoFragment fragment = (AgentInfoFragment) this.$this;
        AgencyResponse agent = fragment.agent;
        AgencyResponse target;
        switch (this.$id) {
            case 0:
                BaseActivity activity = fragment.requireBaseActivity();
                Fragment form = new AgencyEditScreen();
                form.setArguments(BundleKt.bundleOf(new Pair[]{
                        new Pair<>("KEY_AGENCY", FormatUtilsKt.toJson(agent)),
                        new Pair<>("KEY_REFERRAL", Boolean.TRUE)}));
                BaseActivity.addFragment$default(activity, form, false, 0, null, 14, null);
                return Unit.INSTANCE;
            case 1:
                target = new AgencyResponse();
                target.agencyId = agent != null ? agent.agencyId : null;
                break;
            case 2:
                target = new AgencyResponse();
                target.agencyId = agent != null ? agent.parentId : null;
                break;
            default:
                throw null;
        }
        OtherActivity.Starter starter = OtherActivity.createStarter(fragment.requireBaseActivity());
        starter.putArguments(AgencyDetailFragment.createArguments(target));
        starter.start(AgencyDetailFragment.class);
        return Unit.INSTANCE;
    }
}
