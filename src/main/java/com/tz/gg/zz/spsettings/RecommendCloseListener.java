/*
 * Records the user's choice on the 24-hour recommendation close switch. After a click, a checked
 * switch stores the current time as the card-screen-closed timestamp, and an unchecked one stores
 * 0. The matching event is sent through reportEvent rather than onEvent.
 */
package com.tz.gg.zz.spsettings;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import lib.sense.core.feature.settings.store.SettingsStore;
import lib.sense.core.stat.EventTracker;

public final class RecommendCloseListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat switchPreference;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A null switch leaves this false, so the click clears the timestamp to 0.
        boolean hasChecked = false;
        if (switchPreference != null) {
            hasChecked = switchPreference.isChecked();
        }
        if (hasChecked) {
            SettingsStore.Companion.getInstance().setCardScreenClosedAt(System.currentTimeMillis());

            EventTracker.INSTANCE.reportEvent("functionset_recommend_close24h_turnon");
        } else {
            SettingsStore.Companion.getInstance().setCardScreenClosedAt(0L);

            EventTracker.INSTANCE.reportEvent("functionset_recommend_close24h_turnoff");
        }
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false;
    }

    public RecommendCloseListener(SwitchPreferenceCompat switchPreference) {
        this.switchPreference = switchPreference;
    }

}
