/*
 * Binds SelectItem rows into item_popup_select as text plus an optional icon, and reports taps
 * through onItemSelected. Unlike the other select adapters here, it shows no selection state. The
 * item's limit field alone decides whether ivIcon is shown and which drawable it uses. A
 * PopupSelectOptionClickListener carrying the row's item is attached on every bind.
 */
package app.ui.select;

import android.content.Context;
import android.view.View;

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

public final class PopupSelectOptionAdapter extends BaseRecyclerAdapter
{

    /**
     * Callback receiving the tapped row's item; the click listener skips the call when this is
     * null.
     */
    public final Function1<SelectItem<?, String>, Unit> onItemSelected;

    public PopupSelectOptionAdapter(Context context, ArrayList<SelectItem<?,String>> arrayList, Function1<? super SelectItem<?,String>, Unit> onItemSelected)
    {
        super(context,arrayList);

        this.onItemSelected = (Function1<SelectItem<?, String>,Unit>)onItemSelected;
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.item_popup_select;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i)
    {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {

        final SelectItem<?,String> item = (SelectItem<?,String>)viewState;

        final View itemView = baseViewHolder.itemView;

        AppCompatTextView tvContent =itemView.findViewById(ViewIds.tvContent);

        tvContent.setText(item!= null ? item.value : null);


        // A null item or a null limit hides the icon through setGone; otherwise the icon is made
        // visible and limit is used as its drawable resource id. Example: limit null means no
        // icon, while limit set shows that drawable.
        if((item!= null ? item.limit : null) == null)
        {
            AppCompatImageView ivIcon = (AppCompatImageView)itemView.findViewById(ViewIds.ivIcon);

            AppUtilsKt.setGone(ivIcon);
        }
        else
        {
            AppCompatImageView ivIcon = (AppCompatImageView)itemView.findViewById(ViewIds.ivIcon);

            AppUtilsKt.setVisible(ivIcon);

            AppCompatImageView ivIcon1 = (AppCompatImageView)itemView.findViewById(ViewIds.ivIcon);

            Integer limit = item.limit;
            ivIcon1.setImageResource(limit);
        }

        // Replaced on each bind so taps report the item currently shown in the recycled view.
        AppUtilsKt.setOnClick(itemView,new PopupSelectOptionClickListener(this,item));
    }
}
