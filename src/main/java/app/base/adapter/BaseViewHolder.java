package app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Common holder type, so content and loading rows share one adapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row's view, under the name the list code reads it by; the same view as itemView.
     */
    public final View containerView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.containerView = itemView;
    }
}
