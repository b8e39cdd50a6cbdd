/*
 * Shows a form that either adds a new farmer or edits one passed in the fragment arguments as JSON
 * under "KEY_FARMER". onViewCreated parses that JSON. If a farmer is found, it fills the fields,
 * enters edit mode and locks the phone number; otherwise it builds a blank farmer with the M2 area
 * unit. It then wires the selector, section and button listeners. Saving checks the required
 * fields in a fixed order, copies the typed values into the shared farmer object and hands that
 * object and isEdit to the FormContract presenter. View lookups go through an id-keyed cache that
 * is cleared in onDestroyView, so they must happen while the fragment's view exists.
 */
package app.farmer.addedit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.ui.helpers.FormatUtilsKt;
import app.enums.AreaUnit;
import app.request.model.FarmerChangedEvent;
import app.response.FarmerResponse;

import app.util.AppUtilsKt;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import unnamed.InfoSectionClickListener;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Serves as the FormView for the FormPresenter built in createPresenter, which receives the farmer
 * from onRightIconClick.
 */
public final class AddEditFarmerFragment extends MvpFragment implements FormView {
    /**
     * The farmer being edited or built. onViewCreated always leaves it non-null, and the save step
     * writes the typed values back into this same object.
     */
    public FarmerResponse farmer;
    /**
     * True only when onViewCreated found a farmer in the arguments; it decides whether the phone
     * number is saved and which success message refresh shows.
     */
    public boolean isEdit;
    /**
     * Raw map from view id to View, created on first lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Copies province, district, ward and address text from the fragment's farmer into their
     * fields, the same way the edit branch of onViewCreated does; a null farmer passes null to
     * each field.
     */
    public static final void bindAddressFields(AddEditFarmerFragment fragment) {
        EditTextWithTitle ttProvince = (EditTextWithTitle) fragment._$_findCachedViewById(ViewIds.ttProvince);
        FarmerResponse farmerResponse = fragment.farmer;
        ttProvince.setText2(farmerResponse != null ? farmerResponse.getProvinceIDText() : null);
        EditTextWithTitle ttDistrict = (EditTextWithTitle) fragment._$_findCachedViewById(ViewIds.ttDistrict);
        FarmerResponse farmerResponse2 = fragment.farmer;
        ttDistrict.setText2(farmerResponse2 != null ? farmerResponse2.getDistrictIDText() : null);
        EditTextWithTitle ttWard = (EditTextWithTitle) fragment._$_findCachedViewById(ViewIds.ttWard);
        FarmerResponse farmerResponse3 = fragment.farmer;
        ttWard.setText2(farmerResponse3 != null ? farmerResponse3.getWardIDText() : null);
        EditTextWithTitle ttAddress = (EditTextWithTitle) fragment._$_findCachedViewById(ViewIds.ttAddress);
        FarmerResponse farmerResponse4 = fragment.farmer;
        ttAddress.setText2(farmerResponse4 != null ? farmerResponse4.getAddress() : null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The default unit serves both as the blank farmer's area unit and as the text of the
        // first unit label below.
        AreaUnit defaultUnit = AreaUnit.M2;
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both yield null, which leads to add mode.
        String string = arguments != null ? arguments.getString("KEY_FARMER") : null;
        Object parsedFarmer;
        // An empty string skips parsing, just like null.
        if (string != null && string.length() != 0) {
            // Parses the farmer passed in the arguments; an invalid value counts as no farmer
            try {
                com.google.gson.internal.Excluder excluder = com.google.gson.internal.Excluder.DEFAULT;
                com.google.gson.LongSerializationPolicy longSerializationPolicy = com.google.gson.LongSerializationPolicy.DEFAULT;
                com.google.gson.FieldNamingPolicy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int capacity = hierarchyFactories.size() + factories.size() + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                // Gson maps the JSON onto FarmerResponse; malformed JSON throws and falls into the
                // catch below.
                parsedFarmer = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(string, FarmerResponse.class);
            } catch (Exception e) {
                parsedFarmer = null;
            }
        } else {
            parsedFarmer = null;
        }
        this.farmer = (FarmerResponse) parsedFarmer;
        // No usable farmer means add mode: a blank farmer is created and isEdit stays false.
        if (this.farmer == null) {
            FarmerResponse newFarmer = new FarmerResponse(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, -1, 15);
            newFarmer.setUnitVastNess(defaultUnit);
            this.farmer = newFarmer;
            // getTitleRes supplies the edit title, so add mode replaces the title text here.
            TextView tvTitle = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTitle);
            tvTitle.setText(getString(R.string.title_add_farmer));
        } else {
            // Edit mode fills every field straight from the farmer.
            EditTextWithTitle ttFullName = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttFullName);
            FarmerResponse farmerResponse = this.farmer;
            ttFullName.setText2(farmerResponse != null ? farmerResponse.getFullName() : null);
            EditTextWithTitle ttPhoneNumber = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttPhoneNumber);
            FarmerResponse farmerResponse2 = this.farmer;
            ttPhoneNumber.setText2(farmerResponse2 != null ? farmerResponse2.getPhoneNumber() : null);
            EditTextWithTitle ttBirthDate = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttBirthDate);
            FarmerResponse farmerResponse3 = this.farmer;
            // The birthday calendar is turned into display text by formatDateDefault.
            ttBirthDate.setText2(FormatUtilsKt.formatDateDefault$default(farmerResponse3 != null ? farmerResponse3.getBirthDayCalendar() : null, null, 1));
            EditTextWithTitle ttGender = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttGender);
            FarmerResponse farmerResponse4 = this.farmer;
            ttGender.setText2(farmerResponse4 != null ? farmerResponse4.getGenderIDText() : null);
            EditTextWithTitle ttEthnic = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttEthnic);
            FarmerResponse farmerResponse5 = this.farmer;
            ttEthnic.setText2(farmerResponse5 != null ? farmerResponse5.getNation() : null);
            EditTextWithTitle ttID = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttID);
            FarmerResponse farmerResponse6 = this.farmer;
            ttID.setText2(farmerResponse6 != null ? farmerResponse6.getIdentifiCode() : null);
            EditTextWithTitle ttProvince = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttProvince);
            FarmerResponse farmerResponse7 = this.farmer;
            ttProvince.setText2(farmerResponse7 != null ? farmerResponse7.getProvinceIDText() : null);
            EditTextWithTitle ttDistrict = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttDistrict);
            FarmerResponse farmerResponse8 = this.farmer;
            ttDistrict.setText2(farmerResponse8 != null ? farmerResponse8.getDistrictIDText() : null);
            EditTextWithTitle ttWard = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttWard);
            FarmerResponse farmerResponse9 = this.farmer;
            ttWard.setText2(farmerResponse9 != null ? farmerResponse9.getWardIDText() : null);
            EditTextWithTitle ttAddress = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAddress);
            FarmerResponse farmerResponse10 = this.farmer;
            ttAddress.setText2(farmerResponse10 != null ? farmerResponse10.getAddress() : null);
            EditTextWithTitle ttEmail = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttEmail);
            FarmerResponse farmerResponse11 = this.farmer;
            ttEmail.setText2(farmerResponse11 != null ? farmerResponse11.getEmailAddress() : null);
            EditTextWithTitle ttPlantingGroup = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttPlantingGroup);
            FarmerResponse farmerResponse12 = this.farmer;
            ttPlantingGroup.setText2(farmerResponse12 != null ? farmerResponse12.getPlantGroupIDText() : null);
            EditTextWithTitle ttAreaSquare = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare);
            FarmerResponse farmerResponse13 = this.farmer;
            // The area is shown through formatCurrency; on save, parseNumber reads this text back
            // into vastNess.
            ttAreaSquare.setText2(FormatUtilsKt.formatCurrency$default(farmerResponse13 != null ? farmerResponse13.getVastNess() : null, null, null, null, false, false, 31));
            EditTextWithTitle ttInterest = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttInterest);
            FarmerResponse farmerResponse14 = this.farmer;
            ttInterest.setText2(farmerResponse14 != null ? farmerResponse14.getHobby() : null);
            // The multi-value fields go through helpers that turn comma-separated text into a ",
            // "-joined display string.
            bindMainPlanting();
            bindTimeInYear();
            bindAgriculturalMaterials();
            bindFavoriteChannels();
            bindInfoInterest();
            // Marks edit mode, so onRightIconClick skips the phone number and refresh shows the
            // edit message.
            this.isEdit = true;
            // The phone number of an existing farmer cannot be changed
            ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttPhoneNumber)).getEditText()
                    .setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textGray));
            // Paired with the isEdit check on save: the disabled phone field is never copied back
            // into an existing farmer.
            EditTextWithTitle.setEnable$default((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttPhoneNumber), false, 1);
        }
        // Runs after both branches, so the unit labels are colored whether the farmer came from
        // the arguments or was created blank.
        updateAreaUnitColors();
        LinearLayout lnTitleFarmerInfo = (LinearLayout) _$_findCachedViewById(ViewIds.lnTitleFarmerInfo);
        // The same listener class is used for the section headers (codes 2 and 3) and the area
        // unit labels (codes 0 and 1), each built with this fragment.
        AppUtilsKt.setOnClick(lnTitleFarmerInfo, new InfoSectionClickListener(2, this));
        LinearLayout lnTitleExtendInfo = (LinearLayout) _$_findCachedViewById(ViewIds.lnTitleExtendInfo);
        AppUtilsKt.setOnClick(lnTitleExtendInfo, new InfoSectionClickListener(3, this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttProvince)).setOnSelectorClickListener(new ProvinceAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttDistrict)).setOnSelectorClickListener(new DistrictAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttWard)).setOnSelectorClickListener(new WardAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttBirthDate)).setOnSelectorClickListener(new BirthDateAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttGender)).setOnSelectorClickListener(new GenderAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttEthnic)).setOnSelectorClickListener(new EthnicAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttPlantingGroup)).setOnSelectorClickListener(new OpenPlantingGroupAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttMainPlanting)).setOnSelectorClickListener(new PlantingAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttTimeInYear)).setOnSelectorClickListener(new TimeInYearAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAgriculturalMaterials)).setOnSelectorClickListener(new SuppliesAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttFavoriteChannel)).setOnSelectorClickListener(new FavoriteChannelAction(this));
        ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttInfoInterest)).setOnSelectorClickListener(new InterestAction(this));
        // The area field shows two unit labels: the second always reads HA, and the first reads
        // the default M2; updateAreaUnitColors colors the one matching the farmer's unit blue.
        TextView textUnit2 = ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare)).getTextUnit2();
        AppUtilsKt.setVisible(textUnit2);
        textUnit2.setText(AreaUnit.HA.getUnitName());
        AppUtilsKt.setOnClick(textUnit2, new InfoSectionClickListener(0, this));
        TextView tvUnit = ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare)).getTextUnit();
        AppUtilsKt.setVisible(tvUnit);
        tvUnit.setText(defaultUnit.getUnitName());
        AppUtilsKt.setOnClick(tvUnit, new InfoSectionClickListener(1, this));
        AppCompatTextView tvCancel = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvCancel);
        // Cancel uses code 0, which goes back, and save uses code 1, which runs the same
        // validation and submit as the toolbar's right icon.
        AppUtilsKt.setOnClick(tvCancel, new ButtonClickListener(0, this));
        AppCompatTextView tvSave = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvSave);
        AppUtilsKt.setOnClick(tvSave, new ButtonClickListener(1, this));
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The cache is created lazily, so the first lookup after a clear starts from an empty map.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View fragmentView = getView();
            // Before the view exists or after it is destroyed, the lookup returns null without
            // caching; callers here dereference the result directly, so they must run while the
            // view is alive.
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            // An id absent from the layout stores null, so the next get misses again and
            // findViewById runs again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onRightIconClick() {
        // Required fields are checked in this order: full name, birth date, gender, ethnic, ID,
        // province, district, ward, address. validateRequired returns true for an empty field, so
        // the first empty one shows a message, takes focus and stops the save.
        EditTextWithTitle ttFullName = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttFullName);
        if (!validateRequired(ttFullName)) {
            EditTextWithTitle ttBirthDate = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttBirthDate);
            if (!validateRequired(ttBirthDate)) {
                EditTextWithTitle ttGender = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttGender);
                if (!validateRequired(ttGender)) {
                    EditTextWithTitle ttEthnic = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttEthnic);
                    if (!validateRequired(ttEthnic)) {
                        EditTextWithTitle ttID = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttID);
                        if (!validateRequired(ttID)) {
                            EditTextWithTitle ttProvince = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttProvince);
                            if (!validateRequired(ttProvince)) {
                                EditTextWithTitle ttDistrict = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttDistrict);
                                if (!validateRequired(ttDistrict)) {
                                    EditTextWithTitle ttWard = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttWard);
                                    if (!validateRequired(ttWard)) {
                                        EditTextWithTitle ttAddress = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAddress);
                                        if (!validateRequired(ttAddress)) {
                                            // Only text typed into input fields is copied here;
                                            // values chosen through the selectors are not read at
                                            // this point.
                                            FarmerResponse farmerResponse = this.farmer;
                                            if (farmerResponse != null) {
                                                farmerResponse.setFullName(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttFullName)).getText());
                                                // The phone number is taken only when adding,
                                                // because in edit mode the field is disabled.
                                                if (!this.isEdit) {
                                                    farmerResponse.setPhoneNumber(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttPhoneNumber)).getText());
                                                }
                                                farmerResponse.setIdentifiCode(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttID)).getText());
                                                farmerResponse.setAddress(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAddress)).getText());
                                                farmerResponse.setEmailAddress(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttEmail)).getText());
                                                // The formatted area text is parsed back to a number
                                                // before it is stored.
                                                farmerResponse.setVastNess(FormatUtilsKt.parseNumber(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare))
                                                        .getText()));
                                                farmerResponse.setHobby(((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttInterest)).getText());
                                            }
                                            ((FormContract) getPresenter()).loadForm(this.farmer, this.isEdit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Presenter createPresenter() {
        return new FormPresenter();
    }

    /**
     * Fills in a missing area unit as M2 on the farmer itself, then colors the selected unit's
     * label blue and the other gray. For example, a unit of HA turns the second label blue and the
     * first gray, while M2 or any other unit does the reverse.
     */
    public final void updateAreaUnitColors() {
        FarmerResponse farmerResponse = this.farmer;
        if ((farmerResponse != null ? farmerResponse.getUnitVastNess() : null) == null) {
            FarmerResponse farmerResponse2 = this.farmer;
            if (farmerResponse2 != null) {
                farmerResponse2.setUnitVastNess(AreaUnit.M2);
            }
        }
        FarmerResponse farmerResponse3 = this.farmer;
        TextView textUnit;
        int color;
        if ((farmerResponse3 != null ? farmerResponse3.getUnitVastNess() : null) == AreaUnit.HA) {
            ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare)).getTextUnit2()
                    .setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textBlue));
            textUnit = ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare)).getTextUnit();
            color = AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textGray);
        } else {
            ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare)).getTextUnit2()
                    .setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textGray));
            textUnit = ((EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAreaSquare)).getTextUnit();
            color = AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textBlue);
        }
        textUnit.setTextColor(color);
    }

    /**
     * Shows the favorite channels by splitting the comma-separated text and rejoining it with ", "
     * and no limit, so "Radio,TV" becomes "Radio, TV".
     */
    public final void bindFavoriteChannels() {
        EditTextWithTitle ttFavoriteChannel = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttFavoriteChannel);
        FarmerResponse farmerResponse = this.farmer;
        String favoriteChannelIDText;
        String str;
        // A null farmer or null text passes null to the field.
        if (farmerResponse != null && (favoriteChannelIDText = farmerResponse.getFavoriteChannelIDText()) != null) {
            str = CollectionsKt.joinToString(StringsKt.split(favoriteChannelIDText, new String[]{","}, false, 0), ", ", "", "", -1, "...", null);
        } else {
            str = null;
        }
        ttFavoriteChannel.setText2(str);
    }

    /**
     * Shows the followed interests the same way: split on "," and rejoined with ", ".
     */
    public final void bindInfoInterest() {
        EditTextWithTitle ttInfoInterest = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttInfoInterest);
        FarmerResponse farmerResponse = this.farmer;
        String folowIDText;
        String str;
        if (farmerResponse != null && (folowIDText = farmerResponse.getFolowIDText()) != null) {
            str = CollectionsKt.joinToString(StringsKt.split(folowIDText, new String[]{","}, false, 0), ", ", "", "", -1, "...", null);
        } else {
            str = null;
        }
        ttInfoInterest.setText2(str);
    }

    /**
     * Shows the supplies text split on "," and rejoined with ", ".
     */
    public final void bindAgriculturalMaterials() {
        EditTextWithTitle ttAgriculturalMaterials = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttAgriculturalMaterials);
        FarmerResponse farmerResponse = this.farmer;
        String suppliesIDText;
        String str;
        if (farmerResponse != null && (suppliesIDText = farmerResponse.getSuppliesIDText()) != null) {
            str = CollectionsKt.joinToString(StringsKt.split(suppliesIDText, new String[]{","}, false, 0), ", ", "", "", -1, "...", null);
        } else {
            str = null;
        }
        ttAgriculturalMaterials.setText2(str);
    }

    /**
     * Shows the primary plant groups split on "," and rejoined with ", ".
     */
    public final void bindMainPlanting() {
        EditTextWithTitle ttMainPlanting = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttMainPlanting);
        FarmerResponse farmerResponse = this.farmer;
        String primaryPlantGroupIDText;
        String str;
        if (farmerResponse != null && (primaryPlantGroupIDText = farmerResponse.getPrimaryPlantGroupIDText()) != null) {
            str = CollectionsKt.joinToString(StringsKt.split(primaryPlantGroupIDText, new String[]{","}, false, 0), ", ", "", "", -1, "...", null);
        } else {
            str = null;
        }
        ttMainPlanting.setText2(str);
    }

    /**
     * Shows the part-time text split on "," and rejoined with ", ".
     */
    public final void bindTimeInYear() {
        EditTextWithTitle ttTimeInYear = (EditTextWithTitle) _$_findCachedViewById(ViewIds.ttTimeInYear);
        FarmerResponse farmerResponse = this.farmer;
        String parTimeIDText;
        String str;
        if (farmerResponse != null && (parTimeIDText = farmerResponse.getParTimeIDText()) != null) {
            str = CollectionsKt.joinToString(StringsKt.split(parTimeIDText, new String[]{","}, false, 0), ", ", "", "", -1, "...", null);
        } else {
            str = null;
        }
        ttTimeInYear.setText2(str);
    }

    @Override
    public int getPosition() {
        // Returns the layout resource for this form.
        return R.layout.fragment_add_edit_farmer;
    }

    @Override
    public void clearCachedViews() {
        // Drops every cached view so the next lookup searches the current view hierarchy.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void refresh() {
        // The message depends on isEdit: edit success in edit mode, add success otherwise.
        String message = getString(this.isEdit ? R.string.edit_success : R.string.add_farmer_success);
        AppUtilsKt.showSuccessMessage(this, message, 0, 2, null);
        // Subscribers to FarmerChangedEvent are notified before the screen closes.
        EventBus.getDefault().post(new FarmerChangedEvent());
        requireBaseActivity().onBackPressed();
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.ic_check_done_white;
    }

    @Override
    public int getTitleRes() {
        // Always the edit title; onViewCreated overwrites the title text in add mode.
        return R.string.title_edit_farmer;
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }

    /**
     * Returns true when the field's text is empty; it then shows the required-field template
     * filled with the field's hint and moves focus to the field. Returns false when the field has
     * text.
     */
    public final boolean validateRequired(EditTextWithTitle editTextWithTitle) {
        if (editTextWithTitle.getText().length() == 0) {
            String message = getString(R.string.template_error_enter_require, editTextWithTitle.getHint());
            AppUtilsKt.showMessage(this, message, 0, 2, null);
            editTextWithTitle.focusInput();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the view is torn down, so the next view does not receive views
        // from the destroyed hierarchy.
        super.onDestroyView();
        clearCachedViews();
    }
}
