/*
 * RecyclerView adapter that lists a message's file attachments by name, one row per entry in its
 * public items list. The owning holder fills items, calls notifyDataSetChanged and assigns
 * onActionListener. Each bound row gets a FileClickListener that reads that listener when clicked
 * and reports a VIEW_FILE action for the row's attachment.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.enums.FileAction;
import app.response.FileAttachment;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.binhdien.staff.R;

public final class FileAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    /**
     * Read at click time by FileClickListener; while it is null, clicks on file rows are ignored.
     */
    public Function2<? super FileAction, ? super FileAttachment, Unit> onActionListener;
    /**
     * Filled and cleared directly by the owning holder; the adapter itself only reads it, so
     * getItemCount and binding reflect whatever the holder last put here.
     */
    public final ArrayList<FileAttachment> items = new ArrayList<>();

    public FileAdapter(Context checkContext, Function2<? super FileAction, ? super FileAttachment, Unit> onAction) {
        super();

        this.context = checkContext;
        // The listener is set later by the holder that owns this adapter
        onActionListener = null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View itemView = holder.itemView;
        AppCompatTextView tvFileName = (AppCompatTextView) itemView.findViewById(ViewIds.tvFileName);
        FileAttachment attachment = items.get(position);
        // A null entry shows an empty name instead of failing the bind.
        tvFileName.setText(attachment != null ? attachment.fileName : null);

        // The listener captures the row's position, so the click is tied to the entry bound here.
        AppUtilsKt.setOnClick(itemView, new FileClickListener(this, position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_conversation_file_message, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
