package app.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * Navigation helper of one screen: an activity, or a fragment and its host activity. It holds both
 * weakly; the owner clears and drops the references when it is destroyed.
 */
public final class FragmentNavigator {
    public WeakReference<BaseActivity> activityReference;
    public WeakReference<Fragment> fragmentReference;

    public FragmentNavigator(BaseActivity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    public FragmentNavigator(Fragment fragment) {
        this.fragmentReference = new WeakReference<>(fragment);
        if (fragment.getActivity() instanceof BaseActivity) {
            this.activityReference = new WeakReference<>((BaseActivity) fragment.getActivity());
        }
    }

    public Fragment getFragment() {
        return fragmentReference != null ? fragmentReference.get() : null;
    }

    public FragmentActivity getActivity() {
        BaseActivity activity = activityReference != null ? activityReference.get() : null;
        if (activity != null) {
            return activity;
        }
        Fragment fragment = getFragment();
        return fragment != null ? fragment.getActivity() : null;
    }

    /** The fragment of this navigator, or else the one its activity shows in its container. */
    public Fragment getCurrentFragment() {
        Fragment fragment = getFragment();
        if (fragment != null) {
            return fragment;
        }
        BaseActivity activity = activityReference != null ? activityReference.get() : null;
        return activity != null ? activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) : null;
    }

    /** Animation 1 fades the fragments in and out; 0 shows them without an animation. */
    public void setAnimation(FragmentTransaction transaction, int animation) {
        if (animation == 1) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void startActivity(Intent intent) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public void startScreen(Intent intent) {
        startActivity(intent);
    }

    public void start(Intent intent) {
        startActivity(intent);
    }

    public void navigate(Intent intent) {
        startActivity(intent);
    }
}
