/*
 * Shows the result's title in the toolbar of open_layout_post_landing, and its navigation button
 * asks the hosting ViActivity to go back. The bundle is set through newInstance.
 */
package com.vellafen.openlib.ui.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.app.ViFragment
import com.vellafen.app.R
import unnamed.ResultBundle
import unnamed.ResultBundleArgument

/** The page after the landing page: the result's title; its back button leaves. */
class PostLandingFragment : ViFragment() {
    private var bundle: ResultBundle? by ResultBundleArgument

    override fun getPageName(): String = "postLanding"

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.open_layout_post_landing, container, false)

    override fun initLayout() {
        val titleBar = requireView().findViewById<Toolbar>(R.id.titleBar)!!
        // When there is no bundle the title is set to null, which leaves the toolbar without a
        // title.
        titleBar.title = bundle?.title
        // The click does nothing when the activity is not a ViActivity.
        titleBar.setNavigationOnClickListener { (activity as? ViActivity)?.goBack() }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: ResultBundle) = PostLandingFragment().also { it.bundle = bundle }
    }
}
