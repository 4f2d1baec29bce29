/*
 * Keeps a process-wide list of activities in push order, with the newest at the end, so that
 * screens can be finished in bulk. Callers push and remove entries themselves. The finish methods
 * call finish() on the activities, and all of them except finishOthers also drop the entries from
 * the list.
 */
package com.prinotix.base.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * an activity stack.
 *
 */
public class ActivityStack {

    private static List<Activity> activities = new ArrayList<>();

    /**
     * Returns the live list itself, so any change the caller makes alters the stack.
     */
    public static List<Activity> getActivities() {
        return activities;
    }

    public static Activity getTop() {
        return activities.isEmpty() ? null : activities.get(activities.size()-1);
    }

    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束栈中的所有activity
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }

        activities.clear();
    }

    /**
     * 调用finish结束前n个activity, 栈中不多于n个时结束全部
     *
     * @param n 要结束的activity个数
     */
    public static void finishFirst(int n) {
        // Example: with 5 entries and n = 2, the two oldest entries are finished and 3 remain.
        // With 2 entries and n = 2, everything is finished through finishAll.
        if (activities.size() > n) {
            for (int i=0; i<n; i++) {
                // 移除后后续元素前移, 始终处理队首
                activities.get(0).finish();
                activities.remove(0);
            }
        } else {
            finishAll();
        }
    }

    /**
     * 结束除activity外的所有activity
     *
     * @param activity 保留的activity
     */
    public static void finishOthers(Activity activity) {
        // Finishes every other entry but removes none of them from the list.
        for (Activity atv : activities) {
            if (activity != atv) {
                atv.finish();
            }
        }
    }

}
