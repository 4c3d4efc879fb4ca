/*
 * Wraps a single JDBManager's context as a readable and writable property object; each call casts
 * the bound receiver and reads or assigns context.
 */
package com.dn.onekeyclean.junkengine.repo

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.JDBManager

/** Bound, mutable reference to the context property of a [JDBManager]. */
class ContextProperty3(jDBManager: JDBManager) : MutablePropertyReference0Impl(
    jDBManager, JDBManager::class.java, "context", "getContext()Landroid/content/Context;", 0
) {

    override fun get(): Any? {
        return (receiver as JDBManager).context
    }

    /**
     * Any non-null value other than a Context fails the cast with ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as JDBManager).context = value as Context?
    }
}
