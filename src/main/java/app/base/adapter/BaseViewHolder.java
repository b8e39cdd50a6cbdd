package app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import x1.p.c.g;

/**
 * Common holder type, so content and loading rows share one adapter.
 */
public class BaseViewHolder extends RecyclerView.a0 {
    public BaseViewHolder(View itemView) {
        super(itemView);
        g.e(itemView, "itemView");
    }
}
