// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which the registry does not serve.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks Android for runtime permissions on behalf of an activity and reports each answer as a
 * {@link Permission}. Permissions already held are answered at once; the others are requested
 * through a headless {@link RxPermissionsFragment} added to the activity.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission per name, in the order given, then completes. The request is made when
     * the Observable is subscribed to, on the main thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> request(permissions));
    }

    /**
     * Emits one Permission for all the names together: its name joins theirs with ", " and it is
     * granted only when every one of them is. The request is made as requestEach makes it.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(answers -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            for (Permission answer : answers) {
                names.append(names.length() > 0 ? ", " : "").append(answer.name);
                granted &= answer.granted;
            }
            return new Permission(names.toString(), granted);
        });
    }

    private Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true)));
                continue;
            }
            if (fragment == null) {
                fragment = getFragment();
            }
            PublishSubject<Permission> subject = fragment.getSubject(permission);
            if (subject == null) {
                // Not asked yet: ask now. A name already waiting for its answer shares that answer.
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissions(toAsk.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
        }
        // Subscribed to all at once, so an answer that comes early is kept until its turn.
        return Observable.concatEager(answers);
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
