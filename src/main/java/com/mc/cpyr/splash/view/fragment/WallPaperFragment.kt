package com.mc.cpyr.splash.view.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.BaseFragment
import unnamed.AppContext
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.wallpaper.sdk.util.WallpaperUtils
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Has no layout. Once created it sets the wallpaper, reports back and removes itself.
 */
@Route(path = "/splash/sense/wallpaper")
class WallPaperFragment : BaseFragment() {
    val observer by lazy { BtnInterfaceObserver(this) }
    fun removeSelf() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this)
        // Not commitNow, so the removal happens later; allowing state loss, since the wallpaper
        // check may end after the activity saved its state.
        transaction.commitAllowingStateLoss()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String): Observable<Int> {
        return observer.show(fragmentManager, tag, this)
    }

    // Sets the wallpaper if none is set yet, then reports back and removes this fragment
    fun setWallpaper(){
        scope.launch (Dispatchers.IO){
            // Already on IO, so this withContext does not change threads.
            val hasWallpaper = withContext(Dispatchers.IO){
                WallpaperUtils.hasWallpaper(AppContext.app)
            }
            if (!hasWallpaper){
                // requireContext throws if the fragment was detached while on the IO thread.
                WallpaperUtils.setWallpaper(this@WallPaperFragment.requireContext())
            }
            withContext(Dispatchers.Main){
                // -2 is sent whether or not a wallpaper was set, and before the removal.
                observer.onBtnClick(-2)
                removeSelf()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun initLayout() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWallpaper()
    }
}
