/*
 * Binds each DataSessionResponse into an item_farm_diary row and reports row taps through
 * clickListener. Each row shows the season's label, its state text in a colour that depends on the
 * state, and its tree text. The base adapter makes holders through createContentViewHolder and
 * calls bindContentViewHolder for each position. Each bind attaches a new SeasonClickAction that
 * holds that row's season.
 */
package app.season.diary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.SeasonState;
import app.response.DataSessionResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonItemAdapter extends BaseRecyclerAdapter {
    /**
     * Called with the tapped season. It may be null, and then taps are ignored.
     */
    public final Function1<DataSessionResponse, Unit> clickListener;

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState state, int position) {
        // This cast needs every list item to be a DataSessionResponse. A null item binds empty
        // texts and the green colour.
        DataSessionResponse season = (DataSessionResponse) state;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        TextView nameView = (AppCompatTextView) itemView.findViewById(ViewIds.tvSeasonName);
        Intrinsics.checkNotNullExpressionValue(nameView, "tvSeasonName");
        String label;
        if (season != null) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Building the label needs a Context, which is taken from the row view.
            label = season.getSeasonLabel(context);
        } else {
            label = null;
        }
        nameView.setText(label);
        TextView stateView = (AppCompatTextView) itemView.findViewById(ViewIds.tvState);
        Intrinsics.checkNotNullExpressionValue(stateView, "tvState");
        CharSequence stateName;
        if (season != null) {
            stateName = season.stateText;
        } else {
            stateName = null;
        }
        // Without a state name, fall back to the state's own title
        String stateText;
        // A non-empty stateText is shown as it is. Otherwise the state enum's titleRes string is
        // shown, and with no enum value the field is cleared. For example, an empty stateText with
        // a non-null state shows the text of that state's titleRes resource.
        if (stateName == null || stateName.length() == 0) {
            if (season != null) {
                // The state comes from the first delegated property of DataSessionResponse, the
                // same lookup done again below for the colour.
                SeasonState currentState = (SeasonState) season.stateEnumDelegate.getValue(DataSessionResponse.delegatedProperties[0]);
                if (currentState != null) {
                    int titleRes = currentState.titleRes;
                    stateText = itemView.getContext().getString(titleRes);
                } else {
                    stateText = null;
                }
            } else {
                stateText = null;
            }
        } else if (season != null) {
            stateText = season.stateText;
        } else {
            stateText = null;
        }
        stateView.setText(stateText);
        SeasonState seasonState;
        if (season != null) {
            seasonState = (SeasonState) season.stateEnumDelegate.getValue(DataSessionResponse.delegatedProperties[0]);
        } else {
            seasonState = null;
        }
        int ordinal;
        TextView coloredView;
        int color;
        // Only a state with ordinal 1 makes the text colorPrimaryBlue. Ordinal 0, any other
        // ordinal and a null state all use textGreen. The colour is set on every bind, so a
        // recycled row never keeps an old colour.
        if (seasonState != null && (ordinal = seasonState.ordinal()) != 0 && ordinal == 1) {
            coloredView = (AppCompatTextView) itemView.findViewById(ViewIds.tvState);
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            color = AppUtilsKt.getColorAt(context, R.color.colorPrimaryBlue);
        } else {
            coloredView = (AppCompatTextView) itemView.findViewById(ViewIds.tvState);
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            color = AppUtilsKt.getColorAt(context, R.color.textGreen);
        }
        coloredView.setTextColor(color);
        TextView treeView = (AppCompatTextView) itemView.findViewById(ViewIds.tvTypeOfTree);
        Intrinsics.checkNotNullExpressionValue(treeView, "tvTypeOfTree");
        treeView.setText(season != null ? season.treeText : null);
        // A new click action on every bind ties the tap to the season this recycled row now shows.
        AppUtilsKt.setOnClick(itemView, new SeasonClickAction(this, season));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_farm_diary;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view"); return new BaseViewHolder(view);
    }

    public SeasonItemAdapter(Context ctx, ArrayList<DataSessionResponse> arrayList, Function1<? super DataSessionResponse, Unit> listener) {
        super(ctx, arrayList);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.clickListener = (Function1<DataSessionResponse, Unit>) listener;
    }
}
