/*
 * Shows a debug console dialog with one row per diagnostic, covering channel, version, ids, ad and
 * online configs, deep links, wallpaper service and daemon. The items are built in a fixed order,
 * and each one records its list position and a shared update callback. Once the adapter is
 * attached, every item computes its text in its own coroutine and reports back through that
 * callback, which refreshes only that row. The view model syncs its data and then reacts to
 * debug-flag changes.
 */
package com.tz.gg.appproxy.props

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.dn.vi.app.base.adapter.BindingRecycleHolder
import com.dn.vi.app.base.adapter.RecycleMutableAdapter
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.view.drawable.DividerDrawable
import com.dn.vi.app.repo.kv.KvLite
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.config.bean.WpManufacturerCtrl
import com.tz.gg.appproxy.databinding.PppItemConsoleBinding
import com.tz.gg.appproxy.databinding.PppLayoutConsoleBinding
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.DaemonManager
import unnamed.DeepLinkItem
import unnamed.VLog
import unnamed.MetaUtils
import unnamed.ServiceUtils
import unnamed.UserState
import unnamed.LogConfig.considerLog
import unnamed.dip

class ConsoleFragment : LightDialogBindingFragment() {

    /**
     * Scoped to this fragment, so the view model is created on first access and reused afterwards.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    private lateinit var binding: PppLayoutConsoleBinding
    /**
     * Assigned in onActivityCreated before any item's checkState is launched; updateItem reads it,
     * so an update firing earlier would hit an uninitialized lateinit.
     */
    private lateinit var adapter: RecycleMutableAdapter<ConsoleItemHolder, ConsoleItem>

    /**
     * Maps an item's update to a row refresh, using the item's index as the adapter position, so
     * index must equal the item's place in the list.
     */
    private val updateItem = Consumer<ConsoleItem> {
        if (it != null) {
            adapter.notifyItemChanged(it.index)
        }
    }

