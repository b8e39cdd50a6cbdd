/*
 * Row holder for a date separator in a conversation: it inflates the date-label layout and shows
 * the message's content text as the label, while its time binding does nothing, so these rows
 * never show a timestamp.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.response.SupportMessageDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.com.cyretro.binhdien.staff.R;

public final class DateLabelHolder extends MessageHolder {
    public DateLabelHolder(Context context, ViewGroup parent, Function0<Unit> callback, int currentPosition) {
        super(LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_date_label, parent, false));
    }

    @Override
    public void bind(SupportMessageDetailResponse message) {
        AppCompatTextView tvLabel = (AppCompatTextView) itemView.findViewById(ViewIds.tvLabel);
        // A null message sets null text, which clears the label rather than leaving the date from
        // a previously bound row.
        tvLabel.setText(message != null ? message.content : null);
    }

    @Override
    public void bindTime(SupportMessageDetailResponse message) {}
}
