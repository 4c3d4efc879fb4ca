/*
 * Hands the permissions to the helper. When its result emits, it sorts the asked permissions by
 * the helper's isGranted. It reports the granted and the denied lists only when they are
 * non-empty, and calls onPermissionsRequestFinished last.
 */
package com.mc.cpyr.splash.permission

import unnamed.PermissionRequester as PermissionHelper

/**
 * Asks for permissions and tells the callback which were granted and which denied.
 */
object PermissionRequester {

    interface PermissionRequestCallback {
        fun onPermissionsRequestFinished()

        fun onPermissionsDenied(perms: MutableList<String>?)

        fun onPermissionsGranted(perms: MutableList<String>?)
    }

    fun request(callback: PermissionRequestCallback, permissionHelper: PermissionHelper, vararg permissions: String) {
        permissionHelper.request(*permissions).subscribe {
            // partition keeps request order and asks the helper's current state for each name, not
            // the emitted value.
            val (granted, denied) = permissions.partition { permissionHelper.isGranted(it) }
            if (granted.isNotEmpty()) {
                callback.onPermissionsGranted(granted.toMutableList())
            }
            if (denied.isNotEmpty()) {
                callback.onPermissionsDenied(denied.toMutableList())
            }
            // Runs after both lists, even when no permission was asked and both were empty.
            callback.onPermissionsRequestFinished()
        }
    }
}
