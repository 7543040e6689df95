/*
 * Stores three settings in the private preferences file session. Each setter writes with apply, so
 * this process reads the new value back at once while the disk write finishes later. Unset keys
 * read as null for font and password and as true for the first-time flag.
 */
package com.valretix.dreamdiary.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept between runs: the chosen font, the lock password and whether the intro was shown.
 */
public class SessionManagement {
    private static final String PREFS = "session";
    private static final String FONT = "font";
    private static final String PASSWORD = "password";
    private static final String FIRST_TIME = "first_time";

    private final SharedPreferences preferences;

    public SessionManagement(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getFont() {
        return preferences.getString(FONT, null);
    }

    public void setFont(String font) {
        preferences.edit().putString(FONT, font).apply();
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    public void clearPassword() {
        // Removes the key so getPassword returns null again, the same as if it had never been set.
        preferences.edit().remove(PASSWORD).apply();
    }

    /** Marks the intro as shown. */
    public void setFirstTime() {
        preferences.edit().putBoolean(FIRST_TIME, false).apply();
    }

    public boolean isFirstTime() {
        return preferences.getBoolean(FIRST_TIME, true);
    }
}
