/*
 * Records the user's choice on the 24-hour news close switch. After a click, a checked switch
 * stores the current time as the news-closed timestamp, and an unchecked one stores 0. A matching
 * tracking event is reported either way.
 */
package com.tz.gg.zz.spsettings;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import lib.sense.core.feature.settings.store.SettingsStore;
import lib.sense.core.stat.EventTracker;

public final class NewsCloseListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat switchPreference;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A null switch leaves this false, so the click is handled as turning the switch off.
        boolean hasChecked = false;
        if (switchPreference != null) {
            hasChecked = switchPreference.isChecked();
        }

        if (hasChecked) {
            SettingsStore.Companion.getInstance().setNewsClosedAt(System.currentTimeMillis());

            EventTracker.INSTANCE.onEvent("functionset_news_close24h_turnon");
        } else {
            SettingsStore.Companion.getInstance().setNewsClosedAt(0L);

            EventTracker.INSTANCE.onEvent("functionset_news_close24h_turnoff");
        }

        return false;
    }

    public NewsCloseListener(SwitchPreferenceCompat switchPreference) {
        this.switchPreference = switchPreference;
    }

}
