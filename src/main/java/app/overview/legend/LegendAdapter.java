/*
 * Binds chart legend rows, each from a SelectItem whose key is a PointStatus. The row's dot gets a
 * legend background coloured from the status's colour resource, and its label shows the status's
 * text resource. View holders are plain BaseViewHolders, so views are found with findViewById on
 * each bind.
 */
package app.overview.legend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.SelectItem;
import app.base.item.ViewState;
import app.enums.PointStatus;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public final class LegendAdapter extends BaseRecyclerAdapter {
   @Override
   public int getContentLayoutId() {
      return R.layout.item_overview_chart_legend;
   }

   @Override
   public BaseViewHolder createContentViewHolder(View view, int viewType) {
      Intrinsics.checkNotNullParameter(view, "view");
      return new BaseViewHolder(view);
   }

   @Override
   public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
      SelectItem model = (SelectItem)item;
      Intrinsics.checkNotNullParameter(holder, "holder");
      View itemView = holder.itemView;
      // A null item or a null status key leaves the row's views as they were.
      if (model != null) {
         PointStatus status = (PointStatus)model.key;
         if (status != null) {
            View dot = itemView.findViewById(ViewIds.vDot);
            Intrinsics.checkNotNullExpressionValue(dot, "vDot");
            // The legend dot is tinted with the status colour
            Drawable background = AppUtilsKt.getDrawableAt(itemView.getContext(), R.drawable.bg_legend_overview);
            // If the drawable cannot be loaded, no tint is applied and the dot's background is set
            // to null.
            if (background != null) {
               background.setTint(AppUtilsKt.getColorAt(itemView.getContext(), status.colorRes));
            }
            dot.setBackground(background);

            AppCompatTextView legendView = (AppCompatTextView)itemView.findViewById(ViewIds.tvLegend);
            Intrinsics.checkNotNullExpressionValue(legendView, "tvLegend");
            // textRes is a string resource id resolved through the item view's context.
            legendView.setText((CharSequence)itemView.getContext().getString(status.textRes));
         }
      }

   }

   public LegendAdapter(Context context, ArrayList dataSets) {
      super(context, dataSets);
      // context must be non-null; dataSets is passed to the base adapter without a check here.
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
