package unnamed

/** A wifi menu entry: its action [type], icon and texts. */
open class MenuItemBase(val type: Int, val iconRes: Int, val title: String, val subtitle: String)
