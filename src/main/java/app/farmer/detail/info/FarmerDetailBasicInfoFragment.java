/*
 * Waits for the container to send the farmer, then fills the read-only fields with it.
 * onViewCreated registers a fragment-result listener on the parent fragment manager. Each result
 * is parsed with Gson and passed to showFarmer, which stores the farmer and writes every field
 * through setField. Nothing is shown until a result arrives, and a later result overwrites the
 * fields shown before.
 */
package app.farmer.detail.info;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.response.FarmerResponse;
import app.ui.helpers.FormatUtilsKt;

import com.google.gson.GsonBuilder;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

/**
 * "Detail" tab of the farmer detail screen: the farmer's information, read only. The container
 * sends the loaded farmer as JSON under KEY_FARMER, as a fragment result keyed by this class's
 * name; every result refills the fields.
 */
public final class FarmerDetailBasicInfoFragment extends MvpFragment {
    /**
     * Farmer last shown. It is null before the first result and after a result that fails to
     * parse.
     */
    public FarmerResponse farmer;

    @Override
    public int getPosition() {
        return R.layout.fragment_farmer_detail_info;
    }

    @Override
    public Presenter createPresenter() {
        return new FarmerDetailBasicInfoPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tying the listener to the view lifecycle owner removes it when the view is destroyed.
        // Under the fragment result API, a result set while the view isn't started is held, only
        // the latest one per key, and delivered once the view is started.
        getParentFragmentManager().setFragmentResultListener(FarmerDetailBasicInfoFragment.class.getName(),
                getViewLifecycleOwner(), new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(String requestKey, Bundle result) {
                        String json = result.getString("KEY_FARMER");
                        FarmerResponse parsed = null;
                        // Missing or malformed JSON shows blank fields.
                        if (json != null && json.length() != 0) {
                            try {
                                parsed = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, FarmerResponse.class);
                            } catch (Exception e) {
                                parsed = null;
                            }
                        }
                        // showFarmer runs even with null, so a bad result blanks the fields
                        // instead of leaving the previous farmer's values.
                        showFarmer(parsed);
                    }
                });
    }

    /**
     * Fills every field from the farmer; a null farmer clears them.
     */
    public final void showFarmer(FarmerResponse farmer) {
        this.farmer = farmer;
        setField(ViewIds.ttFullName, farmer != null ? farmer.getFullName() : null);
        setField(ViewIds.ttPhoneNumber, farmer != null ? farmer.getPhoneNumber() : null);
        setField(ViewIds.ttBirthDate, FormatUtilsKt.formatDateDefault$default(farmer != null ? farmer.getBirthDayCalendar() : null, null, 1));
        setField(ViewIds.ttGender, farmer != null ? farmer.getGenderIDText() : null);
        setField(ViewIds.ttEthnic, farmer != null ? farmer.getNation() : null);
        setField(ViewIds.ttID, farmer != null ? farmer.getIdentifiCode() : null);
        setField(ViewIds.ttProvince, farmer != null ? farmer.getProvinceIDText() : null);
        setField(ViewIds.ttDistrict, farmer != null ? farmer.getDistrictIDText() : null);
        setField(ViewIds.ttWard, farmer != null ? farmer.getWardIDText() : null);
        setField(ViewIds.ttAddress, farmer != null ? farmer.getAddress() : null);
        setField(ViewIds.ttEmail, farmer != null ? farmer.getEmailAddress() : null);
        setField(ViewIds.ttPlantingGroup, farmer != null ? farmer.getPlantGroupIDText() : null);
        // The area number is formatted first, and a unit's name follows after a space when there
        // is one. A formatted area "2" with unit name "ha" becomes "2 ha"; without a unit only the
        // number is shown.
        CharSequence area = FormatUtilsKt.formatCurrency$default(farmer != null ? farmer.getVastNess() : null, null, null, null, false, false, 31);
        // The area is shown with its unit (m² or ha) when the farmer has one.
        if (farmer != null && farmer.getUnitVastNess() != null) {
            area = area + " " + farmer.getUnitVastNess().getUnitName();
        }
        setField(ViewIds.ttAreaSquare, area);
        setField(ViewIds.ttMainPlanting, farmer != null ? farmer.getPrimaryPlantGroupIDText() : null);
        setField(ViewIds.ttTimeInYear, farmer != null ? farmer.getParTimeIDText() : null);
        setField(ViewIds.ttAgriculturalMaterials, farmer != null ? farmer.getSuppliesIDText() : null);
        setField(ViewIds.ttFavoriteChannel, farmer != null ? farmer.getFavoriteChannelIDText() : null);
        setField(ViewIds.ttInfoInterest, farmer != null ? farmer.getFolowIDText() : null);
        setField(ViewIds.ttInterest, farmer != null ? farmer.getHobby() : null);
    }

    /**
     * Every id passed here must belong to an EditTextWithTitle in this layout, or the cast throws
     * a ClassCastException while the fields are filled.
     */
    private void setField(int id, CharSequence text) {
        ((EditTextWithTitle) findCachedView(id)).setText(text);
    }
}
