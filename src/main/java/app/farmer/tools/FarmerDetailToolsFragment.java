/*
 * Shows a farmer header (avatar, name, address, phone) above four layout rows, each wired to a
 * SupportClickListener with its own index from 0 to 3. The farmer is not read from arguments. It
 * arrives as a fragment result under this class's name, carrying JSON under "KEY_FARMER", which is
 * parsed with Gson and bound to the header views. Views are found through a per-instance
 * id-to-view cache that fills on first lookup and is cleared in onDestroyView, so a recreated view
 * tree is searched afresh. The presenter adds no behavior of its own.
 */
package app.farmer.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentKt;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.response.FarmerResponse;
import app.util.AppUtilsKt;

import com.google.gson.GsonBuilder;

import java.util.HashMap;

import kotlin.Unit;

import unnamed.SupportClickListener;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

public final class FarmerDetailToolsFragment extends MvpFragment implements ExtendedMvpView {
    /**
     * Stays null until a result arrives, and is null again after a result with missing, empty or
     * unparseable JSON.
     */
    public FarmerResponse farmer;
    public HashMap _$_findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout pointHistoryLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnPointHistory);
        // The index and this fragment are passed to the listener; what each index opens is decided
        // there.
        AppUtilsKt.setOnClick(pointHistoryLayout, new SupportClickListener(0, this));
        LinearLayout giftExchangeHistoryLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnGiftExchangeHistory);
        AppUtilsKt.setOnClick(giftExchangeHistoryLayout, new SupportClickListener(1, this));
        LinearLayout supportHistoryLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnSupportHistory);
        AppUtilsKt.setOnClick(supportHistoryLayout, new SupportClickListener(2, this));
        LinearLayout farmDiaryLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnFarmDiary);
        AppUtilsKt.setOnClick(farmDiaryLayout, new SupportClickListener(3, this));
        // The request key is this class's full name, so a sender must post its result under
        // exactly that key for the listener to fire.
        String name = FarmerDetailToolsFragment.class.getName();
        FragmentKt.setFragmentResultListener(this, name, (requestKey, bundle) -> {
            String json = bundle.getString("KEY_FARMER");
            FarmerResponse parsed;
            // Missing JSON, empty JSON and parse failures all end with a null farmer, and the
            // header then shows null text and no photo.
            if (json != null && json.length() != 0) {
                try {
                    parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                            .fromJson(json, FarmerResponse.class);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            farmer = parsed;
            // Re-read on each result from the same dimension the list adapter uses, so the header
            // photo is cropped to the same size as the list avatars.
            int size = getResources().getDimensionPixelSize(R.dimen.button_height);
            AvatarView avatarView = (AvatarView) _$_findCachedViewById(ViewIds.avAvatar);
            AvatarView.setAvatarText$default(avatarView, farmer != null ? farmer.fullName : null, false, 2);
            // With size 120 the URL becomes photo + "&mode=crop&width=120&height=120".
            avatarView.loadImage(farmer != null && farmer.photo != null ? farmer.photo
                    + ("&mode=crop&width=" + size + "&height=" + size) : null);
            TextView nameView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvName);
            nameView.setText(farmer != null ? farmer.fullName : null);
            TextView addressView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvAddress);
            addressView.setText(farmer != null ? farmer.address : null);
            TextView phoneNumberView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvPhoneNumber);
            phoneNumberView.setText(farmer != null ? farmer.phoneNumber : null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // With no view tree yet, null is returned and nothing is cached. A cached null looks like
        // a miss, so that id is looked up again next time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Presenter createPresenter() {
        return new FarmerDetailToolsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_farmer_detail_tools;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views of the destroyed tree from being returned after the view
        // is recreated.
        _$_clearFindViewByIdCache();
    }
}
