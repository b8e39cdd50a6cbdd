/*
 * Binds SelectItem rows into item_single_select with the main text, an optional second line taken
 * from the item's tag, and an icon in ivIcon that reflects the selected flag, then reports taps
 * through onItemSelected. Selected rows use the primary text color and either maxLimit or a
 * checked radio drawable. Other rows use textBlack and either limit or an empty radio drawable.
 * Nothing here changes selected, so moving the single choice is left to the callback's owner
 * followed by a rebind.
 */
package app.ui.select;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.SelectItem;
import app.base.item.ViewState;

import app.ViewIds;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class SingleSelectOptionAdapter extends BaseRecyclerAdapter
{
    @Override
    public int getContentLayoutId()
    {
        return R.layout.item_single_select;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i)
    {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int n)
    {

        SelectItem<?, String> item = (SelectItem<?, String>)viewState;

        View itemView = baseViewHolder.itemView;

        AppCompatTextView contentText = itemView.findViewById(ViewIds.tvContent);

        contentText.setText((item != null) ? item.value : null);

        // The tag is cast to String and used as the text of the sub line.
        CharSequence tag = (CharSequence)((item != null) ? (String)((SelectItem) item).tag : null);

        boolean isInterVisible;

        // isInterVisible is true when the sub line must be hidden: a null tag or an empty one.
        // Example: tag "" hides it with setGone, while tag "A" shows "A".
        if (tag == null || tag.length() == 0)
        {
            isInterVisible = true;
        } else isInterVisible = false;

        if (isInterVisible)
        {

            AppCompatTextView appCompatTextView = itemView.findViewById(ViewIds.tvSubContent);
            AppUtilsKt.setGone(appCompatTextView);
        }
        else
        {

            AppCompatTextView appCompatTextView = itemView.findViewById(ViewIds.tvSubContent);
            AppUtilsKt.setVisible(appCompatTextView);

            AppCompatTextView subContentText = itemView.findViewById(ViewIds.tvSubContent);
            subContentText.setText((item != null) ? (String) item.tag : null);

        }

        Integer limit;

        // Selected rows switch the main text to the primary color; the icon choice follows.
        if(item != null && item.selected)
        {
            AppCompatTextView contentTextView = itemView.findViewById(ViewIds.tvContent);
            Context context = itemView.getContext();
            contentTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

            AppCompatImageView iconView;
            int i;
            // For a selected row, maxLimit, when set, is passed directly as the icon's drawable
            // resource; when it is null, ic_radio_checked is used.
            if(item.maxLimit == null)
            {

                iconView = (AppCompatImageView) itemView.findViewById(ViewIds.ivIcon);
                i = R.drawable.ic_radio_checked;
            }
            else
            {

                iconView = (AppCompatImageView) itemView.findViewById(ViewIds.ivIcon);
                i = item.maxLimit;
            }

            iconView.setImageResource(i);
        }
        else
        {
            AppCompatTextView contentTextView = itemView.findViewById(ViewIds.tvContent);
            Context context = itemView.getContext();
            contentTextView.setTextColor(ContextCompat.getColor(context, R.color.textBlack));

            AppCompatImageView iconView;
            // For unselected or null rows, limit, when set, is the drawable resource; otherwise
            // ic_radio_check_none is used. Example: a null item gives limit null and so the empty
            // radio icon.
            limit = (item != null) ? item.limit : null;

            iconView = itemView.findViewById(ViewIds.ivIcon);

            if (limit == null)
            {
                limit = R.drawable.ic_radio_check_none;
            } else
            {

                limit = item.limit;
            }

            iconView.setImageResource(limit);

        }

        // A new listener is attached per bind so the tap reports this row's current item, possibly
        // null.
        AppUtilsKt.setOnClick(itemView,new SingleSelectOptionClickListener(this, item));
    }

    /**
     * Callback receiving the tapped row's item; when it is null, taps do nothing.
     */
    public final Function1<SelectItem<?,String>, Unit> onItemSelected;

    public SingleSelectOptionAdapter(Context context, ArrayList<SelectItem<?,String>> list, Function1<? super SelectItem<?,String>, Unit> onItemSelected)
    {
        super(context, list);

        this.onItemSelected = (Function1<SelectItem<?,String>,Unit>) onItemSelected;
    }


}
