/*
 * Shows one selectable row per AcadlyLocale, checks the row that matches the app's current locale
 * on each resume, and enables the positive action only while the checked row differs from that
 * locale. Saving applies the checked locale app-wide and closes the screen. Every step reads the
 * checked state from the rows themselves through findCheckedLocaleView, which throws when no row
 * is checked.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.LocaleListCompat;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.locale.AcadlyLocale;
import com.evneto.acadly.android.new_design.ui.locale.AcadlyLocaleSelectableView;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;

public class ChangeAppLanguageActivity extends BaseActivity {
    private LinearLayout languageContainer;
    private FadingNegativePositiveView actionButtons;

    /**
     * Applies the locale app-wide through AppCompatDelegate, then closes this screen with its
     * transition animation turned off.
     */
    private void applyLocale(final AcadlyLocale acadlyLocale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(
                acadlyLocale.getLocaleTag())
        );
        finish();
        overridePendingTransition(0, 0);
    }

    private AcadlyLocaleSelectableView createLocaleView(AcadlyLocale locale) {
        final AcadlyLocaleSelectableView acadlyLocaleSelectableView = new AcadlyLocaleSelectableView(this);
        acadlyLocaleSelectableView.setLocalePreferenceType(locale);
        // The lambda passes the row itself, so onLocaleClicked can check the row that was tapped.
        acadlyLocaleSelectableView.setOnClickListener(v -> onLocaleClicked(acadlyLocaleSelectableView, v));
        return acadlyLocaleSelectableView;
    }

    /**
     * Returns the first checked row in container order. If no row is checked it throws
     * IllegalStateException, which onLocaleClicked catches and hasLocaleChanged passes on to its
     * caller.
     */
    private AcadlyLocaleSelectableView findCheckedLocaleView() {
        for (int i = 0; i < languageContainer.getChildCount(); i++) {
            final View view = languageContainer.getChildAt(i);
            if (view instanceof final AcadlyLocaleSelectableView acadlyLocaleSelectableView
                    && acadlyLocaleSelectableView.isChecked()
            ) {
                return acadlyLocaleSelectableView;
            }
        }

        throw new IllegalStateException("No view that is checked is attached to the Activity");
    }

    private AcadlyLocale getCurrentLocale() {
        return AcadlyLocale.getUsingParentMatchOrDefault(LocaleUtils.getAppLocaleTag());
    }

    private void refreshPositiveAction() {
        actionButtons.setPositiveActionEnabledWithCallback(hasLocaleChanged());
    }

    private boolean hasLocaleChanged() {
        // Enum constants can be compared by identity, so != tells whether the checked locale
        // differs from the current one.
        return findCheckedLocaleView().getLocalePreference() != getCurrentLocale();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_app_language);
        setBackButton((Toolbar) findViewById(R.id.toolbar));

        languageContainer = findViewById(R.id.llSupportedLanguages);
        actionButtons = findViewById(R.id.vPositiveNegativeActions);

        final LinearLayout.LayoutParams paramsListItem = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Adds one row per AcadlyLocale constant in declaration order, and every row shares the
        // same LayoutParams object.
        for (final AcadlyLocale acadlyLocale : AcadlyLocale.values()) {
            final AcadlyLocaleSelectableView acadlyLocaleSelectableView = createLocaleView(acadlyLocale);
            languageContainer.addView(acadlyLocaleSelectableView, paramsListItem);
        }

        actionButtons.setPositiveListener(this::saveLocaleIfChanged);
        actionButtons.setNegativeListener(this::onBackPressed);


    }

    /**
     * The old row is unchecked before the new one is checked, so one row stays checked. If nothing
     * is checked yet, the exception skips the rest and the tap changes nothing.
     */
    private void onLocaleClicked(final AcadlyLocaleSelectableView acadlyLocaleSelectableView, final View view) {
        try {
            findCheckedLocaleView().setChecked(false);
            acadlyLocaleSelectableView.setChecked(true);
            refreshPositiveAction();
        } catch (final IllegalStateException exception) {
            // no locale view is checked yet; the click is ignored
        }
    }

    /**
     * If the checked locale equals the current one, nothing is applied and a toast names the
     * current language instead.
     */
    private void saveLocaleIfChanged() {
        if (hasLocaleChanged()) {
            applyLocale(findCheckedLocaleView().getLocalePreference());
        } else {
            showToast(getString(
                    R.string.change_app_language_same_locale_already_set_info_msg,
                    getString(getCurrentLocale().getLocaleName())
            ));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final AcadlyLocale appLocale = getCurrentLocale();

        // Only the first row matching the app locale is checked; the loop stops there, before the
        // positive action is refreshed.
        for (int i = 0; i < languageContainer.getChildCount(); i++) {
            final View view = languageContainer.getChildAt(i);
            if (view instanceof final AcadlyLocaleSelectableView acadlyLocaleSelectableView
                    && acadlyLocaleSelectableView.getLocalePreference() == appLocale
            ) {
                acadlyLocaleSelectableView.setChecked(true);
                break;
            }
        }

        refreshPositiveAction();
    }
}
