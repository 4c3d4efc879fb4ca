/*
 * Builds an about screen that lists option rows in a vertical RecyclerView and runs a Runnable
 * when a row is tapped. setupOptions assembles the AboutOptItem list and hands it to
 * OptionAdapter. A customer-service row is added only when AgreementUtils returns a non-empty
 * phone. OptionViewHolder stores each item in its data binding and reads it back on click, so a
 * tap runs the action of the row last bound to that holder. The feedback row calls openFeed, which
 * joins AppConfig values into a query string, Base64-encodes it and opens a web page through
 * ARouter.
 */
package com.mc.cpyr.about.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import shared.base.core.lib.ui.adapter.BaseListAdapter
import shared.base.core.lib.ui.adapter.BindingViewHolder
import com.dn.vi.app.base.view.BaseBindingFragment
import shared.module.app.common.databinding.ItemAboutOpt2Binding
import shared.module.app.common.databinding.LayoutAboutBinding
import shared.module.app.common.util.AgreementUtils
import shared.platform.sdk.core.AppConfig
import lib.sense.core.stat.EventTracker
import shared.platform.sdk.core.version.VersionAction
import unnamed.LogConfig
import unnamed.VLog

@Route(path = "/sense/about")
class AboutFragment : BaseBindingFragment<LayoutAboutBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutAboutBinding {
        return LayoutAboutBinding.inflate(inflater, container, false)
    }

    /**
     * Reports the show event before building the list; setupOptions calls requireActivity and
     * requireContext, which throw if the fragment is not attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent("concern_show")

        activity?.title = "关于"

        setupOptions()
    }

    fun setupOptions() {

        // The version row uses type 2 and shows the app version name with a leading "v" as its
        // subtitle; the other fixed rows use type 1.
        val versionItem = AboutOptItem(
            0,
            "当前版本",
            2,
            VersionAction(requireActivity())
        ).also {
            it.subtitle = "v${AppConfig.getVersionName()}"
        }

        // Rows appear in this order, and the first constructor argument (0 to 4) is one of the
        // three fields that equality compares.
        val list = arrayListOf(
            versionItem,
            AboutOptItem(
                1,
                "用户协议",
                1,
                UserAgreementRunnable
            ),
            AboutOptItem(2, "隐私政策", 1, PrivacyPolicyRunnable),
            AboutOptItem(3, "意见反馈", 1, Runnable {
                this.openFeed()
            })
        )

        // An empty phone leaves the contact row out, so the list holds four or five rows.
        val csphone = AgreementUtils.getCsPhone()
        if (csphone.isNotEmpty()) {
            val csPhoneItem = AboutOptItem(
                4,
                "联系客服",
                2,
                ContactServiceRunnable
            )
            csPhoneItem.subtitle = csphone
            list.add(csPhoneItem)
        }

        // A new adapter is created on every call, replacing any earlier one on the RecyclerView.
        val adapter = OptionAdapter(requireContext())
        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter

        adapter.submitList(list)
    }

    inner class OptionAdapter(context: Context) :
        BaseListAdapter<AboutOptItem, BindingViewHolder<AboutOptItem, ItemAboutOpt2Binding>>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AboutOptItem, ItemAboutOpt2Binding> {
            val binding = ItemAboutOpt2Binding.inflate(inflater, parent, false)
            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<AboutOptItem, ItemAboutOpt2Binding>, position: Int) {
            // The lookup returns null for a position outside the current list, and binding is then
            // skipped.
            getItemOrNull(position)?.let {
                holder.bind(it, position)
            }
        }

        /**
         * Returns the row's type (1 or 2 here), so RecyclerView pools holders by type, though
         * onCreateViewHolder inflates the same layout for both.
         */
        override fun getItemViewType(position: Int): Int {
            return currentList[position].type
        }
    }

    inner class OptionViewHolder(binding: ItemAboutOpt2Binding) :
        BindingViewHolder<AboutOptItem, ItemAboutOpt2Binding>(binding),
        View.OnClickListener {

        override fun bind(item: AboutOptItem, position: Int) {
            // The listener is set again on each bind because holders are reused across rows.
            binding.root.setOnClickListener(this)
            binding.item = item
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Reads the item from the binding rather than a captured value, so a recycled holder
            // runs the action of the row it currently shows.
            binding.item?.let {
                it.action?.run()
            }
        }
    }

    /**
     * Equality and the hash use only iconRes, name and type, so two items that differ only in
     * action or subtitle compare equal. Example: iconRes 1 and type 1 give the hash (1*31 +
     * name.hashCode())*31 + 1.
     */
    class AboutOptItem(val iconRes: Int, val name: CharSequence, val type: Int) {
        var action: Runnable? = null
        var subtitle = ""

        /**
         * Only this constructor sets action; an item built with the primary one has a null action,
         * and a tap on it does nothing.
         */
        constructor(iconRes: Int, name: CharSequence, type: Int, run: Runnable) : this(iconRes, name, type) {
            this.action = run
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other is AboutOptItem &&
                this.iconRes == other.iconRes &&
                this.name == other.name &&
                this.type == other.type
        }

        override fun hashCode(): Int {
            var result = iconRes
            result = result * 31 + name.hashCode()
            result = result * 31 + type
            return result
        }

        override fun toString(): String {
            return "AboutOptItem(iconRes=$iconRes, name=$name, type=$type)"
        }
    }

    object ContactServiceRunnable : Runnable {
        override fun run() {

        }
    }

    object UserAgreementRunnable : Runnable {
        override fun run() {
            AgreementUtils.openUserAgreement()
        }
    }

    object PrivacyPolicyRunnable : Runnable {
        override fun run() {
            AgreementUtils.openPrivacyPolicy()
        }
    }

    fun openFeed() {

        scope.launch {
            val pairs = listOf(
                "appid" to AppConfig.getAppKey(),
                "pid" to AppConfig.getAppCompany(),
                "lsn" to AppConfig.getChannel()
            )
            // Pairs are joined as key=value with &, e.g. appid=K&pid=C&lsn=X, with no URL encoding
            // of the values.
            val raw = pairs.joinToString("&") { "${it.first}=${it.second}" }
            // These debug lines are written only while LogConfig.considerLog(1) is true.
            if (LogConfig.considerLog(1)) {
                VLog.d("raw params: $raw")
            }
            // The feedback page receives the query parameters as a single Base64 value
            val base64params = raw.toByteArray().toByteString().base64()
            if (LogConfig.considerLog(1)) {
                VLog.d("base64 params: $base64params")
            }

            val url = "https://api.service.example/feedback/questionFeedback.html?value=$base64params"
            // Opens the web route with the built URL and a title as string extras.
            ARouter.getInstance()
                .build("/pipe/page/web")
                .withString("webUrl", url)
                .withString("title", "反馈")
                .navigation()
        }

    }


}
