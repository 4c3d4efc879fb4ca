/*
 * Holds the waterfall loads waiting their turn; every method locks the queue instance, so loads
 * can be appended, put at the front, withdrawn or taken from any thread.
 */
package com.vellafen.apiimpllib.ad.manager.load

import java.util.LinkedList
import unnamed.IAdLoad

/** The waiting waterfall loads, first in first out. */
class AdLoadQueue {
    private val queue = LinkedList<IAdLoad>()

    @Synchronized
    fun add(iAdLoad: IAdLoad) {
        queue.addLast(iAdLoad)
    }

    @Synchronized
    fun addFirst(iAdLoad: IAdLoad) {
        queue.addFirst(iAdLoad)
    }

    @Synchronized
    fun remove(iAdLoad: IAdLoad) {
        queue.remove(iAdLoad)
    }

    /**
     * Gives null instead of throwing when nothing is waiting.
     */
    @Synchronized
    fun poll(): IAdLoad? = queue.pollFirst()
}
