/*
 * Builds and sends the support request from a mix of view text and selection fields kept on the
 * fragment. onViewCreated wires the adapters and the picker and click actions, loads the request
 * types, then either stamps today's date or shows the passed request and asks the presenter for a
 * fresh copy. Pickers, showInfo and showRequest fill the selection fields, and submit later reads
 * them directly, not the field text. Submitting runs validateAndSubmit, then an optional upload
 * that returns through showRequests, then submit, which calls the presenter to create or update.
 * The presenter answers through showError after a create and hideContent after an update.
 */
package app.address.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.attachment.ui.AttachmentAdapter;
import app.base.Presenter;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.data.BaseEntity;
import app.base.fragment.MvpFragment;
import app.base.item.SelectItem;
import app.enums.ActionMode;
import app.enums.AdminLevel;
import app.involved.adapter.PeopleInvolvedAdapter;
import app.request.model.RefreshRequestEvent;
import app.request.model.ReloadSupportRequestEvent;
import app.response.FileAttachment;
import app.response.LocationResponse;
import app.response.RequestSupportResponse;
import app.response.RequestTypeDataResponse;
import app.response.UserInfoByPhone;
import app.response.UserInfoResponse;
import app.select.dialog.SingleSelectBottomSheetDialog;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import unnamed.BackPressClickListener;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.data.params.UserReplaceParam;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Form for creating a support request, or for editing the one passed as JSON under "KEY_DATA":
 * requester phone (a complete number looks the requester up), name and type, address, request
 * date, request type, content, receiver, people involved and attachments. New files are uploaded
 * first; the request is then created (addRequest) or updated (sendRequest).
 */
public final class AddRequestSupportFragment extends MvpFragment implements RequestView {
    /**
     * The request being edited, or null when creating one.
     */
    public RequestSupportResponse request;
    /**
     * Request date: now for a new request, or parsed from requestDate when editing; submit formats
     * it with a numeric zone offset.
     */
    public Calendar createDate;
    /**
     * The three levels are kept as whole LocationResponse objects. submit sends their id and text,
     * and selectProvince and selectDistrict clear the lower levels when a higher one changes.
     */
    public LocationResponse selectedProvince;
    public LocationResponse selectedDistrict;
    public LocationResponse selectedWard;
    /**
     * Mirrors the address field through its onTextChanged handler, and is overwritten by showInfo
     * and showRequest.
     */
    public String address;
    /**
     * Requester type: the code of the AgencyRole picked in ShowUserTypeAction.
     */
    public Integer requestTypeId;
    /**
     * Only id and fullName are read when the request is built.
     */
    public UserInfoResponse receiver;
    /**
     * The list shown by peopleAdapter; replaceAll keeps the same instance.
     */
    public ArrayList<UserInfoResponse> peopleInvolved = new ArrayList<>();
    /**
     * Shares the peopleInvolved list, so changes through the adapter are what submit sends as
     * related people.
     */
    public BaseRecyclerAdapter peopleAdapter;
    /**
     * Its items mix server files, which have a fileId, with local files, which have none;
     * validateAndSubmit and submit split them by that id.
     */
    public AttachmentAdapter attachmentAdapter;
    /**
     * Server files removed from the list, marked DELETE by DeletedRowCollector and sent with the
     * request.
     */
    public ArrayList<FileAttachment> attachments = new ArrayList<>();
    /**
     * Target of a photo or video capture (result codes 300 and 400).
     */
    public File cameraFile;
    /**
     * Null until showFiles stores the loaded types; showRequestTypePicker reloads instead of
     * opening while it is null or empty.
     */
    public ArrayList<RequestTypeDataResponse> requestTypes;
    /**
     * When editing, this is built from the request's own fields rather than looked up in
     * requestTypes.
     */
    public RequestTypeDataResponse selectedRequestType;
    public HashMap viewCache;

    /**
     * Static accessor for helper classes that receive the fragment as an argument.
     */
    public static final BaseRecyclerAdapter getAttachmentAdapter(AddRequestSupportFragment fragment) {
        return fragment.attachmentAdapter;
    }

