package com.evneto.acadly.android.new_design.ui.locale;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * The app's language is the per-app locale kept by AppCompat (set from ChangeAppLanguageActivity).
 * Until one is chosen it follows the device, mapped to a language the app offers.
 */
public class LocaleUtils {

    /**
     * The tag of the chosen per-app locale, or of the device locale when none is chosen.
     */
    public static String getAppLocaleTag() {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        return locale.toLanguageTag();
    }

    /**
     * The offered locale that matches the app's language (English when none does).
     */
    public static Locale getAppLocale() {
        return AcadlyLocale.getUsingParentMatchOrDefault(getAppLocaleTag()).getLocale();
    }

    /**
     * On first start, stores the offered language closest to the device's as the app's language.
     */
    public static void ensureDefaultLocaleSet(Activity activity) {
        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
            AcadlyLocale locale = AcadlyLocale.getUsingParentMatchOrDefault(Locale.getDefault().toLanguageTag());
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.getLocaleTag()));
        }
    }

    /**
     * Services get no per-app locale from AppCompat, so their resources are switched to the app's
     * language here before they build texts.
     */
    public static void updateLocaleForContext(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getAppLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
