package unnamed

import com.vellafen.module.wifi.entity.ConnectInfo

/** The head of the wifi home's list: the connection and the menu. */
class WifiHeaderEntity(var connectInfo: ConnectInfo, val menuList: List<MenuItemBase>)
