/*
 * Binds each DictionaryResponse row into the item_multi_select layout, showing its text and a
 * selection icon, and passes row taps to a callback. The multiple flag, set in the constructor and
 * read at bind time, chooses between checkbox and radio drawables, while each item's isNew flag
 * decides whether the row is drawn as selected. Every bind attaches a new MultiSelectClickListener
 * holding this adapter and the row's item, so a tap reports the item currently shown in that view.
 */
package app.ui.select;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.DictionaryResponse;

import app.ViewIds;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class MultiSelectAdapter extends BaseRecyclerAdapter
{
    /**
     * Receives the tapped row's DictionaryResponse; when this is null, the click listener ignores
     * taps.
     */
    public final Function1<DictionaryResponse, Unit> onItemClick;

    @Override
    public int getContentLayoutId()
    {
        return R.layout.item_multi_select;
    }

    @Override
    public int getLoadingLayoutId()
    {
        // Layout the base adapter inflates for its loading row.
        return R.layout.view_loading_white;
    }

    @Override
    public BaseViewHolder createContentViewHolder(final View view, final int i)
    {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(final BaseViewHolder baseViewHolder, final ViewState viewState, final int n)
    {
        // The base adapter passes a ViewState, which is cast to DictionaryResponse here; a null
        // item leaves the text empty and is drawn in the unselected style.
        final DictionaryResponse item = (DictionaryResponse) viewState;

        final View itemView = baseViewHolder.itemView;

        final TextView view = (TextView) itemView.findViewById(ViewIds.tvContent);

        view.setText((item != null) ? item.text : null);

        // The selected state comes from isNew: with multiple true the icon is ic_checkmark_square,
        // otherwise ic_radio_checked. Example: multiple=false and isNew=true gives the checked
        // radio icon.
        if (item != null && item.isNew)
        {
            // Only the multiple-choice mode highlights the selected text
            if (multiple)
            {
                AppCompatTextView tvContent = (AppCompatTextView) itemView.findViewById(ViewIds.tvContent);
                Context context = itemView.getContext();
                tvContent.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            }

            AppCompatImageView ivSelected = (AppCompatImageView) itemView.findViewById(ViewIds.ivSelected);
            int i2;
            if(multiple)
            {
                i2 = R.drawable.ic_checkmark_square;
            }else
            {
                i2 = R.drawable.ic_radio_checked;
            }
            ivSelected.setImageResource(i2);
        }
        else
        {
            // Unselected or null rows are reset to textBlack, so a recycled view does not keep the
            // primary color from an earlier selected row.
            AppCompatTextView tvContent = (AppCompatTextView) itemView.findViewById(ViewIds.tvContent);
            Context context = itemView.getContext();
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.textBlack));

            AppCompatImageView ivSelected = (AppCompatImageView) itemView.findViewById(ViewIds.ivSelected);


            // The unselected icon follows the same mode switch: ic_not_checkmark_square when
            // multiple, ic_radio_check_none otherwise.
            int i2;
            if (multiple)
            {
                i2 = R.drawable.ic_not_checkmark_square;
            } else
            {
                i2 = R.drawable.ic_radio_check_none;
            }
            ivSelected.setImageResource(i2);
        }
        // The handler is replaced on every bind so the tap reports the item now bound to this
        // view; that item may be null.
        AppUtilsKt.setOnClick(itemView,new MultiSelectClickListener(this,item));
    }

    /**
     * The list goes to the base adapter, which supplies the rows bound above; the wildcard
     * callback is narrowed so the listener can call it with a DictionaryResponse.
     */
    public MultiSelectAdapter(final Context context, final ArrayList<DictionaryResponse> list, final boolean multiple, final Function1<? super DictionaryResponse, Unit> onItemClick)
    {
        super(context, (ArrayList) list);

        this.multiple = multiple;
        this.onItemClick = (Function1<DictionaryResponse, Unit>) onItemClick;
    }

    /**
     * Public and not final, so a later change affects only rows bound after it.
     */
    public boolean multiple;
}
