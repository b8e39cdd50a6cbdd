/*
 * Binds SelectItem rows whose value is a String into item_multi_select, colouring and ticking
 * selected rows and hiding the tick on the others, and reports taps through onItemSelected. The
 * selection is read from each item's selected flag. Nothing in this adapter changes that flag, so
 * the displayed state changes only when items are altered elsewhere and rebound. Each bind
 * attaches a MultiSelectOptionClickListener that carries the bound item.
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

public final class MultiSelectOptionAdapter extends BaseRecyclerAdapter<SelectItem<?, String>, BaseViewHolder>
{
    public final Function1<SelectItem<?, String>, Unit> onItemSelected;

    @Override
    public int getContentLayoutId()
    {
        return R.layout.item_multi_select;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i)
    {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, SelectItem<?, String> viewState, int n)
    {
        SelectItem item = (SelectItem)viewState;

        View itemView = baseViewHolder.itemView;

        AppCompatTextView itemContentText = (AppCompatTextView)itemView.findViewById(ViewIds.tvContent);

        // value is cast to String, matching the String type parameter; a null item leaves the text
        // empty.
        itemContentText.setText((item != null) ? (String) item.value : null);

        // Selected rows get the primary text color and a visible ivSelected icon; unselected or
        // null rows get textBlack and the icon passed to setInvisible.
        if(item != null && item.selected)
        {
            AppCompatTextView itemContentText2 = (AppCompatTextView)itemView.findViewById(ViewIds.tvContent);
            Context context = itemView.getContext();
            itemContentText2.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));

            AppCompatImageView checkedIcon = (AppCompatImageView)itemView.findViewById(ViewIds.ivSelected);
            AppUtilsKt.setVisible(checkedIcon);

            AppCompatImageView icon = (AppCompatImageView)itemView.findViewById(ViewIds.ivSelected);

            // When maxLimit is set, its value is passed directly as the icon's drawable resource;
            // when it is null, ic_check_done_primary is shown. Example: selected with maxLimit
            // null gives the default check drawable.
            if(item.maxLimit != null)
            {
                Integer limit = item.maxLimit;
                icon.setImageResource(limit);
            }
            else
            {
                icon.setImageResource(R.drawable.ic_check_done_primary);
            }
        }
        else
        {
            AppCompatTextView itemContentText2 = (AppCompatTextView)itemView.findViewById(ViewIds.tvContent);
            Context context = itemView.getContext();
            itemContentText2.setTextColor(ContextCompat.getColor(context,R.color.textBlack));

            AppCompatImageView ivSelected = (AppCompatImageView)itemView.findViewById(ViewIds.ivSelected);
            // Only the icon's visibility is changed here; its drawable is left as it was.
            AppUtilsKt.setInvisible(ivSelected);
        }

        // The handler is replaced on each bind, so a recycled view reports its current item.
        AppUtilsKt.setOnClick(itemView,new MultiSelectOptionClickListener(this,item));
    }

    /**
     * The wildcard-typed callback is stored narrowed so the click listener can invoke it with the
     * bound item.
     */
    public MultiSelectOptionAdapter(Context context, ArrayList<SelectItem<?,String>> arrayList, Function1<? super SelectItem<?, String>, Unit> onItemSelected)
    {
        super(context, arrayList);

        this.onItemSelected = (Function1<SelectItem<?,String>,Unit>) onItemSelected;
    }

}
