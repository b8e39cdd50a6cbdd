/*
 * Binds each AgencyResponse row of a recycler list to the item_agency layout: an avatar with
 * initials, photo and tinted background, the name, a formatted level line and the phone number.
 * BaseRecyclerAdapter asks getContentLayoutId for the layout, createContentViewHolder for a plain
 * BaseViewHolder, then bindContentViewHolder for each position. Taps go through an
 * AgencyItemClickAction built on each bind, which reads onAgencyClick at click time. Every agency
 * field is read null-safely, so a null row still binds, with null texts and a null photo URL.
 */
package app.agency.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.AgencyResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;
import app.utils.AppColors;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AgencyAdapter extends BaseRecyclerAdapter {

    /**
     * Receives the tapped agency; when it is null, AgencyItemClickAction makes taps do nothing.
     */
    public final Function1<AgencyResponse, Unit> onAgencyClick;
    public final int avatarSize;

    public AgencyAdapter(Context context, ArrayList<AgencyResponse> agencies, Function1<? super AgencyResponse, Unit> onAgencyClick) {
        super(context, agencies);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.onAgencyClick = (Function1<AgencyResponse, Unit>) onAgencyClick;
        // Avatar side in pixels, taken from the button_height dimension; below it serves as both
        // crop width and crop height of the requested photo.
        this.avatarSize = this.context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_agency;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder holder, ViewState viewState, int i) {
        AgencyResponse agencyResponse = (AgencyResponse) viewState;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        View vLine = view.findViewById(ViewIds.vLine);
        Intrinsics.checkNotNullExpressionValue(vLine, "vLine");
        // Position 0 calls setInvisible on the vLine separator and every other position calls
        // setVisible. Both branches are needed because RecyclerView reuses holders, and a reused
        // holder would otherwise keep the state from its previous position.
        if (i == 0) {
            AppUtilsKt.setInvisible(vLine);
        } else {
            AppUtilsKt.setVisible(vLine);
        }
        AvatarView avAvatar = (AvatarView) view.findViewById(ViewIds.avAvatar);
        String str = null;
        AvatarView.setAvatarText$default(avAvatar, agencyResponse != null ? agencyResponse.salesName : null, false, 2);
        // Without a photo the URL is null. Otherwise the crop query is appended to the photo
        // string: with avatarSize 96, the string gets "&mode=crop&width=96&height=96" added at its
        // end.
        avAvatar.loadImage(agencyResponse != null && agencyResponse.photo != null ? Intrinsics.stringPlus(agencyResponse.photo, new StringBuilder("&mode=crop&width=").append(this.avatarSize).append("&height=").append(this.avatarSize).toString()) : null);
        AppColors colors = AppColors.NO_INSTANCE;
        int[] palette = AppColors.colorPalette;
        AppColors colorsInstance = AppColors.NO_INSTANCE;
        // The background colour cycles through colorPalette by position. With a palette of 5
        // colours, position 7 takes index 7 % 5 = 2.
        avAvatar.tintBackground(palette[i % AppColors.colorPalette.length]);
        AppCompatTextView tvName = (AppCompatTextView) view.findViewById(ViewIds.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        tvName.setText(agencyResponse != null ? agencyResponse.salesName : null);
        AppCompatTextView tvLevel = (AppCompatTextView) view.findViewById(ViewIds.tvLevel);
        Intrinsics.checkNotNullExpressionValue(tvLevel, "tvLevel");
        // The level line fills template_agenty_type_list with typeSaleId, passed through
        // formatCurrency$default with its default options. A null row passes null.
        tvLevel.setText(view.getContext().getString(R.string.template_agenty_type_list, FormatUtilsKt.formatCurrency$default(agencyResponse != null ? agencyResponse.typeSaleId : null, null, null, null, false, false, 31)));
        AppCompatTextView tvPhoneNumber = (AppCompatTextView) view.findViewById(ViewIds.tvPhoneNumber);
        Intrinsics.checkNotNullExpressionValue(tvPhoneNumber, "tvPhoneNumber");
        if (agencyResponse != null) {
            str = agencyResponse.phoneNumber;
        }
        tvPhoneNumber.setText(str);
        // A new click action is set on the whole row on every bind. It captures this row's agency,
        // so a recycled view reports the agency it currently shows.
        AppUtilsKt.setOnClick(view, new AgencyItemClickAction(this, i, agencyResponse));
    }
}
