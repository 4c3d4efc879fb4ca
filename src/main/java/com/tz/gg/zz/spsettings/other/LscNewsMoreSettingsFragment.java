/*
 * Builds the news more-settings page, opened from the main settings screen through the ARouter
 * path on the class. It inflates its preferences from XML and sets the host activity's title once
 * the activity exists. When the XML holds a close-forever switch, a listener is attached that
 * reports an event on each toggle.
 */
package com.tz.gg.zz.spsettings.other;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.vellafen.app.R;


@Route(path = "/sps/sense/settings/lscNewsMore")
public final class LscNewsMoreSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("\u66f4\u591a\u8bbe\u7f6e");
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState,
            String rootKey) {
        addPreferencesFromResource(R.xml.sps__settings_news_more);
        SwitchPreferenceCompat closeForeverPreferenceCompat =
                findPreference(
                        getString(R.string.key_lsc_news_close_forever));
        // If the XML lacks this switch, the page still shows but reports no close events.
        if (closeForeverPreferenceCompat != null) {
            closeForeverPreferenceCompat.setOnPreferenceClickListener(
                    new LscNewsCloseListener(closeForeverPreferenceCompat));
        }
    }
}
