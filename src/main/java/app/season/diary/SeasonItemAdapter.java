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

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Rows showing season label, state text, state colour and tree type. A null item leaves each text
 * blank.
 */
public final class SeasonItemAdapter extends BaseRecyclerAdapter {
    public final l<DataSessionResponse, k> clickListener;

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState state, int position) {
        DataSessionResponse season = (DataSessionResponse) state;
        g.e(holder, "holder");
        View itemView = holder.itemView;
        TextView nameView = (AppCompatTextView) itemView.findViewById(ViewIds.tvSeasonName);
        g.d(nameView, "tvSeasonName");
        String label;
        if (season != null) {
            Context context = itemView.getContext();
            g.d(context, "context");
            label = season.getSeasonLabel(context);
        } else {
            label = null;
        }
        nameView.setText(label);
        TextView stateView = (AppCompatTextView) itemView.findViewById(ViewIds.tvState);
        g.d(stateView, "tvState");
        CharSequence stateName;
        if (season != null) {
            stateName = season.stateName;
        } else {
            stateName = null;
        }
        // Without a state name, fall back to the state's own title
        String stateText;
        if (stateName == null || stateName.length() == 0) {
            if (season != null) {
                // A null state leaves the state text blank.
                SeasonState currentState = (SeasonState) season.stateDelegate.getValue(DataSessionResponse.delegatedProperties[0]);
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
            // A non-empty stateName takes precedence over the state's title resource.
            stateText = season.stateName;
        } else {
            stateText = null;
        }
        stateView.setText(stateText);
        SeasonState seasonState;
        if (season != null) {
            seasonState = (SeasonState) season.stateDelegate.getValue(DataSessionResponse.delegatedProperties[0]);
        } else {
            seasonState = null;
        }
        int ordinal;
        TextView coloredView;
        int color;
        // The condition reduces to ordinal == 1. Only the second SeasonState constant is blue; the
        // first, any later one and null are green. Reordering the enum changes these colours.
        if (seasonState != null && (ordinal = seasonState.ordinal()) != 0 && ordinal == 1) {
            coloredView = (AppCompatTextView) itemView.findViewById(ViewIds.tvState);
            Context context = itemView.getContext();
            g.d(context, "context");
            color = AppUtilsKt.getColorAt(context, R.color.colorPrimaryBlue);
        } else {
            coloredView = (AppCompatTextView) itemView.findViewById(ViewIds.tvState);
            Context context = itemView.getContext();
            g.d(context, "context");
            color = AppUtilsKt.getColorAt(context, R.color.textGreen);
        }
        coloredView.setTextColor(color);
        TextView treeView = (AppCompatTextView) itemView.findViewById(ViewIds.tvTypeOfTree);
        g.d(treeView, "tvTypeOfTree");
        treeView.setText(season != null ? season.treeTypeName : null);
        // The click action is bound again on every bind, so a reused row forwards the season it
        // shows now.
        AppUtilsKt.setOnClick(itemView, new SeasonClickAction(this, season));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_farm_diary;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        return u1.c.a.a.a.t(view, "view", view);
    }

    public SeasonItemAdapter(Context ctx, ArrayList<DataSessionResponse> arrayList, l<? super DataSessionResponse, k> listener) {
        super(ctx, arrayList);
        g.e(ctx, "ctx");
        // The listener may be null. Clicks are then ignored.
        this.clickListener = (l<DataSessionResponse, k>) listener;
    }
}
