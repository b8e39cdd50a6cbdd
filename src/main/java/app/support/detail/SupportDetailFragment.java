/*
 * Hosts the support detail screen. It parses a RequestSupportResponse from the DATA argument,
 * registers on the default EventBus, wires the back, more and edit buttons, and fills the tabs
 * after a short delay. The detail field is the state shared with the click actions and tab setup.
 * editedDetail holds the pending change built by StatusChangeAction and completed in onEvent
 * before it goes to SupportDetailPresenter. A child fragment result under this class's name
 * replaces detail and refreshes the buttons; showDetail does the same after a successful update
 * and also posts a SupportChangedEvent.
 */
package app.support.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.cache.CacheReader;
import app.enums.SupportRequestStatus;
import app.request.model.NameHolder;
import app.request.model.SupportChangedEvent;
import app.response.LoginAppResponse;
import app.response.RequestSupportResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Shows a support request with its info and feedback tabs.
 */
public final class SupportDetailFragment extends MvpFragment implements SupportDetailView {

    /**
     * Builds the arguments read by onViewCreated; the DATA and KEY_CHAT keys must match the reads
     * there.
     */
    public static final ArgsFactory companion = new ArgsFactory(null);
    /**
     * Current request as last parsed or returned by the presenter; null when DATA is missing,
     * empty or not parseable as RequestSupportResponse.
     */
    public RequestSupportResponse detail;
    /**
     * Pending copy with a new status; null until a status is picked, and sent as it is, null
     * included, by onEvent.
     */
    public RequestSupportResponse editedDetail;
    /**
     * Created lazily in findCachedView and emptied in onDestroyView so that views of a destroyed
     * layout are not returned.
     */
    public HashMap viewCache;

    /** Looks a view up once and keeps it per id. */
    @Override
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        // A lookup that found nothing is stored as null, and null counts as a miss, so the next
        // call searches again.
        if(cached == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, nothing is cached and null is returned.
            if(root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cached);
        }

