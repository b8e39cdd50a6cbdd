/*
 * Shows the detail of one support request. When the view is created, the fragment reads the
 * request id, wires the attachment and people-involved lists and five collapsible section headers,
 * then asks the presenter to load the detail with loading shown. The presenter calls back
 * onRequestPicked, which fills the fields, the status badge, both lists and the result and rating
 * sections. It then publishes the request as JSON through a fragment result keyed by
 * SupportDetailFragment's class name. A ReloadSupportRequestEvent on the EventBus loads the detail
 * again without the loading indicator, and view lookups go through a cache that is cleared when
 * the view is destroyed.
 */
package app.request.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.enums.SupportRequestStatus;
import app.imagepreview.FileDownloadTask;
import app.support.detail.SupportDetailFragment;
import app.request.model.BooleanHolder;
import app.request.model.ReloadSupportRequestEvent;
import app.involved.adapter.AttachmentAdapter;
import app.involved.adapter.PeopleInvolvedAdapter;
import app.response.FileAttachment;
import app.response.RequestSupportResponse;
import app.response.UserInfoResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.SectionToggleListener;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.data.params.UserReplaceParam;
import vn.com.cyretro.binhdien.staff.R;

public final class SupportInfoFragment extends MvpFragment implements RequestPickListener {

    /**
     * Null when the fragment has no arguments; it is passed unchanged to the presenter on both the
     * first load and reloads.
     */
    public Long requestId;
    public AttachmentAdapter adapterAttachment;
    public PeopleInvolvedAdapter adapterPeopleInvolved;
    /**
     * Its listener is cleared in onPause so a finishing download does not call back into a paused
     * fragment.
     */
    public FileDownloadTask pendingTask;
    /**
     * Created on first lookup and emptied in clearFindViewByIdCache.
     */
    public HashMap<Integer, View> viewCache;

