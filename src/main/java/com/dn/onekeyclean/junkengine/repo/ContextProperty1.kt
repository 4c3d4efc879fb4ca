/*
 * Exposes one JDBManager's context as a property object bound to that manager; get and set cast
 * the stored receiver back and access its context directly.
 */
package com.dn.onekeyclean.junkengine.repo

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.JDBManager

/** Bound, mutable reference to the context property of a [JDBManager]. */
class ContextProperty1(jDBManager: JDBManager) : MutablePropertyReference0Impl(
    jDBManager, JDBManager::class.java, "context", "getContext()Landroid/content/Context;", 0
) {

    override fun get(): Any? {
        return (receiver as JDBManager).context
    }

    /**
     * A value that is neither null nor a Context fails the cast with ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as JDBManager).context = value as Context?
    }
}