    /**
     * A different province clears district and ward, which belonged to the old one.
     */
    public static final void selectProvince(AddRequestSupportFragment fragment, LocationResponse province) {
        // Only ids are compared, so re-picking the same province keeps district and ward. For
        // example, province id 5 picked again while 5 is selected clears nothing.
        if (!sameLocation(fragment.selectedProvince, province)) {
            fragment.selectedDistrict = null;
            fragment.selectedWard = null;
        }
        // Assigned after the comparison, because the comparison needs the old value.
        fragment.selectedProvince = province;
    }

    /**
     * A different district clears the ward.
     */
    public static final void selectDistrict(AddRequestSupportFragment fragment, LocationResponse district) {
        // Same rule one level down: picking district 12 while 12 is selected keeps the ward.
        if (!sameLocation(fragment.selectedDistrict, district)) {
            fragment.selectedWard = null;
        }
        fragment.selectedDistrict = district;
    }

    /**
     * The ward is the lowest level, so nothing below it needs clearing.
     */
    public static final void selectWard(AddRequestSupportFragment fragment, LocationResponse ward) {
        fragment.selectedWard = ward;
    }

    public static final boolean sameLocation(LocationResponse first, LocationResponse second) {
        // areaEqual is null-safe and compares the boxed Integers by value. Two nulls count as the
        // same, so clearing an already empty level clears nothing further.
        return Intrinsics.areEqual((Object) (first != null ? first.id : null), (Object) (second != null ? second.id : null));
    }

    /**
     * Checks the required fields in screen order, stopping at the first empty one with a message.
     * New files are uploaded first (showRequests continues); without any the request is sent at
     * once.
     */
    public static final void validateAndSubmit(AddRequestSupportFragment fragment) {
        // The || chain short-circuits, so only the first empty field shows a message. Typed fields
        // (phone, requester name, content) pass true and get the keyboard; picker fields pass
        // false.
        if (fragment.isEmpty(ViewIds.tivPhone, true) || fragment.isEmpty(ViewIds.tivRequestObject, true)
                || fragment.isEmpty(ViewIds.tivUserTypeRequest, false) || fragment.isEmpty(ViewIds.tivProvince, false)
                || fragment.isEmpty(ViewIds.tivDistrict, false) || fragment.isEmpty(ViewIds.tivWard, false)
                || fragment.isEmpty(ViewIds.tivCreateDateRequest, false) || fragment.isEmpty(ViewIds.tivTypeRequest, false)
                || fragment.isEmpty(ViewIds.tivContentRequest, true) || fragment.isEmpty(ViewIds.tivReciever, false)) {
            return;
        }
        // Rows without a server id are local files that still need uploading.
        ArrayList<FileAttachment> newFiles = new ArrayList<>();
        // Items are held untyped and cast per row; null rows are skipped below.
        for (Object item : fragment.attachmentAdapter.items) {
            FileAttachment file = (FileAttachment) item;
            // A null or empty fileId marks a file that exists only on the device.
            if (file != null && (file.fileId == null || file.fileId.length() == 0)) {
                newFiles.add(file);
            }
        }
        if (newFiles.isEmpty()) {
            // An empty list means no file gets the ADD state, but files kept from the server and
            // removed files are still sent.
            fragment.submit(new ArrayList<>());
        } else {
            RequestPresenter presenter = (RequestPresenter) fragment.getPresenter();
            presenter.withView(new SubmitFilesAction(newFiles));
        }
    }

    /**
     * True when the field is empty; it then shows the required-field message with the field's
     * hint and focuses typed fields.
     */
    public final boolean isEmpty(int id, boolean typed) {
        // The id must belong to a TextInputViewV3, or the cast fails.
        TextInputViewV3 input = (TextInputViewV3) findCachedView(id);
        // Trimmed, so a field holding only spaces counts as empty.
        if (input.getContent().trim().length() != 0) {
            return false;
        }
        // The enter template is used for typed fields and the choose template for picker fields;
        // both are filled with the field's hint.
        showWarning(getString(typed ? R.string.template_error_enter_require : R.string.template_error_choose_require,
                input.getHint()), 0);
        // Picker fields get no keyboard, since their text comes only from a selection.
        if (typed) {
            input.showKeyboard();
        }
        return true;
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_add_request_support;
    }

