/*
 * Popup window listing items for a single choice. Each time the popup is about to show,
 * onBeforeShow builds a fresh adapter over items with a PopupItemCallback and attaches it to
 * rvSelect in the content view. When the adapter invokes that callback, the item goes to onSelect,
 * if set, and the popup dismisses.
 */
package app.select.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ViewIds;
import app.base.fragment.BasePopupWindow;
import app.base.item.SelectItem;
import app.ui.select.PopupSelectOptionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class SingleSelectPopup extends BasePopupWindow {
    /**
     * Must be assigned before showing; this list is passed as is to the adapter.
     */
    public ArrayList<SelectItem<?, String>> items;
    public Function1<? super SelectItem<?, String>, Unit> onSelect;

    public SingleSelectPopup(
            final Context context
    ) {
        super(context);
    }

    /**
     * Left empty; all list setup happens in onBeforeShow.
     */
    @Override
    public void initViews() {
    }

    public PopupSelectOptionAdapter adapter;

    @Override
    public void onBeforeShow() {
        View contentView = getContentView();
        Context context = contentView.getContext();
        ArrayList<SelectItem<?, String>> itemList = items;
        adapter = new PopupSelectOptionAdapter(context, itemList, new PopupItemCallback());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ViewIds.rvSelect);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_dialog_single_select;
    }

    private final class PopupItemCallback extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
        /**
         * As an inner class it reads the popup's onSelect at call time, so reassigning onSelect
         * after showing still takes effect; dismiss runs even with no handler.
         */
        @Override
        public Unit invoke(SelectItem<?, String> selectItem) {
            Function1<? super SelectItem<?, String>, Unit> callback = onSelect;
            if (callback != null) {
                callback.invoke(selectItem);
            }
            dismiss();
            return Unit.INSTANCE;
        }

        PopupItemCallback() {
            super(1);
        }
    }
}
