/*
 * Per-row click handler for OwnFileAdapter that sends VIEW_FILE with the attachment at its
 * captured position, fetched from the adapter's items when clicked, and does nothing without an
 * action listener.
 */
package app.chat.message.holder;

import android.view.View;

import app.enums.FileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OwnFileClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            public final OwnFileAdapter adapter;
            public final int position;

            public OwnFileClickListener(OwnFileAdapter ownFileAdapter, int i) {
                super(1);
                this.adapter = ownFileAdapter;
                this.position = i;
            }

            @Override
            public Unit invoke(View it) {
                if (adapter.onActionListener != null) {
                    // The position comes from bind time, so items must still contain that index;
                    // refills are followed by notifyDataSetChanged, which rebinds rows.
                    adapter.onActionListener.invoke(FileAction.VIEW_FILE, adapter.items.get(position));
                }
                return Unit.INSTANCE;
            }
        }