    @Override
    public Presenter createPresenter() {
        return new RequestPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String json = arguments != null ? arguments.getString("KEY_DATA") : null;
        RequestSupportResponse parsed = null;
        // A null or empty argument skips parsing; malformed JSON is caught and also treated as a
        // new request.
        if (json != null && json.length() != 0) {
            try {
                parsed = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, RequestSupportResponse.class);
            } catch (Exception e) {
                parsed = null;
            }
        }
        ((AppCompatTextView) findCachedView(ViewIds.tvTitle)).setText(getString(parsed == null
                ? R.string.title_add_request_support : R.string.title_edit_request_support));

        // The list starts empty and is filled by showRequest or by onActivityResult. The collector
        // gets the fragment so removed server files can be added to attachments.
        attachmentAdapter = new AttachmentAdapter(requireBaseActivity(), new ArrayList<>(), new DeletedRowCollector(this));
        ((RecyclerView) findCachedView(ViewIds.rvAttachments)).setAdapter(attachmentAdapter);
        // Passes the peopleInvolved instance itself, not a copy.
        peopleAdapter = new PeopleInvolvedAdapter(requireBaseActivity(), peopleInvolved, new PeopleRemovedAction(this));
        ((RecyclerView) findCachedView(ViewIds.rvPeopleInvolved)).setAdapter(peopleAdapter);

