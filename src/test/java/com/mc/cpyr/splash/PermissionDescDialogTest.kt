/*
 * Shows the permission description dialog, fetched by its ARouter route, in a bare activity and
 * checks its two buttons. Close finishes the host activity. Agree, with every permission granted,
 * dismisses the dialog and emits a single result to the rxShow subscriber.
 */
package com.mc.cpyr.splash

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.splash.view.fragment.PermissionDescDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDescDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Collects whatever rxShow emits into [results], then idles the main looper so the dialog is
     * added and its views bound before the test touches them.
     */
    private fun show(results: MutableList<Int>): PermissionDescDialogFragment {
        val dialog = ARouter.getInstance().build("/splash/sense/permission").navigation() as PermissionDescDialogFragment
        dialog.rxShow(activity.supportFragmentManager, "permission").subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun listsTheUngrantedPermissionsAndCloseFinishesTheActivity() {
        val dialog = show(mutableListOf())
        assertFalse(dialog.isCancelable)
        // Robolectric grants no permission by default, so all three appear as rows.
        assertEquals(3, dialog.mBinding.permissionDescRecycler.adapter!!.itemCount)

        dialog.mBinding.closeBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeWithEverythingGrantedClosesTheDialogWithOneResult() {
        val results = mutableListOf<Int>()
        val dialog = show(results)
        // Granted before the click, so agree finds nothing left to ask for.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        dialog.mBinding.agreeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // Exactly one emission, 0, and nothing more.
        assertEquals(listOf(0), results)
    }
}
