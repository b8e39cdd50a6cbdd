/*
 * Opens a multi-select dictionary dialog for the ethnic field. It is titled with the ttEthnic
 * hint, filtered by FilterKey.NATION_ID and preselected with the agency's current nationId.
 * EthnicSelected handles the returned list.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.enums.FilterKey;
import app.response.AgencyResponse;
import app.response.DictionaryResponse;
import app.dictionary.select.MultiSelectFragment;

import kotlin.collections.CollectionsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenEthnicPicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenEthnicPicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        MultiSelectFragment multiSelectFragment = new MultiSelectFragment();
        multiSelectFragment.title = ((EditTextWithTitle) this.screen._$_findCachedViewById(ViewIds.ttEthnic)).getHint();
        // The preselection always holds exactly one entry, built from nationId alone, even when
        // nationId or the agency is null.
        DictionaryResponse[] dictionaryResponses = new DictionaryResponse[1];
        AgencyResponse agency = this.screen.agency;
        // Only the last constructor argument is set, the others take their defaults
        dictionaryResponses[0] = new DictionaryResponse(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                agency != null ? agency.nationId : null, 1073741823);
        // arrayListOf wraps that single entry in an ArrayList for withPreselected.
        multiSelectFragment.withPreselected(CollectionsKt.arrayListOf(dictionaryResponses));
        multiSelectFragment.withField(FilterKey.NATION_ID);
        multiSelectFragment.onSelected = new EthnicSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        multiSelectFragment.showDialog(manager);
        return Unit.INSTANCE;
    }
}
