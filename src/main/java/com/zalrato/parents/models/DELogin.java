/*
 * Reads boolean flags from the private "DELogin" preferences file. Each public check is a one-line
 * call to getFlag with a fixed key.
 */
package com.zalrato.parents.models;

import android.content.Context;

/**
 * Flags of the saved login, kept in the "DELogin" preferences. An absent flag is false.
 */
public class DELogin {

    public static final String PREFERENCES = "DELogin";

    public static boolean isTimelineEnabled(Context context) {
        return getFlag(context, "timelineEnabled");
    }

    public static boolean isArrivingEnabled(Context context) {
        return getFlag(context, "arrivingEnabled");
    }

    public static boolean isFinancialMuralFeedEnabled(Context context) {
        return getFlag(context, "financialMuralFeedEnabled");
    }

    public static boolean isMultipleLogin(Context context) {
        return getFlag(context, "multipleLogin");
    }

    public static boolean isTripActive(Context context) {
        return getFlag(context, "tripActive");
    }

    /**
     * Opens the preferences on every call and keeps nothing in fields, so a flag committed
     * elsewhere is seen on the next check.
     */
    private static boolean getFlag(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
