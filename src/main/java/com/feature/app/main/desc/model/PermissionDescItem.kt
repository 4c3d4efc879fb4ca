package com.feature.app.main.desc.model

import androidx.annotation.DrawableRes

/** One permission row of the permission dialog: its icon, name and the reason it is asked for. */
data class PermissionDescItem(@DrawableRes val iconRes: Int, val title: String, val desc: String)
