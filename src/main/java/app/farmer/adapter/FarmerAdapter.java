/*
 * Binds farmer records into rows of a recycler list. Each row gets a divider that is hidden on the
 * first row, an avatar with text from the full name, a cropped photo, a background tint picked
 * from a color palette, and name, address and phone text. The photo crop size is read once in the
 * constructor from the button_height dimension. Taps go through FarmerItemClickAction, which hands
 * the row's farmer to the callback given at construction.
 */
package app.farmer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.FarmerResponse;
import app.util.AppUtilsKt;
import app.utils.AppColors;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

public final class FarmerAdapter extends BaseRecyclerAdapter {
    /**
     * May be null; the click action checks it before calling, so rows without a callback ignore
     * taps.
     */
    public final Function1<FarmerResponse, Unit> onItemClick;
    public final int buttonSize;

    public FarmerAdapter(Context ctx, ArrayList<FarmerResponse> data, Function1<? super FarmerResponse, Unit> onItemClick) {
        super(ctx, data);
        this.onItemClick = (Function1<FarmerResponse, Unit>) onItemClick;
        // Uses the context inherited from the base class, which the super call has already set up,
        // so every bind reuses one pixel size.
        buttonSize = context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        // Items must be FarmerResponse or this cast fails; a null item is allowed, and the null
        // checks below then put nulls into the views.
        FarmerResponse farmer = (FarmerResponse) item;
        View itemView = holder.itemView;
        View line = itemView.findViewById(ViewIds.vLine);
        // Only the top row has no divider above it; every other row shows one.
        if (position == 0) {
            AppUtilsKt.invisible(line);
        } else {
            AppUtilsKt.visible(line);
        }
        AvatarView avatarView = (AvatarView) itemView.findViewById(ViewIds.avAvatar);
        AvatarView.setAvatarText$default(avatarView, farmer != null ? farmer.fullName : null, false, 2);
        // The crop query is appended to the stored photo URL; with buttonSize 120 it adds
        // "&mode=crop&width=120&height=120". With no photo, loadImage receives null.
        avatarView.loadImage(farmer != null && farmer.photo != null ? farmer.photo
                + new StringBuilder("&mode=crop&width=").append(buttonSize).append("&height=").append(buttonSize).toString() : null);
        // Cycles the palette by row position; with a 5-color palette, position 7 uses index 2.
        avatarView.tintBackground(AppColors.colorPalette[position % AppColors.colorPalette.length]);
        TextView nameView = (AppCompatTextView) itemView.findViewById(ViewIds.tvName);
        nameView.setText(farmer != null ? farmer.fullName : null);
        TextView addressView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAddress);
        addressView.setText(farmer != null ? farmer.address : null);
        TextView phoneNumberView = (AppCompatTextView) itemView.findViewById(ViewIds.tvPhoneNumber);
        phoneNumberView.setText(farmer != null ? farmer.phoneNumber : null);
        // A new action is made on each bind, so a recycled row view gets a listener holding the
        // farmer of its current row.
        AppUtilsKt.setOnClick(itemView, new FarmerItemClickAction(this, position, farmer));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_farmer;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }
}
