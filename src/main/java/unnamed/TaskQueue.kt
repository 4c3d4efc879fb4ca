package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedList

/**
 * Runs the submitted tasks in order on the main thread while the owner is started; tasks submitted while it is not
 * wait until it starts again, and are dropped when it is destroyed.
 */
class TaskQueue(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val tasks = LinkedList<() -> Unit>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun submit(block: () -> Unit) {
        tasks.add(block)
        drain()
    }

    override fun onStart(owner: LifecycleOwner) = drain()

    override fun onDestroy(owner: LifecycleOwner) = tasks.clear()

    private fun drain() {
        while (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && tasks.isNotEmpty()) {
            tasks.poll()?.invoke()
        }
    }
}
