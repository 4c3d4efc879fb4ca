/*
 * Exposes one AppMod's baseAppComponent as a mutable property object bound to that instance; get
 * and set cast the receiver back to AppMod and use the property directly.
 */
package com.dn.vi.app.base.app

import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.AppMod
import unnamed.BaseAppComponent

/** Bound, mutable reference to the baseAppComponent property of an [AppMod]. */
class AppComponentProperty1(appMod: AppMod) : MutablePropertyReference0Impl(
    appMod, AppMod::class.java, "baseAppComponent", "getBaseAppComponent()Lcom/dn/vi/app/base/di/BaseAppComponent;", 0
) {

    override fun get(): Any? {
        return (receiver as AppMod).baseAppComponent
    }

    /**
     * A non-null value that is not a BaseAppComponent throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AppMod).baseAppComponent = value as BaseAppComponent?
    }
}
