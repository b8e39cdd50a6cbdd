package app.more.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Opens the system share chooser with the app's share text, then records the share event.
 */
public final class ShareClick extends h implements l<View, k> {
    public final ShareFragment fragment;

    public ShareClick(ShareFragment shareFragment) {
        super(1);
        this.fragment = shareFragment;
    }

    @Override
    public k e(View view) {
        View view2 = view;
        g.e(view2, "it");
        Context context = this.fragment.requireContext();
        ShareFragment shareFragment = this.fragment;
        String string2 = shareFragment.getString(R.string.share_app_detail, shareFragment.appName);
        String string3 = this.fragment.getString(R.string.title_share);
        g.e(context, "context");
        // Nothing is started without share text. The subject extra is optional.
        if (string2 != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", string2);
            if (string3 != null) {
                intent.putExtra("android.intent.extra.SUBJECT", string3);
            }
            intent.setType("text/plain");
            // A null chooser title leaves the system default heading.
            context.startActivity(Intent.createChooser(intent, null));
        }
        // Tracked on every tap, even when no chooser was started.
        this.fragment.trackEvent("EVENT_MORE_SHARE_APP");
        return k.a;
    }
}
