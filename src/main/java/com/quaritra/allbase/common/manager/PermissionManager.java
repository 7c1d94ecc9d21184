/*
 * Filters out permissions that are already granted; if none is missing, the listener hears
 * onGranted at once and no dialog appears. Otherwise the activity gets one RequestFragment, found
 * again by its tag. The fragment queues each request with its listener and asks the system only
 * for the head of the queue. Each answer pops the head and reports to its listener, and only then
 * is the next request asked.
 */
package com.quaritra.allbase.common.manager;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 运行时权限申请. Android answers a second request made while one is pending with an empty result,
 * so the requests of one screen are queued in a headless fragment and asked one after another.
 */
public class PermissionManager {

    private static final String FRAGMENT_TAG = "PermissionManager";
    private static PermissionManager sInstance;

    public static synchronized PermissionManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionManager();
        }
        return sInstance;
    }

    /**
     * @param listener may be null
     */
    public void requestPermissions(Activity activity, PermissionUtilListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously. It is therefore attached before
            // enqueue calls requestPermissions on it, and a second call finds it by tag.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.enqueue(missing.toArray(new String[0]), listener);
    }

    public interface PermissionUtilListener {
        void onGranted();

        void onUngranted(String unGrantedPermission);

        void onError(String errorMessage);
    }

    /**
     * Asks for one queued request at a time and hands each answer to its listener.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1;
        /**
         * The two lists run in parallel: the Nth array belongs to the Nth listener, and the heads
         * form the request in flight.
         */
        private final LinkedList<String[]> mPermissions = new LinkedList<>();
        private final LinkedList<PermissionUtilListener> mListeners = new LinkedList<>();

        void enqueue(String[] permissions, PermissionUtilListener listener) {
            mPermissions.add(permissions);
            mListeners.add(listener);
            // Only a request that lands in an empty queue is asked at once. For example, with two
            // calls in a row the first is asked and the second waits for
            // onRequestPermissionsResult.
            if (mPermissions.size() == 1) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Both heads are polled even when the listener is null, which keeps the lists aligned.
            mPermissions.poll();
            PermissionUtilListener listener = mListeners.poll();
            if (listener != null) {
                if (grantResults.length == 0) {
                    listener.onError("permission request interrupted");
                } else {
                    String denied = null;
                    // Stops at the first denial; for example, results GRANTED, DENIED, DENIED
                    // report only the second permission.
                    for (int i = 0; i < grantResults.length && denied == null; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied = permissions[i];
                    }
                    if (denied == null) listener.onGranted();
                    else listener.onUngranted(denied);
                }
            }
            if (!mPermissions.isEmpty()) {
                requestPermissions(mPermissions.peek(), REQUEST_CODE);
            }
        }
    }
}
