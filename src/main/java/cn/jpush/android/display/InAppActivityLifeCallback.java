/*
 * Tracks the foreground activity and a start counter from application lifecycle events, and
 * dismisses the in-app message when an activity stops. Started and resumed events store the
 * activity in a static weak reference that getCurrentActivity reads back. The first start while
 * the count is zero stamps firstStartTime. The counter rises on each start and falls on each
 * destroy, never below zero, and it is static, so every instance shares it.
 */
package cn.jpush.android.display;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.inapp.InAppMessageHelper;

public class InAppActivityLifeCallback implements Application.ActivityLifecycleCallbacks {

    public static WeakReference<Activity> currentActivity;

    public static long firstStartTime;
    public static int startedCount;

    public static long getFirstStartTime() {
        return firstStartTime;
    }

    /**
     * A null activity is ignored, so the last stored reference is kept.
     */
    public void setCurrentActivity(Activity activity) {
        if (activity != null) {
            currentActivity = new WeakReference<>(activity);
        }
    }


     public void onActivityStarted(Activity activity) {
       setCurrentActivity(activity);

        if (startedCount == 0) {
            firstStartTime = System.currentTimeMillis();
        }

        startedCount++;
    }


    
    public void onActivityStopped(Activity activity) {
        try {
            if (activity != null && InAppMessageHelper.isInitialized()) {
                InAppMessageHelper.getInstance().dismissFiam(activity.getApplicationContext());
            }
        } catch (Throwable e) {
            Logger.w("InAppActivityLifeCallback", " onActivityStopped error: " + e);
        }
    }


   
    public void onActivityResumed(Activity activity) {
         setCurrentActivity(activity);
    }

     /**
      * Returns null if nothing was stored yet or if the activity has been garbage-collected, since
      * only a weak reference is held.
      */
     public Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }

        return null;
    }



    
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


   
    public void onActivityDestroyed(Activity activity) {
          if (startedCount > 0) {
            startedCount--;
        }

 
    }
}
