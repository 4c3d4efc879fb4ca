package com.vellafen.module.wifi.bus

import android.os.Handler
import android.os.Looper
import com.vellafen.module.wifi.model.WifiEvent
import java.util.concurrent.CopyOnWriteArrayList

/** Told each wifi event while registered. */
interface EventListener<T> {
    fun onEvent(event: T)
}

/** Hands the wifi events on to the registered listeners, on the main thread. */
object EventBusUtils {
    private val listeners = CopyOnWriteArrayList<EventListener<WifiEvent>>()

    fun register(listener: EventListener<WifiEvent>) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: EventListener<WifiEvent>) {
        listeners.remove(listener)
    }

    fun post(event: WifiEvent) {
        Handler(Looper.getMainLooper()).post { listeners.forEach { it.onEvent(event) } }
    }
}
