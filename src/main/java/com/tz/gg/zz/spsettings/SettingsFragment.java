/*
 * Builds the top-level settings screen from an XML preference resource; the screen is reached
 * through the ARouter path on the class. Each 24-hour close switch gets its own listener, which
 * stores a close timestamp. The two more-settings entries share this fragment as their click
 * listener. A click on either entry is matched by key to a route path, which ARouter resolves to a
 * sub-settings fragment. That fragment then replaces the host activity's content view and is
 * pushed on the back stack.
 */
package com.tz.gg.zz.spsettings;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.vellafen.app.R;
import lib.sense.core.stat.EventTracker;


import kotlin.jvm.internal.Intrinsics;

@Route(path = "/sps/sense/settings")
public final class SettingsFragment extends PreferenceFragmentCompat implements
        Preference.OnPreferenceClickListener {

    /**
     * Each key getter resolves a string resource, so it needs the fragment attached to a context.
     * The keys must match those in the XML resource for the lookups to succeed.
     */
    public final String getLscNewsClose24hKey() {
        return getString(R.string.key_lsc_news_close_24h);
    }

    public final String getLscNewsMoreSettingsKey() {
        return getString(R.string.key_lsc_news_more_settings);
    }

    public final String getCsClose24hKey() {
        return getString(R.string.key_cs_close_24h);
    }

    public final String getCsMoreSettingsKey() {
        return getString(R.string.key_cs_more_settings);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("\u8bbe\u7f6e");
        }

        // This is reported on every call, so a recreated activity reports the screen again.
        EventTracker.INSTANCE.onEvent("set_show");
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState,
            String rootKey) {
        addPreferencesFromResource(R.xml.sps__settings);
        SwitchPreferenceCompat newsCloseSwitchPreference =
                findPreference(getLscNewsClose24hKey());
        if (newsCloseSwitchPreference != null) {
            newsCloseSwitchPreference.setOnPreferenceClickListener(
                    new NewsCloseListener(newsCloseSwitchPreference)
            );
        }
        // findPreference's result is cast to the declared type, so the XML must define these
        // entries as CheckBoxPreference. A missing key just skips attaching the listener.
        CheckBoxPreference moreNewsPreference =
                findPreference(getLscNewsMoreSettingsKey());
        if (moreNewsPreference != null) {
            moreNewsPreference.setOnPreferenceClickListener(this);
        }

        SwitchPreferenceCompat recommendCloseSwitchPreference =
                findPreference(getCsClose24hKey());
        if (recommendCloseSwitchPreference != null) {
            recommendCloseSwitchPreference
                    .setOnPreferenceClickListener(
                            new RecommendCloseListener(recommendCloseSwitchPreference));
        }
        CheckBoxPreference moreRecommendPreference =
                findPreference(getCsMoreSettingsKey());
        if (moreRecommendPreference != null) {
            moreRecommendPreference.setOnPreferenceClickListener(this);
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentActivity fragmentActivity = getActivity();
        FragmentManager manager;
        if (fragmentActivity != null) {
            manager = fragmentActivity.getSupportFragmentManager();
        } else {
            manager = null;
        }
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // This replaces whatever sits in the activity's root content container, not this
            // fragment's own container. The back stack entry lets Back return to this screen.
            transaction.replace(android.R.id.content, fragment);
            transaction.addToBackStack(null);
            // Unlike commit, this does not throw if the activity has already saved its state, but
            // the transaction may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    public final void navigateTo(String path) {
        // ARouter returns whatever is registered for the path. Anything that is not a Fragment,
        // including null, is ignored.
        Object o = ARouter.getInstance()
                .build(path)
                .navigation();
        Fragment fragment;
        if (o instanceof Fragment) {
            fragment = (Fragment) o;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            showFragment(fragment);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = null;
        if (preference != null) {
            key = preference.getKey();
        }

        // areEqual is null-safe, so a null key matches neither entry and the click does nothing.
        if (Intrinsics.areEqual(
                key,
                getString(R.string.key_lsc_news_more_settings))) {
            navigateTo("/sps/sense/settings/lscNewsMore");
        } else if (Intrinsics.areEqual(
                key,
                getString(R.string.key_cs_more_settings))) {
            navigateTo("/sps/sense/settings/cardScreenMore");
        }
        return false;
    }
}
