/*
 * Full-screen bottom sheet for choosing users from a searchable list. Callers set title and
 * multiSelect before the view is created, since onViewCreated reads them once. Every search goes
 * through the presenter, and its results arrive in showUsers, which feeds the adapter. In single
 * mode a tap returns a one-item list and closes the sheet; in multi mode taps toggle each user's
 * isNew flag, and Done returns the loaded users whose flag is set.
 */
package app.ui.userselect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import app.base.fragment.MvpBottomSheetFragment;

import app.response.UserInfoResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public final class UserSelectFragment extends MvpBottomSheetFragment<UserSearchPresenter> implements UserSelectView {
    public String title;
    public boolean multiSelect;
    public Function1<? super ArrayList<UserInfoResponse>, Unit> onSelected;
    public UserAdapter adapter;
    public HashMap<Integer, View> viewCache;
    public ArrayList<UserInfoResponse> allItems = new ArrayList<>();
    /**
     * Every user loaded by any search is appended here, and Done picks the flagged ones from it.
     */
    public ArrayList<UserInfoResponse> selectedItems = new ArrayList<>();

    @Override
    public int getPosition() {
        return R.layout.layout_user_bottom_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (title != null && title.length() != 0)
            ((AppCompatTextView) findCachedView(ViewIds.tvTitle)).setText(title);

        // Done is shown only in multi mode, where a selection needs a confirm step.
        if (multiSelect) {
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(ViewIds.tvDone));
            AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvDone), it -> {
                // Null entries and unflagged users are left out, and the result is a fresh list.
                if (onSelected != null)
                    onSelected.invoke(new ArrayList<UserInfoResponse>(CollectionsKt.filter(selectedItems, item -> item != null && item.isNew)));
                dismiss();
                return Unit.INSTANCE;
            });
        } else {
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(ViewIds.tvDone));
        }

        // The adapter must exist before searchUsers runs, because searchUsers uses it first.
        adapter = new UserAdapter(getSafeContext(), null, this::onItemClick);
        ((RecyclerView) findCachedView(ViewIds.rvSelect)).setAdapter(adapter);

        ((SearchView) findCachedView(ViewIds.svSearchData)).queryListener = query -> {
            // Each query change starts a new search with the current query text.
            searchUsers();
            return Unit.INSTANCE;
        };
        AppUtilsKt.setOnClick((AppCompatImageView) findCachedView(ViewIds.ivClose), it -> {
            dismiss();
            return Unit.INSTANCE;
        });

        searchUsers();
    }

    public final void searchUsers() {
        // Puts the list into its loading state, then asks the presenter for users matching the
        // search box text; it only works after onViewCreated has set the adapter.
        adapter.setLoading(true);
        getPresenter().search(((SearchView) findCachedView(ViewIds.svSearchData)).getQuery());
    }

    @Override
    public void showUsers(@Nullable ArrayList<UserInfoResponse> users) {
        if (users != null) selectedItems.addAll(users);
        // Mark the loaded entries whose id matches an entry of allItems
        for (UserInfoResponse item : allItems) {
            // Ids are compared with null-safe equality, so two users without an id also match.
            UserInfoResponse selectedItem =
                    CollectionsKt.firstOrNull(selectedItems, find -> Intrinsics.areEqual(find != null ? find.id : null, item != null ? item.id : null));
            if (selectedItem != null)
                selectedItem.isNew = true;
        }
        adapter.addAll(users);
    }

    private Unit onItemClick(@Nullable UserInfoResponse item) {
        if (multiSelect) {
            // Multi mode flips the user's flag, e.g. from false to true on the first tap and back
            // on the second, and the sheet stays open.
            if (item != null) item.isNew = !item.isNew;
            adapter.removeElement(item);
        } else {
            // Single mode returns a list holding just the tapped user and closes the sheet.
            if (onSelected != null)
                onSelected.invoke(CollectionsKt.arrayListOf(new UserInfoResponse[]{item}));
            dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @NonNull
    @Override
    public UserSearchPresenter createPresenter() {
        return new UserSearchPresenterImpl();
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Entries stay until onDestroyView clears them, so lookups after the first are not
        // repeated.
        View result = viewCache.get(id);
        if (result == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            result = root.findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
