/*
 * Runs when the share control is tapped. It builds a plain-text SEND intent whose text is
 * share_app_detail filled with the fragment's appName and whose subject is title_share. It opens
 * the system chooser and then logs a share event through the fragment.
 */
package app.more.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ShareFragment fragment;

    public ShareClick(ShareFragment shareFragment) {
        super(1);
        this.fragment = shareFragment;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "it");
        // requireContext throws IllegalStateException if the fragment is not attached when the tap
        // arrives.
        Context context = this.fragment.requireContext();
        ShareFragment shareFragment = this.fragment;
        String string2 = shareFragment.getString(R.string.share_app_detail, shareFragment.appName);
        String string3 = this.fragment.getString(R.string.title_share);
        Intrinsics.checkNotNullParameter(context, "context");
        if (string2 != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", string2);
            if (string3 != null) {
                intent.putExtra("android.intent.extra.SUBJECT", string3);
            }
            intent.setType("text/plain");
            // A null chooser title lets the system use its default heading.
            context.startActivity(Intent.createChooser(intent, null));
        }
        // The event is logged after startActivity returns, whether or not an intent was sent.
        this.fragment.logFirebaseEvent("EVENT_MORE_SHARE_APP");
        return Unit.INSTANCE;
    }
}
