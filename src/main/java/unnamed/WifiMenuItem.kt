package unnamed

/** An item of the home's menu; [recommend] shows its badge. */
class WifiMenuItem(type: Int, iconRes: Int, title: String, subtitle: String, var recommend: Boolean = false) :
    MenuItemBase(type, iconRes, title, subtitle)
