// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served): asks Android for permissions through a headless fragment and emits one Permission per name, in the order asked, on io.reactivex.Observable.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mFragment = fragmentOf(activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        mFragment = fragmentOf(fragment.getChildFragmentManager());
    }

    private static RxPermissionsFragment fragmentOf(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) fragment;
        }
        RxPermissionsFragment added = new RxPermissionsFragment();
        fragmentManager.beginTransaction().add(added, TAG).commitNow();
        return added;
    }

    /** Granted names are answered at once; the others after the user's choice in the system dialog. */
    public Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String name : permissions) {
            if (mFragment.isGranted(name)) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                PublishSubject<Permission> subject = mFragment.subjectFor(name);
                answers.add(subject);
                toAsk.add(name);
            }
        }
        if (!toAsk.isEmpty()) {
            mFragment.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(answers);
    }
}
