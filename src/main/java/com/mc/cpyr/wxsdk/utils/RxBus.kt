/*
 * Delivers events to registered objects by reflection. chainProcess walks the subscriber set on
 * the IO dispatcher and calls each @Subscribe method whose first parameter type has the event's
 * exact class name. Each call is launched as its own main-thread coroutine, so chainProcess
 * returns before handlers run.
 */
package com.mc.cpyr.wxsdk.utils

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import unnamed.VLog

class RxBus {
    companion object {
        val instance: RxBus by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }
    }
    /**
     * The set ignores duplicate registrations, and iteration uses a snapshot, so registering or
     * unregistering during a dispatch doesn't change the current pass.
     */
    private val subscribers = CopyOnWriteArraySet<Any>()

    private val log
        get() = VLog.scoped("RxBus")

    // 分发事件
    private fun callMethodByAnnotation(target: Any, data: Any) {
        // Only methods declared on the subscriber's own class are seen, not inherited ones.
        val declaredMethods = target.javaClass.declaredMethods
        for (method in declaredMethods) {
            if (method.isAnnotationPresent(Subscribe::class.java)) {
                val paramType = method.parameterTypes[0]
                log.i("param ->${data.javaClass.name} paramType ->${paramType.name}")
                // Matching is by exact class name, so an event whose type is a subclass of the
                // parameter type is not delivered.
                if (data.javaClass.name == paramType.name) {
                    GlobalScope.launch(Dispatchers.Main){
                        // A handler that throws, or that can't be reached, is logged, not thrown
                        // on the main thread.
                        try {
                            method.invoke(target, data)
                        } catch (e: ReflectiveOperationException) {
                            log.e("handler failed: " + e.message)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    // 分发事件
    suspend fun chainProcess(any: Any) = withContext(Dispatchers.IO) {
        try {
            for (subscriber in subscribers) {
                callMethodByAnnotation(subscriber, any)
            }
        } catch (e: IllegalAccessException) {
            log.e("IllegalAccessException: "+e.message)
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            log.e("InvocationTargetException: "+e.message)
            e.printStackTrace()
        }
    }

    // 注册
    @Synchronized
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
        // Logs the set size after adding, which stays the same on a duplicate.
        log.e("register: "+subscribers.size)
    }

    // 取消注册
    @Synchronized
    fun unRegister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}
