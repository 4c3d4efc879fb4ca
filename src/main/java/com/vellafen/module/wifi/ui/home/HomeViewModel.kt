package com.vellafen.module.wifi.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellafen.app.R
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.manager.NetworkData
import unnamed.FragmentRouter
import unnamed.LogUtils
import unnamed.MenuItemBase

/** The home page's menu grid and the current connection. */
class HomeViewModel(private val activity: FragmentActivity) : ViewModel() {

    private val menuList = MutableLiveData<List<MenuItemBase>>()

    fun getMenuList(): LiveData<List<MenuItemBase>> = menuList

    fun getConnectInfo(): LiveData<ConnectInfo> = NetworkData.instance.getConnectInfoLiveData()

    fun refresh() {
        menuList.value = listOf(
            MenuItemBase(1, R.drawable.wifi_icon_menu, "安全检测", ""),
            MenuItemBase(2, R.drawable.wifi_icon_menu, "网络测速", ""),
            MenuItemBase(4, R.drawable.wifi_icon_menu, "信号增强", ""),
            MenuItemBase(5, R.drawable.wifi_icon_pop_speed_up, "一键加速", "")
        )
        NetworkData.instance.loadConnectInfo()
    }

    /** Opens the page of the item's type; false when the type has no page here. */
    fun onMenuClick(item: MenuItemBase, info: WifiInfo?): Boolean {
        LogUtils.i("HomeViewModel", "onMenuClick: ${item.type} $info")
        when (item.type) {
            2 -> FragmentRouter.startFullFragment(activity, "/wifi/speedmeasure/main")
            5 -> FragmentRouter.startFullFragment(activity, "/wifi/fragment/turboup")
            else -> return false
        }
        return true
    }
}

class HomeViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(activity) as T
}
