// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.servier;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities of the app. BaseActivity and ContainerActivity add themselves when created
 * and remove themselves when destroyed; finishAll (logout, forced logout) finishes them all.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The open activity created last (the one on top), or null when none is open. */
    public static synchronized Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static synchronized void finishAll() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
