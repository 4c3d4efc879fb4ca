package com.tz.gg.appproxy

/** Whether the app runs in debug mode (more logs, SDKs in debug mode). */
object Debuger {
    var debugOn = false
}
