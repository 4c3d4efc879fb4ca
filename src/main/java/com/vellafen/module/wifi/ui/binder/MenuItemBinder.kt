package com.vellafen.module.wifi.ui.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.kit.base.ui.BaseItemBinder
import com.vellafen.app.R
import unnamed.MenuItemBase
import unnamed.WifiMenuItem

/** A cell of the menu grid: icon and title, and the badge of a recommended item. */
class MenuItemBinder : BaseItemBinder<MenuItemBase>() {
    override fun getLayoutId(): Int = R.layout.wifi_item_menu

    override fun bind(view: View, item: MenuItemBase) {
        view.findViewById<ImageView>(R.id.item_menu_iv)!!.setImageResource(item.iconRes)
        view.findViewById<TextView>(R.id.item_menu_title_tv)!!.text = item.title
        view.findViewById<View>(R.id.item_menu_badge_tv)!!.visibility =
            if (item is WifiMenuItem && item.recommend) View.VISIBLE else View.GONE
    }
}
