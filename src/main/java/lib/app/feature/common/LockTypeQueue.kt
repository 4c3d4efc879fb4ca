package lib.app.feature.common

import java.util.PriorityQueue

/** Lock types by priority: [poll] gives the highest first (the first added among equals). */
class LockTypeQueue<T> {
    class Entry<T>(val value: T)

    private class Ranked<T>(val entry: Entry<T>, val priority: Int, val order: Int)

    private val queue = PriorityQueue<Ranked<T>>(compareBy<Ranked<T>>({ -it.priority }, { it.order }))

    fun add(entry: Entry<T>, priority: Int) {
        queue.add(Ranked(entry, priority, queue.size))
    }

    fun poll(): T? = queue.poll()?.entry?.value
}
