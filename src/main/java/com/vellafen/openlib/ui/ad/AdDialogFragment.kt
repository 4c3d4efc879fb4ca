/*
 * Shows a full-screen, transparent, undimmed dialog that loads an ad of the type given in its
 * arguments and forwards the ad's click, close, error and exposure events to an optional observer.
 * newInstance puts the type in the arguments, onCreateRootBinding inflates the layout, and
 * onActivityCreated loads the ad into that layout. A closed or failed ad, or a missing type,
 * dismisses the dialog, and every dismissal calls dispatchButtonClickObserver(1).
 */
package com.vellafen.openlib.ui.ad

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.app.R
import com.vellafen.openlib.databinding.OpenDialogAdBinding
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.adsmodule.FullStateObserver
import unnamed.AdContainer
import unnamed.LiveDataUtil
import unnamed.Logger
import unnamed.SystemUiHelper

@Route(path = "/open/dialog/ad")
class AdDialogFragment : LightDialogBindingFragment() {

    companion object {
        const val TAG = "AdDialogFragment"

        const val BUNDLE_AD_TYPE: String = "ad_type"

        /**
         * Builds the fragment with the ad type under BUNDLE_AD_TYPE; without it, onActivityCreated
         * reports an error and dismisses.
         */
        @JvmStatic
        fun newInstance(adType: String): AdDialogFragment {
            val args = Bundle()
            args.putString(BUNDLE_AD_TYPE, adType)
            val adDialogFragment = AdDialogFragment()
            adDialogFragment.arguments = args
            return adDialogFragment
        }
    }

    private lateinit var mBinding: OpenDialogAdBinding
    /**
     * Stays null unless setFullStateObserver is called; every forward uses ?. so a null observer
     * just gets no events.
     */
    private var mFullStateObserver: FullStateObserver? = null

    override val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val dialogWindowHeight: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override val dialogBackgroundDrawable: Drawable
        get() = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 使dialog沉浸式效果
        this.dialog?.window?.let {
            SystemUiHelper.immersiveSystemUi(it)
        }
        arguments?.let {
            val adType = it.getString(BUNDLE_AD_TYPE)
            adType?.let {
                Logger.i(TAG, "onActivityCreated: adType:$it")
                // The container wrapping adLayout is also stored as the layout's tag under
                // R.id.itemContainer; apply hands the same container to loadInto.
                AppAds.loadInto(it, requireContext(), AdContainer(mBinding.adLayout).apply {
                    mBinding.adLayout.setTag(R.id.itemContainer, this)
                }, this, { render ->
                    LiveDataUtil.observeForeverSafe(render.liveState, viewLifecycleOwner, object : FullStateObserver() {
                        override fun onClicked() {
                            super.onClicked()
                            Logger.i(TAG, "onClicked")
                            mFullStateObserver?.onClicked()
                        }

                        override fun onClosed() {
                            super.onClosed()
                            Logger.i(TAG, "onClosed")
                            mFullStateObserver?.onClosed()
                            // The allowing-state-loss variant still dismisses if the ad closes
                            // after the host's state was saved.
                            dismissAllowingStateLoss()
                        }

                        override fun onError() {
                            super.onError()
                            Logger.i(TAG, "onError")
                            mFullStateObserver?.onError()
                            dismissAllowingStateLoss()
                        }

                        override fun onExposed() {
                            super.onExposed()
                            Logger.i(TAG, "onExposed")
                            mFullStateObserver?.onExposed()
                        }
                    })
                })
                // Returning here skips the error path below once loading has started.
                return
            }
            // Reached when arguments exist but hold no ad type string.
            Logger.i(TAG, "onActivityCreated: adType is null")
            mFullStateObserver?.onError()
            dismissAllowingStateLoss()
            return
        }
        Logger.i(TAG, "onActivityCreated: bundle is null")
        mFullStateObserver?.onError()
        dismissAllowingStateLoss()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        dialog.window?.setDimAmount(0F)
        return dialog
    }


    override fun onCreateRootBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        // mBinding is lateinit and is set here, before onActivityCreated reads adLayout.
        mBinding = OpenDialogAdBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether the ad closed, failed, or the arguments were missing.
        dispatchButtonClickObserver(1)
    }


    /**
     * Returns this so it can be chained, as in newInstance(type).setFullStateObserver(observer).
     */
    fun setFullStateObserver(fullStateObserver: FullStateObserver): AdDialogFragment {
        mFullStateObserver = fullStateObserver
        return this
    }
}
