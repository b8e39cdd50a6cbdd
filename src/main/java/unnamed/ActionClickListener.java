/*
 * Turns taps on the agency detail screen into navigation. Each instance holds a branch code and
 * its owning AgencyDetailFragment. invoke reads the fragment's agency at tap time, not at
 * construction, builds the destination fragment from that agency's id, phone number, sale type or
 * serialized form, and pushes it through the owner's BaseActivity. A listener made before the
 * agency loads therefore sends whatever is present when clicked, and with no agency it sends null
 * values. Branches 6 and 7 also log an analytics event after navigating, and a branch code outside
 * 0 to 7 throws.
 */
package unnamed;

import android.view.View;

import app.ui.base.BaseActivity;
import app.response.AgencyResponse;
import app.agency.AgencyFragment;
import app.agency.detail2.AgencyDetailFragment;
import app.discount.history.PromotionHistoryFragment;
import app.gift.exchange.history.GiftExchangeHistoryFragment;
import app.debt.term.DebtFragment;
import app.farm.diary.FarmDiaryFragment;
import app.mobile.sales.core.ui.record.RecordListFragment;
import app.request.support.SupportRequestFragment;
import app.ui.helpers.FormatUtilsKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers of the agency detail screen; {@link #branch} selects the action.
 */
public final class ActionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Fixed at construction: one class serves several buttons, with one instance created per
     * branch code.
     */
    public final int branch;
    /**
     * Held as Object and cast to AgencyDetailFragment inside every case, so an owner of another
     * type fails with ClassCastException on the first tap rather than at construction.
     */
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        switch (this.branch) {
            case 0: {
                // Kotlin's parameter check throws if the clicked view is null, even though no case
                // uses the view afterwards.
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                // A null agency gives a null id instead of an exception; the same null-safe read
                // repeats for every field taken below.
                Long agencyId = agency != null ? agency.agencyId : null;
                // The field is read again rather than reusing agency; nothing between the two
                // reads writes it, so both see the same object.
                AgencyResponse agencyForType = ((AgencyDetailFragment) this.owner).agency;
                Integer typeSaleId = agencyForType != null ? agencyForType.typeSaleId : null;
                // Under Kotlin's default-argument convention, mask 14 (binary 1110) makes
                // addFragment use its declared defaults for the three arguments after the
                // fragment, so the false, 0 and null written here are not the values applied.
                BaseActivity.addFragment$default(activity, RecordListFragment.newInstance(agencyId, typeSaleId), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            // Runs the same steps as branch 0, opening the record list with the same agency id and
            // sale type.
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                Long agencyId = agency != null ? agency.agencyId : null;
                AgencyResponse agencyForType = ((AgencyDetailFragment) this.owner).agency;
                Integer typeSaleId = agencyForType != null ? agencyForType.typeSaleId : null;
                BaseActivity.addFragment$default(activity, RecordListFragment.newInstance(agencyId, typeSaleId), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                String phoneNumber = agency != null ? agency.phoneNumber : null;
                Fragment fragment = new DebtFragment();
                // DebtFragment receives only the phone number, stored under the KEY_DATA bundle
                // key; with no agency loaded, the bundle holds null under that key.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", phoneNumber)));
                BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                AgencyDetailFragment detailFragment = (AgencyDetailFragment) this.owner;
                // Unlike the other branches, this one does nothing when no agency is loaded,
                // because the whole agency object has to be serialized; the click still returns
                // Unit.
                if (detailFragment.agency != null) {
                    BaseActivity activity = detailFragment.requireBaseActivity();
                    AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                    Fragment fragment = new AgencyFragment();
                    // The agency goes to AgencyFragment as a string under KEY_DATA, so the
                    // receiver has to turn that string back into an agency.
                    String data = FormatUtilsKt.serialize(agency);
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", data)));
                    BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                Long agencyId = agency != null ? agency.agencyId : null;
                Fragment fragment = new PromotionHistoryFragment();
                // Here KEY_DATA carries a Long id, whereas the debt branch stores a phone string
                // and the agency branch a serialized string, so each destination reads its own
                // value type under the same key.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", agencyId)));
                BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                Long agencyId = agency != null ? agency.agencyId : null;
                AgencyResponse agencyForPhone = ((AgencyDetailFragment) this.owner).agency;
                String phoneNumber = agencyForPhone != null ? agencyForPhone.phoneNumber : null;
                AgencyResponse agencyForType = ((AgencyDetailFragment) this.owner).agency;
                Integer typeSaleId = agencyForType != null ? agencyForType.typeSaleId : null;
                // The gift history screen gets id, phone number and sale type, each read
                // separately and each null when no agency is loaded.
                BaseActivity.addFragment$default(activity, GiftExchangeHistoryFragment.newInstance(agencyId, phoneNumber, typeSaleId), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                String phoneNumber = agency != null ? agency.phoneNumber : null;
                // The support event is logged only after addFragment returns; if adding the
                // fragment throws, no event is recorded.
                BaseActivity.addFragment$default(activity, SupportRequestFragment.newInstance(phoneNumber), false, 0, null, 14, null);
                ((AgencyDetailFragment) this.owner).logFirebaseEvent("EVENT_ACCOUNT_MANAGER_VIEW_DETAIL_SUPPORT");
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((AgencyDetailFragment) this.owner).requireBaseActivity();
                FarmDiaryFragment.Companion companion = FarmDiaryFragment.companion;
                AgencyResponse agency = ((AgencyDetailFragment) this.owner).agency;
                Long agencyId = agency != null ? agency.agencyId : null;
                // The second argument is true here, while the farmer tools listener passes false
                // to the same factory.
                BaseActivity.addFragment$default(activity, companion.newInstance(agencyId, true), false, 0, null, 14, null);
                ((AgencyDetailFragment) this.owner).logFirebaseEvent("EVENT_ACCOUNT_MANAGER_VIEW_DETAIL_FARM");
                return Unit.INSTANCE;
            }
            default:
                // throw null raises NullPointerException, so an unknown branch code fails loudly
                // on the first tap.
                throw null;
        }
    }

    public ActionClickListener(int branch, Object owner) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching the single View argument
        // of Function1.
        super(1);
        this.branch = branch;
        this.owner = owner;
    }
}