        // One listener class serves both buttons, told apart by the mode number.
        AppUtilsKt.setOnClick((AppCompatImageView) findCachedView(ViewIds.ivBack), new BackPressClickListener(1, this));
        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvSave), new BackPressClickListener(0, this));

        // The lookup handle lives in the ref, so each new text cancels the previous lookup.
        ((TextInputViewV3) findCachedView(ViewIds.tivPhone)).onTextChanged = new PhoneTextHandler(this, new Ref.ObjectRef());
        ((TextInputViewV3) findCachedView(ViewIds.tivAddress)).onTextChanged = text -> {
            // Stored on every change, because submit sends this field rather than reading the
            // view.
            address = text;
            return Unit.INSTANCE;
        };
        ((TextInputViewV3) findCachedView(ViewIds.tivUserTypeRequest)).setClickAction(new ShowUserTypeAction(this));
        ((TextInputViewV3) findCachedView(ViewIds.tivProvince)).setClickAction(new ShowProvincePickerAction(this));
        ((TextInputViewV3) findCachedView(ViewIds.tivDistrict)).setClickAction(new DistrictPickerAction(this));
        ((TextInputViewV3) findCachedView(ViewIds.tivWard)).setClickAction(new WardPickerAction(this));
        ((TextInputViewV3) findCachedView(ViewIds.tivCreateDateRequest)).setClickAction(new ShowDatePickerAction(this));
        ((TextInputViewV3) findCachedView(ViewIds.tivTypeRequest)).setClickAction(() -> {
            showRequestTypePicker();
            return Unit.INSTANCE;
        });
        ((TextInputViewV3) findCachedView(ViewIds.tivReciever)).setClickAction(new ReceiverPickerAction(this));
        // These two views are looked up by R.id directly, through the same cache.
        AppUtilsKt.setOnClick(findCachedView(R.id.tvPeopleInvolved), new PeopleInvolvedClickAction(this));
        AppUtilsKt.setOnClick(findCachedView(R.id.ivAttach), new ShowAttachTypeAction(this));

        // Request types are loaded for both new and edited requests.
        new LoadRequestAction(this).invoke();
        if (parsed == null) {
            // A new request defaults to the current moment, shown with the default date format.
            createDate = Calendar.getInstance();
            ((TextInputViewV3) findCachedView(ViewIds.tivCreateDateRequest)).setContent(FormatUtilsKt.formatDate$default(createDate, null, 1));
        } else {
            // The passed copy is shown at once; the fresh one from the server replaces it.
            showRequest(parsed);
            RequestPresenter presenter = (RequestPresenter) getPresenter();
            // The fetch is keyed by the parsed requestId; its result arrives through showRequest
            // and overwrites the fields shown above.
            presenter.withView(new ComponentLoadAction(presenter, parsed.requestId));
        }
    }

    /**
     * Writes the selected province, district, ward and the address text into their fields.
     */
    public final void refreshAddressFields() {
        ((TextInputViewV3) findCachedView(ViewIds.tivProvince)).setContent(selectedProvince != null ? selectedProvince.text : null);
        ((TextInputViewV3) findCachedView(ViewIds.tivDistrict)).setContent(selectedDistrict != null ? selectedDistrict.text : null);
        ((TextInputViewV3) findCachedView(ViewIds.tivWard)).setContent(selectedWard != null ? selectedWard.text : null);
        ((TextInputViewV3) findCachedView(ViewIds.tivAddress)).setContent(address);
    }

    /**
     * Plain assignment: unlike selectDistrict, it does not clear the ward.
     */
    public final void setDistrict(LocationResponse district) {
        this.selectedDistrict = district;
    }

    /**
     * Plain assignment, with the same effect as selectWard.
     */
    public final void setWard(LocationResponse ward) {
        this.selectedWard = ward;
    }

    /**
     * A location of the given level, or null without an id.
     */
    public static final LocationResponse toLocation(Integer id, String text, AdminLevel level) {
        // Without an id the level counts as unselected, and any text for it is dropped.
        if (id == null) {
            return null;
        }
        LocationResponse location = new LocationResponse(id, null, null, null, text, null, null, 110);
        // The kind comes from the AdminLevel passed in, so each rebuilt location carries its own
        // level.
        location.setKind(level.level);
        return location;
    }

    public final void showRequestTypePicker() {
        // Copied to a local, so the onSelect lambda matches against the same list the dialog
        // showed.
        ArrayList<RequestTypeDataResponse> types = this.requestTypes;
        if (types == null || types.isEmpty()) {
            // The types may not have loaded yet: load them again.
            new LoadRequestAction(this).invoke();
            return;
        }
        SingleSelectBottomSheetDialog dialog = new SingleSelectBottomSheetDialog();
        dialog.setTitle(((TextInputViewV3) findCachedView(ViewIds.tivTypeRequest)).getHint());
        ArrayList<SelectItem<?, String>> items = new ArrayList<>(types.size());
        for (RequestTypeDataResponse type : types) {
            // Each option is keyed by the type id and labelled with its requestType2 text.
            items.add(new SelectItem(type.id, type.requestType2, false, null, null, null, 60));
        }
        dialog.setItems(items);
        // Only the key is set, enough for the dialog to mark the current type; the key is null
        // when none is chosen.
        dialog.selectedItem = new SelectItem(selectedRequestType != null ? selectedRequestType.id : null, null, false, null, null, null, 62);
        dialog.onSelect = item -> {
            // Reset first, so a selection matching no type, or a null selection, leaves no type
            // chosen. If ids repeat, the last match wins.
            selectedRequestType = null;
            for (RequestTypeDataResponse type : types) {
                if (item != null && Intrinsics.areEqual(type.id, item.key)) {
                    selectedRequestType = type;
                }
            }
            ((TextInputViewV3) findCachedView(ViewIds.tivTypeRequest)).setContent(item != null ? item.value : null);
            return Unit.INSTANCE;
        };
        FragmentManager manager = getChildFragmentManager();
        dialog.showDialog(manager);
    }

    @Override
    public void showFiles(ArrayList<RequestTypeDataResponse> types) {
        // Only stores the list; the picker opens on the next tap.
        this.requestTypes = types;
    }

    /**
     * Fills the requester from the phone lookup. A failed lookup (null) leaves the fields as typed.
     */
    @Override
    public void showInfo(UserInfoByPhone info) {
        if (info == null) {
            return;
        }
        ((TextInputViewV3) findCachedView(ViewIds.tivRequestObject)).setContent(info.fullName);
        // A successful lookup replaces the requester type and all three locations, and levels
        // missing from the lookup become null.
        this.requestTypeId = info.requestObject;
        ((TextInputViewV3) findCachedView(ViewIds.tivUserTypeRequest)).setContent(info.requestObjectText);
        this.selectedProvince = toLocation(info.provinceId, info.provinceIdText, AdminLevel.PROVINCE);
        this.selectedDistrict = toLocation(info.districtId, info.districtIdText, AdminLevel.DISTRICT);
        this.selectedWard = toLocation(info.wardId, info.wardIdText, AdminLevel.WARD);
        this.address = info.address;
        refreshAddressFields();
    }

    /**
     * Shows a request being edited in every field.
     */
    @Override
    public void showRequest(RequestSupportResponse detail) {
        if (detail == null) {
            return;
        }
        // Keeping the request makes submit update it instead of creating a new one.
        this.request = detail;
        ((TextInputViewV3) findCachedView(ViewIds.tivPhone)).setContent(detail.phoneNumber);
        ((TextInputViewV3) findCachedView(ViewIds.tivRequestObject)).setContent(detail.requestSenderText);
        this.requestTypeId = detail.requestObject;
        ((TextInputViewV3) findCachedView(ViewIds.tivUserTypeRequest)).setContent(detail.requestObjectText);
        this.selectedProvince = toLocation(detail.provinceId, detail.provinceIdText, AdminLevel.PROVINCE);
        this.selectedDistrict = toLocation(detail.districtId, detail.districtIdText, AdminLevel.DISTRICT);
        this.selectedWard = toLocation(detail.wardId, detail.wardIdText, AdminLevel.WARD);
        this.address = detail.address;
        refreshAddressFields();
        this.createDate = FormatUtilsKt.parseDate(detail.requestDate);
        ((TextInputViewV3) findCachedView(ViewIds.tivCreateDateRequest)).setContent(FormatUtilsKt.formatDate$default(createDate, null, 1));
        this.selectedRequestType = new RequestTypeDataResponse();
        // The type id arrives as text: "12" becomes 12, while a non-numeric value becomes null and
        // is then sent back as a null requestType2.
        this.selectedRequestType.id = detail.requestType2 != null ? StringsKt.toIntOrNull(detail.requestType2) : null;
        this.selectedRequestType.requestType2 = detail.requestType2Text;
        ((TextInputViewV3) findCachedView(ViewIds.tivTypeRequest)).setContent(detail.requestType2Text);
        ((TextInputViewV3) findCachedView(ViewIds.tivContentRequest)).setContent(detail.content);
        // A receiver is rebuilt only when the request has one; otherwise it is cleared.
        if (detail.receiver != null) {
            this.receiver = new UserInfoResponse();
            this.receiver.id = detail.receiver;
            this.receiver.fullName = detail.receiverText;
        } else {
            this.receiver = null;
        }
        ((TextInputViewV3) findCachedView(ViewIds.tivReciever)).setContent(detail.receiverText);
        // organizationRelated is kept as organizationUnitName, which submit turns back into a
        // UserReplaceParam.
        ArrayList<UserInfoResponse> people = new ArrayList<>();
        if (detail.relatedPeople != null) {
            for (UserReplaceParam related : detail.relatedPeople) {
                UserInfoResponse user = new UserInfoResponse();
                user.id = related.getUserRelated();
                user.fullName = related.getUserRelatedText();
                user.organizationUnitName = related.getOrganizationRelated();
                people.add(user);
            }
        }
        peopleAdapter.replaceAll(people);
        // Removals marked before the fresh copy arrived are discarded, because the attachment list
        // is replaced.
        this.attachments.clear();
        // Copied so the adapter does not hold the response's own list.
        attachmentAdapter.replaceAll(detail.filesAttachment != null ? new ArrayList<>(detail.filesAttachment) : new ArrayList<>());
    }

    /**
     * The new files are uploaded; the request is sent with them.
     */
    @Override
    public void showRequests(ArrayList<FileAttachment> uploaded) {
        submit(uploaded);
    }

    /**
     * Builds the request from the fields and sends it: files kept from the server, the uploaded ones
     * (ADD) and the removed ones (DELETE).
     */
    public final void submit(ArrayList<FileAttachment> uploaded) {
        // Reusing the loaded request sends its other fields back unchanged; only the fields set
        // below are replaced.
        RequestSupportResponse target = this.request != null ? this.request : new RequestSupportResponse();
        // Phone, requester name and content are trimmed; the two picker texts are sent as shown.
        target.phoneNumber = ((TextInputViewV3) findCachedView(ViewIds.tivPhone)).getContent().trim();
        target.requestSenderText = ((TextInputViewV3) findCachedView(ViewIds.tivRequestObject)).getContent().trim();
        target.requestObject = requestTypeId;
        target.requestObjectText = ((TextInputViewV3) findCachedView(ViewIds.tivUserTypeRequest)).getContent();
        // Ids and names come from the selected locations, not from the field text.
        target.provinceId = selectedProvince != null ? selectedProvince.id : null;
        target.provinceIdText = selectedProvince != null ? selectedProvince.text : null;
        target.districtId = selectedDistrict != null ? selectedDistrict.id : null;
        target.districtIdText = selectedDistrict != null ? selectedDistrict.text : null;
        target.wardId = selectedWard != null ? selectedWard.id : null;
        target.wardIdText = selectedWard != null ? selectedWard.text : null;
        target.address = address;
        target.requestDate = FormatUtilsKt.formatDate(createDate, "yyyy-MM-dd'T'HH:mm:ssZ");
        // The type id goes back as text, for example 12 becomes "12".
        target.requestType2 = selectedRequestType != null && selectedRequestType.id != null ? String.valueOf(selectedRequestType.id) : null;
        target.requestType2Text = ((TextInputViewV3) findCachedView(ViewIds.tivTypeRequest)).getContent();
        target.content = ((TextInputViewV3) findCachedView(ViewIds.tivContentRequest)).getContent().trim();
        target.receiver = receiver != null ? receiver.id : null;
        target.receiverText = receiver != null ? receiver.fullName : null;
        ArrayList<UserReplaceParam> related = new ArrayList<>();
        for (UserInfoResponse user : peopleInvolved) {
            related.add(new UserReplaceParam(user.id, user.fullName, user.organizationUnitName));
        }
        target.relatedPeople = related;
        // Order is files kept from the server, then uploaded files, then removed files.
        ArrayList files = new ArrayList();
        for (Object item : attachmentAdapter.items) {
            FileAttachment file = (FileAttachment) item;
            // Local files are left out here, because their uploaded versions arrive in the
            // uploaded parameter.
            if (file != null && file.fileId != null && file.fileId.length() != 0) {
                files.add(file);
            }
        }
        for (FileAttachment file : uploaded) {
            // Each uploaded file is marked ADD through its entity state delegate before it is
            // added.
            file.entityStateDelegate.setValue(BaseEntity.properties[0], ActionMode.ADD);
            files.add(file);
        }
        // Removed server files were already marked DELETE when they were collected.
        files.addAll(attachments);
        target.filesAttachment = files;

        RequestPresenter presenter = (RequestPresenter) getPresenter();
        // Chosen by whether an edited request exists: BindRequestAction creates and
        // ObserveRequestAction updates.
        if (this.request == null) {
            presenter.withView(new BindRequestAction(presenter, target));
        } else {
            presenter.withView(new ObserveRequestAction(presenter, target));
        }
    }

    /**
     * The request was created (ViewCallback): the lists reload and the form closes.
     */
    @Override
    public void showError(Object result) {
        showMessage(getString(R.string.add_success), 0);
        EventBus.getDefault().post(new RefreshRequestEvent());
        requireBaseActivity().onBackPressed();
    }

    /**
     * The request was updated (PresenterCallback): its detail and the lists reload and the form
     * closes.
     */
    @Override
    public void hideContent() {
        showMessage(getString(R.string.edit_success), 0);
        EventBus.getDefault().post(new ReloadSupportRequestEvent());
        EventBus.getDefault().post(new RefreshRequestEvent());
        requireBaseActivity().onBackPressed();
    }

    /**
     * Adds a picked file (101) or the captured photo or video (300, 400) to the attachments.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results add nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // A missing intent or URI is ignored.
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                Pair<String, Long> nameAndSize = AppUtilsKt.getFileNameAndSize(requireBaseActivity().getContentResolver(), uri);
                String fileName = nameAndSize.getFirst();
                Long fileSize = nameAndSize.getSecond();
                // Files other than images are limited to 25 MB.
                if (!FormatUtilsKt.isImageFile(fileName) && fileSize != null && fileSize > 25 * 1024 * 1024) {
                    showWarning(getString(R.string.error_max_upload_file_size), 0);
                    return;
                }
                // The new row has no fileId, so validateAndSubmit treats it as a file to upload;
                // the uri is kept for that upload.
                FileAttachment file = new FileAttachment(null, null, fileName, null, fileSize, null, null, 107);
                file.uri = uri;
                attachmentAdapter.addItem(file);
            }
        } else if (requestCode == 300 || requestCode == 400) {
            // Capture results reuse cameraFile and are not size-checked.
            FileAttachment file = new FileAttachment(null, null, null, null, null, null, null, 127);
            file.setFile(cameraFile);
            attachmentAdapter.addItem(file);
        }
    }

    /**
     * Delegates to the shared view cache lookup.
     */
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }
}
