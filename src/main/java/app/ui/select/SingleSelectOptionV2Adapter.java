/*
 * Binds SelectItem rows into item_single_select_v2, which separates an item icon (ivIcon) from a
 * selection check mark (ivChecked). The text comes from value, an optional second line from tag,
 * and the icon's visibility from limit. Selection only toggles the check mark and may swap the
 * icon's drawable. Taps are forwarded to onItemSelected through a
 * SingleSelectOptionV2ClickListener bound to the row's item.
 */
package app.ui.select;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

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

public final class SingleSelectOptionV2Adapter extends BaseRecyclerAdapter
{

    @Override
    public int getContentLayoutId()
    {
        return R.layout.item_single_select_v2;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i)
    {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int n)
    {

        SelectItem item =(SelectItem)viewState;

        View itemView = baseViewHolder.itemView;

        AppCompatTextView tvContent = itemView.findViewById(ViewIds.tvContent);
        tvContent.setText((item != null) ? (String) item.value : null);

        CharSequence subText = item != null ? (String) item.tag : null;

        boolean isEmpty;
        // A null or empty tag hides the sub line with setGone; any other tag is shown as its text.
        if(subText == null || subText.length() == 0)
        {
            isEmpty = true;

        }
        else
        {
            isEmpty = false;
        }

        if (isEmpty)
        {
            AppCompatTextView subContentText = itemView.findViewById(ViewIds.tvSubContent);
            AppUtilsKt.setGone(subContentText);
        }
        else
        {

            AppCompatTextView scontentText = itemView.findViewById(ViewIds.tvSubContent);
            AppUtilsKt.setVisible(scontentText);
            AppCompatTextView subContentText = itemView.findViewById(ViewIds.tvSubContent);
            subContentText.setText((item != null) ? (String) item.tag : null);

        }

        boolean isGone;

        ImageView iconView =itemView.findViewById(ViewIds.ivIcon);

        // The icon is hidden when no icon resource is set or it is 0
        if((item == null))
            isGone = true;
        else if(item.limit == null)
            isGone = true;
        else if(item.limit == 0)
            isGone = true;
        else
            isGone = false;

        // Visibility depends only on limit, even for selected rows whose drawable comes from
        // maxLimit below. Example: a selected item with limit 0 and maxLimit set still keeps
        // ivIcon gone.
        iconView.setVisibility(isGone?View.GONE:View.VISIBLE);


        Number maxLimit;
        // Selected rows show ivChecked with ic_circle_check_primary and, when maxLimit is set, use
        // it as ivIcon's drawable; without maxLimit, ivIcon keeps the drawable it already had.
        if (item != null && item.selected)
        {
            AppCompatImageView iconView1 = itemView.findViewById(ViewIds.ivChecked);
            AppUtilsKt.setVisible(iconView1);
            ((AppCompatImageView)itemView.findViewById(ViewIds.ivChecked)).setImageResource(R.drawable.ic_circle_check_primary);

            maxLimit = item.maxLimit;
            if (maxLimit != null)
            {
                ((AppCompatImageView)itemView.findViewById(ViewIds.ivIcon)).setImageResource(maxLimit.intValue());
            }
        }
        else
        {
            AppCompatImageView iconView1 = itemView.findViewById(ViewIds.ivChecked);
            AppUtilsKt.setGone(iconView1);

            // Unselected or null rows hide the check mark and use limit as ivIcon's drawable when
            // it is present.
            maxLimit = item != null ? item.limit : null;

            if (maxLimit != null)
            ((AppCompatImageView)itemView.findViewById(ViewIds.ivIcon)).setImageResource(maxLimit.intValue());

        }

        // The casts only adjust static types; the listener holds this adapter and the bound item.
        AppUtilsKt.setOnClick(itemView,new SingleSelectOptionV2ClickListener((SingleSelectOptionV2Adapter)this,(SelectItem<Object,String>)item));
    }

    /**
     * Callback receiving the tapped row's item; a null value makes taps do nothing.
     */
    public final Function1<SelectItem<?,String>, Unit> onItemSelected;

    public SingleSelectOptionV2Adapter(Context context, ArrayList<SelectItem<?,String>> list, Function1<? super SelectItem<?,String>, Unit> onItemSelected)
    {
        super(context, list);

        this.onItemSelected = (Function1<SelectItem<?,String>,Unit>)onItemSelected;
    }

}
