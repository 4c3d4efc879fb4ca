/*
 * Exposes one JDBManager's context as a mutable property object bound to that manager; reads and
 * writes go straight through to its context.
 */
package com.dn.onekeyclean.junkengine.repo

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.JDBManager

/** Bound, mutable reference to the context property of a [JDBManager]. */
class ContextProperty2(jDBManager: JDBManager) : MutablePropertyReference0Impl(
    jDBManager, JDBManager::class.java, "context", "getContext()Landroid/content/Context;", 0
) {

    override fun get(): Any? {
        return (receiver as JDBManager).context
    }

    /**
     * Passing a non-null value that is not a Context throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as JDBManager).context = value as Context?
    }
}