        return cached;
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_support_detail_container;
    }

    @Override
    public void clearCachedViews() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        this.requireBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown keeps the cache from handing out views of the old
        // layout once a new one is built.
        this.clearCachedViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The guard stops a rebuilt view from registering twice, since onViewCreated runs each
        // time the view is created.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Object parsed = null;
        String data ;

        if (this.getArguments()!=null) data = this.getArguments().getString("DATA"); else data = null;
        if (data !=null) {
            boolean isEmpty;
            if (data.length() == 0) isEmpty = true; else isEmpty = false;
            if(!isEmpty) {
                try {
                    // Any parse failure leaves detail null instead of failing the screen.
                    parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                            .fromJson(data, RequestSupportResponse.class);
                } catch (Exception e) {
                    parsed = null;
                }
            }
        }

        this.detail = (RequestSupportResponse)parsed;
        // Tab setup runs 50 ms later and reads detail then, so detail must be assigned before this
        // call.
        BaseFragment.delayedAction$default(this, 50L, null, new TabSetupAction(this), 2, null);
        AppCompatImageView backButton = (AppCompatImageView)this.findCachedView(ViewIds.ivBack);
        AppUtilsKt.setOnClick(backButton, new ButtonClickAction(0, this));
        AppCompatImageView moreButton = (AppCompatImageView)this.findCachedView(ViewIds.ivMore);
        AppUtilsKt.setOnClick(moreButton, new MoreMenuClickAction(this));
        AppCompatImageView editButton = (AppCompatImageView)this.findCachedView(ViewIds.ivEdit);
        AppUtilsKt.setOnClick(editButton, new ButtonClickAction(1, this));
        // Child fragments return an updated request under this class's name as the request key. It
        // is parsed like the arguments and replaces detail, even with null when the data is
        // missing or bad.
        this.getChildFragmentManager().setFragmentResultListener(SupportDetailFragment.class.getName(), this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle result) {
                Object parsedResult = null;
                SupportDetailFragment fragment = SupportDetailFragment.this;
                String resultData = result.getString("DATA");
                if(resultData !=null) {
                    boolean isEmpty ;
                    if(resultData.length() == 0) isEmpty = true; else isEmpty = false;
                    if(!isEmpty) {
                        try {
                            parsedResult = new GsonBuilder().enableComplexMapKeySerialization().create()
                                    .fromJson(resultData, RequestSupportResponse.class);
                        } catch (Exception e) {
                            parsedResult = null;
                        }
                    }
                }

                fragment.detail = (RequestSupportResponse)parsedResult;
                SupportDetailFragment host = SupportDetailFragment.this;
                Integer state;
                if(host.detail!=null) state = host.detail.state; else state = null;
                host.updateActionButtons(state);

                boolean openChat;
                Bundle arguments = SupportDetailFragment.this.getArguments();
                // KEY_CHAT from the original arguments moves the pager to index 1, the feedback
                // page built by TabSetupAction.
                if (arguments != null) openChat = arguments.getBoolean("KEY_CHAT"); else openChat = false;

                if (openChat) {
                    ViewPager pager = (ViewPager)SupportDetailFragment.this.findCachedView(ViewIds.vpSupportContainer);
                    pager.setCurrentItem(1);
                }

                TabLayout tabs = (TabLayout)SupportDetailFragment.this.findCachedView(ViewIds.tlSupportContainer);
                // The tab strip is made visible only once such a result arrives.
                AppUtilsKt.setVisible(tabs);
            }
        });
    }

    @Override
    public void showDetail(RequestSupportResponse detail) {
        this.detail = detail;
        Integer state;
        if (detail!=null) state = detail.state; else state= null;
        this.updateActionButtons(state);
        // Subscribers on the default bus learn that the request changed.
        EventBus.getDefault().post(new SupportChangedEvent());
    }

    @Override
    public Presenter createPresenter() {
        return new SupportDetailPresenterImpl();
    }

    /** Shows the edit actions only for pending or processing requests that are unassigned or assigned to the current user. */
    public final void updateActionButtons(Integer state) {
        // For example, state PROCESSING with a receiver isZero accepts allows editing, and
        // PROCESSING with receiver 5 allows it only for user id 5. Any other state, or null,
        // disallows it.
        boolean editable = false;
        if(state != null && state.intValue() == SupportRequestStatus.PENDING.getCode()
                || state != null && state.intValue() == SupportRequestStatus.PROCESSING.getCode()) {
            RequestSupportResponse current = this.detail;
            Long receiver;
            if(current!=null) receiver = current.receiver; else receiver=null;
            if(FormatUtilsKt.isZero(receiver)) {
                editable = true;
            } else {
                current = this.detail;
                Long owner;
                if(current!=null) owner = current.receiver; else owner=null;
                LoginAppResponse user = CacheReader.loadAppUserInfo();
                editable = Intrinsics.areEqual(owner, user != null ? user.id : null);
            }
        }

        // When editable, ivEdit2 is left untouched. Otherwise the more button keeps its space but
        // is hidden, and both edit buttons are removed from the layout.
        if(editable){
            AppCompatImageView moreButton = (AppCompatImageView)this.findCachedView(ViewIds.ivMore);
            AppUtilsKt.setVisible(moreButton);
            AppCompatImageView editButton = (AppCompatImageView)this.findCachedView(ViewIds.ivEdit);
            AppUtilsKt.setVisible(editButton);
            return;
        }

        AppCompatImageView moreButton = (AppCompatImageView)this.findCachedView(ViewIds.ivMore);
        AppUtilsKt.setInvisible(moreButton);
        AppCompatImageView secondEditButton = (AppCompatImageView)this.findCachedView(ViewIds.ivEdit2);
        AppUtilsKt.setGone(secondEditButton);
        AppCompatImageView editButton = (AppCompatImageView)this.findCachedView(ViewIds.ivEdit);
        AppUtilsKt.setGone(editButton);
    }

    @Subscribe
    public final void onEvent(NameHolder event) {
        // Puts the event's name into the pending copy as the result summary and assigns the
        // request to the cached user, then sends it. Each step is skipped when editedDetail or the
        // user is null.
        RequestSupportResponse edited = this.editedDetail;
        if(edited != null) {
            edited.summaryResultsSupport = event.name;
        }

        LoginAppResponse user = CacheReader.loadAppUserInfo();
        if(user != null) {
            RequestSupportResponse target = this.editedDetail;
            if(target != null) {
                target.receiver = user.id;
            }

            target = this.editedDetail;
            if(target != null) {
                target.receiverText = user.fullName;
            }
        }

        ((SupportDetailPresenter)this.getPresenter()).updateDetail(this.editedDetail);
    }

    public static final class ArgsFactory {
        public ArgsFactory(DefaultConstructorMarker marker) {
        }

        public final Bundle newArguments(RequestSupportResponse detail, boolean openChat) {
            // The detail is stored as a JSON string so onViewCreated can parse it back; a null
            // detail is still passed through toJson.
            Pair[] pairs = new Pair[]{new Pair("DATA", FormatUtilsKt.toJson(detail)), new Pair("KEY_CHAT", openChat)};
            return BundleKt.bundleOf(pairs);
        }
    }
}
