/*
 * Tracks every live activity in creation order through lifecycle callbacks. This lets code finish
 * activities by class, or finish all of them. Only create and destroy events change the list, and
 * it is updated only once the instance is registered with the Application.
 */
package com.yang.base.swipeBack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in order, so one screen can close another or the whole app.
 */
public class ActivityLifecycleManage implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleManage INSTANCE = new ActivityLifecycleManage();
    /**
     * Entries are added on create and removed on destroy, so the list holds activities that are
     * not yet destroyed.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityLifecycleManage getInstance() {
        return INSTANCE;
    }

    public void finishActivity(Class<?> cls) {
        // Looping over a copy keeps destroy callbacks from changing the list during iteration. The
        // match is on the exact class, so subclasses are not finished.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // The list is emptied at once, and later destroy callbacks then remove nothing.
        mActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
