/*
 * Wraps the support library's NavUtils lookup, so callers get the manifest parent's class name, or
 * null, through one static call.
 */
package com.obrilix.devkeligia.app;

import android.app.Activity;
import android.support.v4.app.NavUtils;

/**
 * Reads the parent that the manifest gives an activity.
 */
final class ParentActivityHelper {
    private ParentActivityHelper() {
    }

    /**
     * Returns the parent activity's class name, or null where the manifest names none.
     */
    static String getParentName(Activity activity) {
        return NavUtils.getParentActivityName(activity);
    }
}