    /** Asks for storage access before downloading the given attachment. */
    public static final void requestStoragePermission(SupportInfoFragment fragment, FileAttachment attachment) {
        // Passes a DownloadAttachmentAction bound to this fragment and attachment, together with
        // the shared PermissionDeniedAction instance, and asks for read and write external storage
        // in one call.
        fragment.getBaseActivity().requestPermissions(new DownloadAttachmentAction(fragment, attachment),
                PermissionDeniedAction.INSTANCE, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_support_info;
    }

    @Override
    public Presenter createPresenter() {
        return new SupportInfoPresenter();
    }

    /**
     * Reloads with isInit false, so the callback leaves the loading indicator untouched for a
     * refresh triggered from elsewhere.
     */
    @Subscribe
    public final void onEvent(ReloadSupportRequestEvent event) {
        ((PeopleInvolvedView) getPresenter()).setPersonSelected(requestId, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A bundle that lacks KEY_DATA gives 0 from getLong rather than null.
        requestId = arguments != null ? Long.valueOf(arguments.getLong("KEY_DATA")) : null;
        // Both adapters start with empty lists and are filled only in onRequestPicked.
        adapterAttachment = new AttachmentAdapter(getBaseActivity(), new ArrayList<>(), new AttachmentClickListener(this));
        RecyclerView rvAttachments = (RecyclerView) findCachedViewById(ViewIds.rvAttachments);
        rvAttachments.setAdapter(adapterAttachment);

        adapterPeopleInvolved = new PeopleInvolvedAdapter(getBaseActivity(), new ArrayList<>(),
                new PeopleInvolvedClickListener(this));
        RecyclerView rvPeopleInvolved = (RecyclerView) findCachedViewById(ViewIds.rvPeopleInvolved);
        rvPeopleInvolved.setAdapter(adapterPeopleInvolved);

        // The headers get indices 0 to 4 in this order: general info, content, processing, result,
        // rate.
        AppUtilsKt.setOnClick((LinearLayout) findCachedViewById(ViewIds.lnTitleGeneralInfo),
                new SectionToggleListener(0, this));
        AppUtilsKt.setOnClick((LinearLayout) findCachedViewById(ViewIds.lnTitleContent),
                new SectionToggleListener(1, this));
        AppUtilsKt.setOnClick((LinearLayout) findCachedViewById(ViewIds.lnTitleProcessing),
                new SectionToggleListener(2, this));
        AppUtilsKt.setOnClick((LinearLayout) findCachedViewById(ViewIds.lnTitleResult),
                new SectionToggleListener(3, this));
        AppUtilsKt.setOnClick((LinearLayout) findCachedViewById(ViewIds.lnTitleRate),
                new SectionToggleListener(4, this));
        ((PeopleInvolvedView) getPresenter()).setPersonSelected(requestId, true);

        // The guard matters because onViewCreated runs again whenever the view is recreated, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Looks up a view of the fragment by id, caching it for later calls. */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null stored for an id reads the same as a miss, so an id the layout lacks is searched
        // again on every call.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onRequestPicked(RequestSupportResponse request) {
        // Only the value 1 posts true; a null request, a null field or any other number posts
        // false.
        Integer haveAccount = request != null ? request.haveAccountByPhoneNumber : null;
        boolean isHappening = haveAccount != null && haveAccount.intValue() == 1;
        EventBus.getDefault().post(new BooleanHolder(isHappening));
        BaseRecyclerAdapter.updateDataEmpty(adapterAttachment, false, 1, null);
        BaseRecyclerAdapter.updateDataEmpty(adapterPeopleInvolved, false, 1, null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivPhone)).setText(request != null ? request.phoneNumber : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivRequestObject)).setText(request != null ? request.requestSenderText : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivProvince)).setText(request != null ? request.provinceIdText : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivDistrict)).setText(request != null ? request.districtIdText : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivWard)).setText(request != null ? request.wardIdText : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivAddress)).setText(request != null ? request.address : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivTypeRequestObject))
                .setText(request != null ? request.requestObjectText : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivCreateDateRequest))
                .setText(FormatUtilsKt.formatDateDefault(
                        FormatUtilsKt.parseDate(request != null ? request.createdDate : null), null, 1));
        String requestTypeName;
        CharSequence trimmedTypeName;
        // Visibility is decided on the trimmed text but the untrimmed text is shown: "  " hides
        // the field, while " Repair " shows " Repair ".
        if (request != null && (requestTypeName = request.requestType2Text) != null) {
            trimmedTypeName = StringsKt.trim((CharSequence) requestTypeName).toString();
        } else {
            trimmedTypeName = null;
        }
        EditTextWithTitle tivTypeRequest = (EditTextWithTitle) findCachedViewById(ViewIds.tivTypeRequest);
        if (trimmedTypeName == null || trimmedTypeName.length() == 0) {
            AppUtilsKt.gone(tivTypeRequest);
        } else {
            AppUtilsKt.visible(tivTypeRequest);
            tivTypeRequest.setText(request != null ? request.requestType2Text : null);
        }
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivContentRequest)).setText(request != null ? request.content : null);
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivUserRequest)).setText(request != null ? request.receiverText : null);

        // Unknown status codes fall back to PENDING
        Integer processingStatus = request != null ? request.state : null;
        SupportRequestStatus type = null;
        // The first constant whose code equals the state wins, and a null state matches none.
        for (SupportRequestStatus status : SupportRequestStatus.values()) {
            if (processingStatus != null && status.code == processingStatus.intValue()) {
                type = status;
                break;
            }
        }
        if (type == null) {
            type = SupportRequestStatus.PENDING;
        }

        AppCompatTextView tvStatus = (AppCompatTextView) findCachedViewById(ViewIds.tvStatus);
        tvStatus.setText(getString(type.textRes));
        // A status with no case below keeps whatever colours the badge already had.
        switch (type) {
            case PENDING:
                tvStatus.setBackgroundColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.support_request_pending_background));
                tvStatus.setTextColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.support_request_pending));
                break;
            case PROCESSING:
                tvStatus.setBackgroundColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.support_request_processing_background));
                tvStatus.setTextColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.support_request_processing));
                break;
            case WAITING_RATER:
                tvStatus.setBackgroundColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.color_wait_background));
                tvStatus.setTextColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.colorPrimary));
                break;
            case DONE:
                tvStatus.setBackgroundColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.support_request_done_background));
                tvStatus.setTextColor(AppUtilsKt.getColorAt(getBaseActivity(), R.color.support_request_done));
                break;
        }

        ArrayList<FileAttachment> filesAttachment = request != null ? request.filesAttachment : null;
        AppCompatTextView tvAttachFile = (AppCompatTextView) findCachedViewById(ViewIds.tvAttachFile);
        RecyclerView rvAttachments = (RecyclerView) findCachedViewById(ViewIds.rvAttachments);
        // The size is null when the list is null, and isNotZero decides whether the label and the
        // list are shown or hidden together.
        if (FormatUtilsKt.isNotZero(filesAttachment != null ? Integer.valueOf(filesAttachment.size()) : null)) {
            adapterAttachment.addAll(request != null ? request.filesAttachment : null);
            AppUtilsKt.visible(tvAttachFile);
            AppUtilsKt.visible(rvAttachments);
        } else {
            AppUtilsKt.gone(tvAttachFile);
            AppUtilsKt.gone(rvAttachments);
        }
        ((EditTextWithTitle) findCachedViewById(ViewIds.tivUserRequest)).setText(request != null ? request.receiverText : null);

        Iterable<UserReplaceParam> users;
        ArrayList<UserInfoResponse> relatedUsers;
        if (request != null && (users = request.relatedPeople) != null) {
            // The capacity is the collection's size, or 10 for an iterable that is not a
            // collection.
            relatedUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
            for (UserReplaceParam param : users) {
                // Only fullName and organizationUnitName are filled; every other field stays null.
                UserInfoResponse user = new UserInfoResponse(null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 65535);
                user.fullName = param.getUserRelatedText();
                user.organizationUnitName = param.getOrganizationRelated();
                relatedUsers.add(user);
            }
        } else {
            relatedUsers = null;
        }
        // Receives null when there is no request or no relatedPeople.
        adapterPeopleInvolved.addAll(relatedUsers);
        adapterPeopleInvolved.notifyDataSetChanged();

        CharSequence processingResult = request != null ? request.summaryResultsSupport : null;
        LinearLayout lnTitleResult = (LinearLayout) findCachedViewById(ViewIds.lnTitleResult);
        AppCompatTextView tvResult = (AppCompatTextView) findCachedViewById(ViewIds.tvResult);
        // The result header and text are hidden together when the summary is null or empty.
        if (processingResult == null || processingResult.length() == 0) {
            AppUtilsKt.gone(lnTitleResult);
            AppUtilsKt.gone(tvResult);
        } else {
            AppUtilsKt.visible(lnTitleResult);
            AppUtilsKt.visible(tvResult);
            tvResult.setText(request != null ? request.summaryResultsSupport : null);
        }

        LinearLayout lnTitleRate = (LinearLayout) findCachedViewById(ViewIds.lnTitleRate);
        LinearLayout lnRateInfo = (LinearLayout) findCachedViewById(ViewIds.lnRateInfo);
        // Reaching the else branch means request is non-null, so its fields are read directly
        // there.
        if ((request != null ? request.resultSupport : null) == null) {
            AppUtilsKt.gone(lnTitleRate);
            AppUtilsKt.gone(lnRateInfo);
        } else {
            AppUtilsKt.visible(lnTitleRate);
            AppUtilsKt.visible(lnRateInfo);
            ((EditTextWithTitle) findCachedViewById(ViewIds.tivRateResult)).setText(request.resultSupportText);
            EditTextWithTitle tivReason = (EditTextWithTitle) findCachedViewById(ViewIds.tivReason);
            // True shows satisfactionLevelText under the customer-care result title; false or any
            // other value shows unsatisfiedReason under the reason title.
            if (Boolean.TRUE.equals(request.resultSupport)) {
                EditTextWithTitle.setTitle(tivReason, getString(R.string.template_rate_customer_care_result), false, 2);
                tivReason.setText(request.satisfactionLevelText);
            } else {
                tivReason.setText(request.unsatisfiedReason);
                EditTextWithTitle.setTitle(tivReason, getString(R.string.reason), false, 2);
            }
        }
        // This runs after every load, reloads included, so a listener on this key receives the
        // latest request each time with KEY_CHAT false.
        String name = SupportDetailFragment.class.getName();
        FragmentKt.setFragmentResult(
                this,
                name,
                BundleKt.bundleOf(
                        new Pair<>("DATA", FormatUtilsKt.toJson(request)),
                        new Pair<>("KEY_CHAT", Boolean.FALSE)
                )
        );
    }

    @Override
    public void onPause() {
        // Only the listener is detached; the pendingTask reference stays set.
        FileDownloadTask pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.clearListener();
        }
        super.onPause();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops a recreated view from getting cached references to the old
        // view tree.
        clearFindViewByIdCache();
    }
}
