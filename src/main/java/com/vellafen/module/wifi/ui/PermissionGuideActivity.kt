package com.vellafen.module.wifi.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/** Why the app asks for a permission, and where to grant it. */
object PermissionHelper {
    enum class Scene(val tip: String) { LOCATION("在「权限」中允许「位置信息」，才能看到附近的WiFi") }

    enum class JumpType { HOME }
}

/** A guide shown over the system's settings page, telling the user what to grant there; a tap closes it. */
class PermissionGuideActivity : Activity() {
    companion object {
        @JvmStatic
        fun startActivity(activity: FragmentActivity, scene: PermissionHelper.Scene, jumpType: PermissionHelper.JumpType) {
            activity.startActivity(
                Intent(activity, PermissionGuideActivity::class.java).putExtra("scene", scene.name).putExtra("jump", jumpType.name)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scene = PermissionHelper.Scene.valueOf(intent.getStringExtra("scene") ?: PermissionHelper.Scene.LOCATION.name)
        setContentView(TextView(this).apply {
            id = android.R.id.message
            text = scene.tip
            setPadding(48, 48, 48, 48)
            setOnClickListener { finish() }
        })
    }
}
