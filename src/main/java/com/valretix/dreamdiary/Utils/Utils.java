package com.valretix.dreamdiary.Utils;

import android.app.Activity;

import com.valretix.dreamdiary.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * Applies the theme of the font stored by SessionManagement; no font keeps the app's theme.
     */
    public static void setTheme(Activity activity, String font) {
        if (font == null) return;
        switch (font) {
            case "dancing_script":
                activity.setTheme(R.style.DancingScript);
                break;
            case "lato_regular":
                activity.setTheme(R.style.LatoRegular);
                break;
            case "lato_thin":
                activity.setTheme(R.style.LatoThin);
                break;
            case "mali":
                activity.setTheme(R.style.Mali);
                break;
            case "mono_italic":
                activity.setTheme(R.style.MonoItalic);
                break;
            case "mono_regular":
                activity.setTheme(R.style.MonoRegular);
                break;
            case "open_sans":
                activity.setTheme(R.style.OpenSans);
                break;
        }
    }

    /** Date and time of a time in seconds; empty for none. */
    public static String timeToDate(Long time) {
        if (time == null) return "";
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(time * 1000));
    }

    /** The day of a time in seconds. */
    public static String cvtTime3(Long time) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(time * 1000));
    }
}
