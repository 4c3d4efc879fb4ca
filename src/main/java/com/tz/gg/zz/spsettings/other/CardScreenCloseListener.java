package com.tz.gg.zz.spsettings.other;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import lib.sense.core.stat.EventTracker;

/**
 * Reports the card-screen close-forever switch state. It stores nothing.
 */
public final class CardScreenCloseListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat switchPreference;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The switch must be non-null, since isChecked is called on it directly.
        // The switch has already flipped, so this reflects the new state.
        if (switchPreference.isChecked()) {
            EventTracker.INSTANCE.onEvent("functionset_recommend_close_turnon");
        } else {
            EventTracker.INSTANCE.onEvent("functionset_recommend_close_turnoff");
        }
        return false;
    }

    public CardScreenCloseListener(SwitchPreferenceCompat switchPreferenceCompat) {
        this.switchPreference = switchPreferenceCompat;
    }
}
