/*
 * Shows dialog fragments only while the network check reports a connection, and shows a snackbar
 * error otherwise. Each show is submitted to a task queue tied to the lifecycle owner, and the
 * dialog's result code is passed to a callback. A builder collects dialogs with their tags, and
 * the builder overload pops them in insertion order, recursing until the list is empty.
 */
package com.mc.cpyr.lib_common.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.LinkedList
import unnamed.AppHolder
import unnamed.DialogEntry
import unnamed.NetworkMonitor
import unnamed.SnackbarHelper
import unnamed.TaskQueue
import unnamed.VLog

class GameDialogControl(private val lifecycleOwner: LifecycleOwner) {

    private val app: Application = AppHolder.INSTANCE.app

    private val queue = TaskQueue(lifecycleOwner)

    init {
        // The network checks run while the owner lives; their results are what showDialog reads
        NetworkMonitor.INSTANCE.startNetworkListener(lifecycleOwner) {}
        NetworkMonitor.startNetworkUpdateWork(0)
    }

    fun showDialog(
        dialog: LightDialogBindingFragment,//要显示的dialog
        manager: FragmentManager,
        tag: String,
        block: (Int) -> Unit
    ) {

        // When offline, this returns without calling block, so the caller gets no result.
        if (!NetworkMonitor.INSTANCE.isNetwork()) {
            log.e("not network,show dialog fail!")
            val desc = app.getString(com.vellafen.app.R.string.network_cnn_err)
            SnackbarHelper.showSnackbar(desc, false)
            return
        }
        queue.submit {
            dialog.rxShow(manager, tag).subscribeBy { block(it) }
        }
    }

    fun showDialog(
        builder: DialogBuilder,
        manager: FragmentManager, block: (Int) -> Unit
    ) {

        // An empty builder reports -1 to block at once, and the same code is sent if pop throws.
        if (builder.dialogQueue.isEmpty()) {
            log.e("show dialog err -> dialog is null!")
            block(-1)
            return
        }

        val entry = try {
            builder.dialogQueue.pop()
        } catch (e: Exception) {
            null
        }

        if (entry != null) {

            // Shows the queued dialogs one after another; only the last result reaches block
            showDialog(entry.dialog, manager, entry.tag) {
                if (builder.dialogQueue.isNotEmpty()) {
                    // If a later dialog fails the network check, the chain stops here and block is
                    // never called.
                    showDialog(builder, manager, block)
                } else {
                    block(it)
                }
            }

        } else {
            log.e("show dialog err -> dialog is null!")
            block(-1)
            return
        }
    }

    class DialogBuilder {

        /**
         * showDialog removes each entry as it is shown, so the builder is empty after a full run.
         */
        var dialogQueue = LinkedList<DialogEntry>()

        fun addDialog(dialog: LightDialogBindingFragment, tag: String): DialogBuilder {
            dialogQueue.add(DialogEntry(dialog, tag))
            return this
        }
    }

    companion object {

        /**
         * A new scoped logger is fetched on each access, because this is a getter without a
         * backing field.
         */
        private val log: VLog.ScopedLogger
            get() = VLog.scoped("GameDialogControl")
    }
}
