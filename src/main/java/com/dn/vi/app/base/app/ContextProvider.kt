/*
 * Wrap an Activity, Fragment or Context as a BaseAppDelegate.
 */
package com.dn.vi.app.base.app

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.ActivityAppDelegate
import unnamed.BaseAppDelegate
import unnamed.FragmentAppDelegate

fun Activity.toActivityProvider(): BaseAppDelegate {
    return ActivityAppDelegate(this)
}

fun Fragment.toActivityProvider(): BaseAppDelegate {
    // Resolved lazily, so the fragment may be detached now; requireActivity throws if still
    // detached on first use.
    return FragmentAppDelegate(lazy {
        requireActivity()
    })
}

fun Context.toActivityProvider(): BaseAppDelegate {
    // Throws ClassCastException for a non-Activity Context such as the application context.
    return ActivityAppDelegate(this as Activity)
}