    /**
     * The index is taken from size before adding, so the first item gets 0, the next 1, and so on,
     * matching adapter positions.
     */
    private fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) {
        item.index = size
        item.onUpdate = updateItem
        add(item)
    }

    /**
     * Same as addItem, with the list and item swapped as receiver and argument.
     */
    private inline fun ConsoleItem.addTo(list: MutableList<ConsoleItem>) {
        list.addItem(this)
    }

    /**
     * Insertion order fixes both the display order and the numbers shown in titleFormatted; 14
     * items fit within the initial capacity of 16.
     */
    private fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val list = ArrayList<ConsoleItem>(16)
        list.addItem(ChannelItem())

        list.addItem(VersionItem())

        list.addItem(ProjectIdItem())

        list.addItem(DeviceIdItem())

        list.addItem(LsnItem())

        list.addItem(OaidItem())

        list.addItem(AdCfgItem())

        list.addItem(OLConfCi())

        list.addItem(XyxItem())

        list.addItem(MmCfgItem())

        list.addItem(NewerItem())

        list.addItem(WallpaperItem())

        list.addItem(DeeplinkStatusCi())

        list.addItem(DaemonItem())

        return list
    }

    override val dialogWindowWidth: Int
        get() {
            // Leaves a 48dp margin in total; for a 1080px screen at density 3 that is 1080 - 144 =
            // 936. With no context it subtracts 48 raw pixels instead.
            return UI.screenWidth - (context?.dip(48) ?: 48)
        }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PppLayoutConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm

        val list = buildConsoleItems()
        // Created before the checks below are launched, so any update callback finds the adapter
        // set.
        adapter = ConsoleAdapter(requireContext(), list)
        binding.list.layoutManager = LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false)

        binding.list.adapter = adapter

        binding.list
                .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                        .also {
                            val drawable = DividerDrawable(1)
                            drawable.setColor(0xFFE9E9E9.toInt())
                            it.setDrawable(drawable)
                        })

        // One coroutine per item, so a slow check does not hold up the others, and rows fill in
        // whatever order their checks finish.
        list.forEach {
            scope.launch {
                it.checkState()
            }
        }

        // syncData completes before the observer is registered; after that, syncDebugState runs
        // for each value debugable delivers to this fragment.
        scope.launch {
            vm.syncData()
            vm.debugable.observe(this@ConsoleFragment, Observer {
                vm.syncDebugState()
            })
        }
    }

    override fun onDialogWindowCreated(window: Window) {
        super.onDialogWindowCreated(window)
        // Height is 85% of the screen; a 2000px screen gives 1700.
        window.setLayout(dialogWindowWidth, (UI.screenHeight * 0.85f).toInt())
    }


    /**
     * Row model bound by ConsoleItemHolder; desc stays empty until checkState fills it, and index
     * stays -1 until the item is added through addItem.
     */
    abstract class ConsoleItem(title: CharSequence) {
        var index: Int = -1
        var title: CharSequence = title
        var desc: CharSequence = ""
        var onUpdate: Consumer<ConsoleItem>? = null

        /**
         * Uses the application context, so items hold no reference to the fragment.
         */
        protected val ctx: Context
            get() {
                return AppContext.app
            }

        /**
         * Does nothing when no callback was set, i.e. for an item not added through addItem.
         */
        protected fun notifyUpdate() {
            onUpdate?.accept(this)
        }

        /**
         * Built once and cached, with numbering starting at 1: index 2 with title "proId" gives
         * "3. proId:". It must first be read after index is set, and later title changes are not
         * reflected.
         */
        var titleFormatted: String = ""
            get() {
                if (field.isEmpty()) {
                    field = "${index + 1}. $title:"
                }
                return field
            }

        abstract suspend fun checkState()
    }

    private abstract class SimpleCi(title: CharSequence) : ConsoleItem(title) {

        abstract val state: CharSequence

        override suspend fun checkState() {
            // The state getter runs on the IO dispatcher because several getters block on disk,
            // futures or Rx blockingGet; the result is assigned and the row notified after the
            // switch back.
            desc = withContext(Dispatchers.IO) { state }
            notifyUpdate()
        }
    }

    private class ChannelItem : SimpleCi("渠道") {
        override val state: CharSequence
            get() {
                // Falls back to an empty string, so the text can read "channel ()".
                val umeng = MetaUtils.getMetaValue(ctx, "UMENG_CHANNEL", "")
                return "${AppProxy.channel} ($umeng)"
            }
    }

    private class ProjectIdItem : SimpleCi("proId") {
        override val state: CharSequence
            get() {
                return AppProxy.projectId
            }
    }

    private class LsnItem : SimpleCi("lsn") {
        override val state: CharSequence
            get() {
                return AppProxy.lsn
            }
    }

    private class DeviceIdItem : SimpleCi("device") {
        override val state: CharSequence
            get() {
                return AppProxy.deviceId
            }
    }

    private class OaidItem : SimpleCi("oaid") {
        override val state: CharSequence
            get() {
                return AppProxy.oaid
            }
    }

    private class VersionItem : SimpleCi("版本") {
        override val state: CharSequence
            get() {
                // Any lookup failure yields "--" instead of a version.
                val pi: PackageInfo = try {
                    ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                } catch (e: Exception) {
                    return "--"
                }
                return "${pi.versionName} (${pi.versionCode})"
            }
    }

    private class AdCfgItem : SimpleCi("adCfg") {
        override val state: CharSequence
            get() {
                val adConfig = AppProxy.adConfig
                val ac = AppProxy.adCfgState.get()
                // Blocks on the WorkManager future for unique work "sdk:upt:ad" and shows the
                // first entry's state: "noWork" when there is none, "errWork" when the query
                // throws.
                val workState = try {
                    val list = WorkManager.getInstance(ctx)
                            .getWorkInfosForUniqueWork("sdk:upt:ad")
                            .get()
                    val work = list?.firstOrNull()
                    work?.state?.toString() ?: "noWork"
                } catch (e: Exception) {
                    "errWork"
                }
                val configState = when {
                    adConfig == null -> "null"
                    adConfig.isEmpty() -> "empty"
                    else -> "OK"
                }
                val rawAdConfig = AppProxy.testGetADCfg()
                // Reports only the length of the raw config, e.g. "n-len: 120", or "n: null" when
                // it is missing or empty.
                val len = if (rawAdConfig.isNullOrEmpty()) "n: null" else "n-len: ${rawAdConfig.length}"
                // Both log lines are gated by considerLog(1); the second prints the whole raw
                // config.
                if (considerLog(1)) {
                    VLog.d("native adc")
                }
                if (considerLog(1)) {
                    VLog.d("$rawAdConfig")
                }
                // Example result: "OK (s:true) (n-len: 120) [ENQUEUED]".
                return "$configState (s:$ac) ($len) [$workState]"
            }
    }

    private class OLConfCi : SimpleCi("olCfg") {
        override val state: CharSequence
            get() {
                val olCfg = OnlineConfig.olData

                // lock ctrl
                val lockCtrl = olCfg?.lockCtl
                val lockStyle = lockCtrl?.lockStyle
                // joinToString uses its default ", " separator, and the result is null when
                // lockCtl or lockStyle is missing.
                val lsPolicy = lockStyle?.joinToString(transform = { ls ->
                    ls.toString()
                })

                // Formatted as "interval, {style1, style2}", or null without lockCtl.
                val unlockStrategy = olCfg?.lockCtl?.let {
                    val unlockStyle = it.unlockStyle
                    val styles = unlockStyle?.joinToString(transform = { ust ->
                        ust.toString()
                    })
                    "${it.unlockInterval}, {$styles}"
                }


                val tabCtl = olCfg?.tabCtl?.let { tc ->
                    "t1:${tc.tab1?.type}, t2:${tc.tab2?.type}, t3:${tc.tab3?.type}, t4:${tc.tab4?.type}"
                }

                // news feed, deep link
                val news = olCfg?.newsFeedCfg?.let { "m:${it.sdkType}" }
                // Zero when the deep-link config or its item list is absent.
                val dlSize = olCfg?.deepLinkCfg?.items?.size ?: 0

                // time
                val iTime = AppProxy.bootTime
                        .map { t -> t.toString() }
                        .blockingGet()
                // Blocks the IO thread until the update time is emitted.
                val eTime = OnlineConfig.updateTime
                        .map { t -> t.toString() }
                        .blockingGet()


                val pc = "pc: {${olCfg?.publicCtl}; sas:${AppProxy.coreExtensions.getCachedAgreementStyle()}}"

                // Uses a limit of 50 when none is configured; the line reads, for example, "lkc:
                // 3(50)".
                val lcc = OnlineConfig.olData?.lockCtl?.lockTotalLimitCount ?: 50
                val lctl = "lkc: ${KvLite.async.getInt("lock:show:count").blockingGet()}($lcc)"

                // Every part above is computed even when the result is only "null" or "empty".
                return when {
                    olCfg == null -> "null"
                    !olCfg.available -> "empty"
                    else -> "OK ([$iTime; $eTime], [$lsPolicy], [$unlockStrategy], [dl: $dlSize], [$tabCtl], [$news], [$pc], [$lctl])"
                }
            }

    }

    private class DeeplinkStatusCi : SimpleCi("dp") {
        /**
         * Prefix that is joined with each link id to form that link's stored use-time key.
         */
        private val KEY_DP_USED_TIME = "dpl:useAt"

        override val state: CharSequence get() {
            val olCfg = OnlineConfig.olData?.deepLinkCfg
            // The null and empty cases return straight out of the getter, so only a usable config
            // reaches the per-item summary.
            val eTime = if (olCfg == null) {
                return "null"
            } else if (!olCfg.available) {
                return "empty"
            } else {
                OnlineConfig.updateTime.blockingGet()
            }
            // Model "1" shows as A, "2" as B, and anything else as-is; a result looks like
            // "[7:A:1, 8:B:0]", or "[null]" when items is null.
            val allStatus = olCfg.items
                    ?.map { dl ->
                        val model = when (dl.model) {
                            "1" -> "A"
                            "2" -> "B"
                            else -> dl.model
                        }
                        // "1" once a use time has been recorded for this link
                        val status = if (getLastUsedTime(dl).blockingGet() > 1000L) "1" else "0"
                        "${dl.id}:$model:$status"
                    }
                    ?.joinToString(transform = { it })
            return "[$allStatus]"
        }

        private fun getLastUsedTime(item: DeepLinkItem): Single<Long> {
            // Defaults to 0 when nothing is stored, which maps to status "0".
            return KvLite.async.getLong(KvLite.joinKeys(KEY_DP_USED_TIME, item.id), 0L)
        }


    }

    private class NewerItem : SimpleCi("newer") {

        override val state: CharSequence get() {
            // Any failure reading or formatting the boot time leaves installAt empty; the result
            // puts a line break before the install time.
            val installAt = try {
                val t = AppProxy.bootTime.blockingGet()
                val fm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                fm.format(Date(t))
            } catch (oops: Exception) { "" }
            return "${UserState.isNewUser()} \n(installAt: $installAt)"
        }

    }


    private class WallpaperItem : SimpleCi("wp") {

        override val state: CharSequence get() {
            // "ok" when ServiceUtils reports the service alive, otherwise "none".
            val serAlive = if (ServiceUtils.isServiceAlive(AppContext.app)) "ok" else "none"

            val config = OnlineConfig.olData
            val globalSwitch = config?.publicCtl?.wallpaper
            // A fresh instance is created here and only its toString is shown.
            val wfMan = WpManufacturerCtrl()

            return "$serAlive ([g: $globalSwitch], [$wfMan])"
        }

    }


    private class MmCfgItem : SimpleCi("mmCfg") {
        override val state: CharSequence get() {
            val mmCfg = AppProxy.mmConfig
            val audit = mmCfg?.get("audit")

            return when {
                // Without an mm config shows "null"; otherwise shows its "audit" entry, which may
                // itself print as null.
                mmCfg == null -> "null"
                else -> "[aut:$audit]"
            }
        }
    }

    private class XyxItem : SimpleCi("xyx") {
        override val state: CharSequence get() {
            val config = AppProxy.xyxConfig
            // Prints the whole config through its toString.
            return when {
                config == null -> "null"
                else -> "[$config]"
            }
        }
    }

    private class DaemonItem : SimpleCi("da") {

        override val state: CharSequence get() {
            // Both daemon calls catch Throwable, so errors as well as exceptions fall back to
            // "--".
            val ver = try {
                DaemonManager.getInstance().version
            } catch (e: Throwable) { "--" }

            var dump = "--"
            try {
                dump = DaemonManager.getInstance().dump()
            } catch (e: Throwable) { }
            return "$ver ($dump)"
        }
    }

    private class ConsoleAdapter(
            context: Context,
            list: List<ConsoleItem>?
    ) : RecycleMutableAdapter<ConsoleItemHolder, ConsoleItem>(context, list) {

        override fun onBindViewHolder(holder: ConsoleItemHolder, position: Int) {
            // Positions with no item are left unbound.
            val item = getItem(position)
            if (item != null) {
                holder.onBindViewHolder(item, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleItemHolder {
            // Uses the inflater provided by the base adapter; each row is a fresh item binding.
            val binding = PppItemConsoleBinding.inflate(inflater, parent, false)
            return ConsoleItemHolder(binding)
        }

    }

    class ConsoleItemHolder(binding: PppItemConsoleBinding)
        : BindingRecycleHolder<ConsoleItem, PppItemConsoleBinding>(binding) {

        override fun onBindViewHolder(item: ConsoleItem, position: Int) {
            binding.item = item
            // Applies the binding at once, so a notifyItemChanged after checkState shows the new
            // desc without waiting for the next frame.
            binding.executePendingBindings()

        }

    }

}
