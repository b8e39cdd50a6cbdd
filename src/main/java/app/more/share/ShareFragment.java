package app.more.share;

import android.os.Bundle;
import android.view.View;

import app.base.fragment.BaseFragment;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

/**
 * "Share the app" screen from the More menu: one button that opens the system share chooser with
 * the app's share text (ShareClick).
 */
public final class ShareFragment extends BaseFragment {
    /**
     * Put into the share text.
     */
    public String appName;

    @Override
    public int getPosition() {
        return R.layout.fragment_share;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_share;
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.appName = getString(R.string.app_name);
        AppUtilsKt.setOnClick(findCachedView(R.id.tvShare), new ShareClick(this));
    }
}
