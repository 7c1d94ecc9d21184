/*
 * Keeps one process-wide stack of activities. Callers push each activity as it appears and take it
 * out through finishActivity, which also ends it.
 */
package com.quaritra.allbase.common.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈管理
 */
public class AppManager {

    private static AppManager sInstance;
    /**
     * Stack extends Vector, so single adds and removes are synchronized; remove drops only the
     * first equal entry.
     */
    private final Stack<Activity> mActivities = new Stack<>();

    public static synchronized AppManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing.
     */
    public void finishActivity(Activity activity) {
        mActivities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
