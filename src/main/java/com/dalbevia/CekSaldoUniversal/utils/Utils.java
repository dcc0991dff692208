/*
 * Keeps theme, language, history and "disgu" settings as strings in one private SharedPreferences
 * file and applies them when an activity is created. onActivityCreateSetLanguage fills the static
 * languageCode, which setLocale needs. Changing the theme or language saves the value and then
 * recreates the activity, so the new setting takes effect when the activity is created again.
 */
package com.dalbevia.CekSaldoUniversal.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.dalbevia.CekSaldoUniversal.R;

import java.util.Locale;
import java.util.Objects;

public class Utils {

    public static final int THEME_MATERIAL_LIGHT = 0;
    public static final int THEME_MATERIAL_DARK = 1;
    public static final int LANGUAGE_ENG = 0;
    public static final int LANGUAGE_IN = 1;

    private static final String PREF_PREFIX_KEY_THEME = "theme_";
    private static final String PREF_PREFIX_KEY_HISTORY = "history_";
    private static final String PREFS_NAME = "com.dalbevia.CekSaldoUniversal.Setting";
    private static final String PREF_PREFIX_KEY_LANGUAGE = "language_";
    private static final String PREF_PREFIX_KEY_DISGU = "disgu_";
    /**
     * Null until onActivityCreateSetLanguage runs, and only ever set to "in" or "en" there.
     */
    public static String languageCode;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setLocale(Activity activity) {
        // Builds a fresh Configuration that holds only the locale and applies it to the base
        // context's resources. Locale.setDefault also changes the default locale used by date
        // formatting elsewhere.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        setSystemLocale(config, locale);
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Finishing first, then starting a new instance of the same class, makes the new activity run
     * its create-time theme and language setup again.
     */
    public static void restartMain(Activity activity){
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Stores the int as a string, which is why loadPref returns strings and its callers parse them
     * with Integer.parseInt.
     */
    public static void savePref(Context context, String key, int value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(key, String.valueOf(value));
        prefs.apply();
    }

    /**
     * Matches only the exact prefix strings as keys. Any other key returns "0" without reading its
     * stored value. Each case supplies its own default: "0" for theme and disgu, "1" for history.
     */
    public static String loadPref(Context context, String key){
        String loadResult = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
        Log.e("KEY", key + " : " + loadResult);

        switch (key){
            default:
                return "0";
            case PREF_PREFIX_KEY_THEME:
                return Objects.requireNonNullElse(loadResult, "0");
            case PREF_PREFIX_KEY_LANGUAGE:
                String currentLocale = String.valueOf(getCurrentLocale(context));
                // With no stored language, the choice depends on the device locale. "in_ID" stores
                // and returns 0, and any other locale stores and returns 1, so the choice is made
                // once and then persisted.
                if(loadResult != null){
                    return loadResult;

                } else if (currentLocale.equals("in_ID")) {
                    savePref(context, PREF_PREFIX_KEY_LANGUAGE, LANGUAGE_ENG);
                    return "0";

                } else {
                    savePref(context, PREF_PREFIX_KEY_LANGUAGE, LANGUAGE_IN);
                    return "1";
                }
            case PREF_PREFIX_KEY_HISTORY:
                return Objects.requireNonNullElse(loadResult, "1");
            case PREF_PREFIX_KEY_DISGU:
                return Objects.requireNonNullElse(loadResult, "0");
        }

    }

    public static String getAppVersionName(Context context){
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

            throw new RuntimeException(e);
        }
    }

    public static void changeToTheme(Activity activity, int theme) {
        savePref(activity, Utils.PREF_PREFIX_KEY_THEME, theme);
        restartMain(activity);
    }

    public static void changeToLanguage(Activity activity, int lang) {
        savePref(activity, Utils.PREF_PREFIX_KEY_LANGUAGE, lang);
        restartMain(activity);
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    public static void onActivityCreateSetLanguage(Activity activity) {
        String loadLanguage = Utils.loadPref(activity, Utils.PREF_PREFIX_KEY_LANGUAGE);
        Log.e("LANGUAGE", "load language :" + loadLanguage);

        // Safe to parse because savePref only ever writes String.valueOf of an int.
        int languageUsed = Integer.parseInt(loadLanguage);

        // A value of 1 sets "en", and any other value, including 0, sets "in".
        switch (languageUsed) {

            default:
                languageCode = "in";
                break;
            case Utils.LANGUAGE_IN:
                languageCode = "en";
                break;

        }

    }

    public static void onActivityCreateSetTheme(Activity activity) {
        String loadTheme = Utils.loadPref(activity, Utils.PREF_PREFIX_KEY_THEME);
        Log.e("LOG_TAG", "load theme :" + loadTheme);

        // A value of 1 selects the dark theme, and any other value selects the light one. The
        // theme only applies if this runs before the activity inflates its views.
        int themeUsed = Integer.parseInt(loadTheme);

        switch (themeUsed) {

            default:
                activity.setTheme(R.style.Theme_NFC_Light);
                break;
            case Utils.THEME_MATERIAL_DARK:
                activity.setTheme(R.style.Theme_NFC_Dark);
                break;

        }

    }

    public static Locale getCurrentLocale(Context context){
        Configuration config = context.getResources().getConfiguration();
        // Returns the first entry of the configuration's LocaleList. Its toString is in the form
        // language_COUNTRY, for example "in_ID", which loadPref compares against.
        return config.getLocales().get(0);
    }


}
