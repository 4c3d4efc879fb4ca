/*
 * State lives in private "lottery" shared preferences: the gold total in fen, the day's spin count
 * under a date key, and one collected flag per task target and day. initLayout injects the route
 * arguments, then wires the dial, the checkbox, the task list and an ad. spin raises the count,
 * rebuilds the tasks and starts the rotation, whose status gates further taps. The award and red
 * packet paths both add gold to the stored total.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.DatabindingFragment
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.view.adapter.AwardAdapter
import com.tz.gg.zz.adsmodule.AdRender
import com.vellafen.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ActivityAdContainer
import unnamed.AdContainer
import unnamed.AnimStatus
import unnamed.DisplayUtil
import unnamed.LotteryData
import unnamed.RotationAnimation
import unnamed.TranslateYAnim
import unnamed.VLog
import unnamed.VideoAdEventTracker

/**
 * The lottery dial: a tap on the pointer draws a prize and spins the dial to it; its end shows the award dialog
 * ([AnimStatusObserver]), every fifth spin after a video. The spins of the day fill the task list, whose done tasks
 * give their red packet once.
 */
@Route(path = "/lottery/fmt/dial")
class LotteryFragment : DatabindingFragment<LotteryFragmentDialBinding>() {

    /**
     * Filled by ARouter.inject in initLayout from the route's isUnlock extra; it stays false when
     * the extra is absent.
     */
    @Autowired(name = "isUnlock")
    @JvmField
    var isUnlock = false

    val log: VLog.ScopedLogger = VLog.scoped("LotteryFragment")

    /** Spins since the last video. */
    var videoAwardNum = 0

    /** The prize of the last spin. */
    var randomAward: LotteryData.Prize? = null

    /** After each award dialog the next spin starts by itself. */
    var isAutoLottery = false

    /**
     * Created on first use, with this fragment as its host.
     */
    val dialogControl by lazy { GameDialogControl(this) }

    private val store by lazy { requireContext().getSharedPreferences("lottery", Context.MODE_PRIVATE) }

    /**
     * Recomputed on each access, so once local midnight passes, the spin count and collected flags
     * switch to new keys even while the page stays open.
     */
    private val today: String
        get() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /**
     * 0 on a day with no spins yet.
     */
    private val spins: Int
        get() = store.getInt("spins_$today", 0)

    /**
     * True only while the rotation's last status is Start.
     */
    private var spinning = false
    private lateinit var rotation: RotationAnimation
    private lateinit var goldAnim: TranslateYAnim
    private val adapter = AwardAdapter(mutableListOf())

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        LotteryFragmentDialBinding.inflate(inflater, container, false)

    override fun initLayout() {
        // Must run before isUnlock is read; otherwise the route argument would still be false.
        ARouter.getInstance().inject(this)
        if (isUnlock) {
            VideoAdEventTracker.INSTANCE.setSource(Source.UNLOCK)
        }
        VideoAdEventTracker.INSTANCE.setModel(Model.GOLD)
        rotation = RotationAnimation(viewLifecycleOwner, InitLayoutAction(this))
        // Any status other than Start clears the flag, so the next tap is accepted after the
        // animation leaves Start.
        rotation.animStatus.observe(viewLifecycleOwner) { spinning = it is AnimStatus.Start }
        goldAnim = TranslateYAnim(viewLifecycleOwner) {}
        binding.lotteryInc.lotteryPointerIv.setOnClickListener { spin() }
        binding.lotteryAutoCb.setOnCheckedChangeListener { _, checked -> isAutoLottery = checked }
        binding.lotteryAwardRv.layoutManager = LinearLayoutManager(requireContext())
        binding.lotteryAwardRv.adapter = adapter
        // position indexes the adapter's current list, which updateTasks replaces.
        adapter.setOnItemChildClickListener { _, _, position -> collect(adapter.data[position]) }
        updateTasks()
        updateAllGoldNum()
        AdCacheLoader.showAd("chouj_msg", requireContext(), AdContainer(binding.lotteryAd), viewLifecycleOwner, InitHomeAdAction())
    }

    private fun spin() {
        // Taps during a spin are ignored, so no second prize is drawn mid-turn.
        if (spinning) return
        val prize = LotteryData.drawPrize()
        randomAward = prize
        // The spin is counted when it starts, so the task list advances before any award dialog
        // appears.
        store.edit().putInt("spins_$today", spins + 1).apply()
        updateTasks()
        val dial = binding.lotteryInc.lotteryDialIv
        // clockwise turns that end with the prize's sector at the top, under the pointer
        val end = TURNS * 360f - LotteryData.prizes.indexOf(prize) * 360f / LotteryData.prizes.size
        // For example, with 8 prizes and the drawn prize at index 2, end = 5 × 360 − 2 × 360 / 8 =
        // 1710 degrees. The start is the current angle taken mod 360.
        rotation.start(dial, SPIN_MILLIS, dial.rotation % 360, end)
    }

    /** Shows [money] won by the prize of [weight]; the dialog's video doubles it. */
    fun showAwardDialog(weight: Int, money: Float) {
        log.i("award of weight $weight: $money")
        // The callback gets the button that closed the dialog; only BUTTON_POSITIVE doubles the
        // money, so 0.35 becomes 0.7.
        dialogControl.showDialog(GameGoldAwardDialog.newInstance(money), parentFragmentManager, GameGoldAwardDialog.TAG) {
            val gold = if (it == DialogInterface.BUTTON_POSITIVE) money * 2 else money
            addGold(gold)
            // The gold is stored before RedPacketDialogAction receives the same amount and button.
            RedPacketDialogAction(this, gold).invoke(it)
        }
    }

    fun showAdVideo(block: (AdRender<*>) -> Unit) {
        // Uses a container over the whole activity, with this fragment as the lifecycle owner
        // rather than its view.
        AdCacheLoader.showAd("extra_mfzs", requireActivity(), ActivityAdContainer(requireActivity()), this, block)
    }

    fun updateAllGoldNum() {
        // The total is stored in fen and divided by 100 for display, so 1234 fen passes 12.34 to
        // the format string.
        binding.lotteryAllGoldTv.text = getString(R.string.lottery_all_gold, store.getInt(GOLD_FEN, 0) / 100f)
    }

    fun startGoldAnim() {
        // Moves the gold icon's Y offset from 0 to −24 dp and back to 0 over 600 ms.
        goldAnim.start(binding.lotteryGoldIv, 600L, 0f, -DisplayUtil.dip(requireContext(), 24).toFloat(), 0f)
    }

    private fun addGold(yuan: Float) {
        // Yuan are rounded to whole fen before adding, so 0.7 yuan adds 70 and the stored total
        // stays an integer.
        store.edit().putInt(GOLD_FEN, store.getInt(GOLD_FEN, 0) + Math.round(yuan * 100)).apply()
    }

    private fun updateTasks() {
        val spins = spins
        adapter.setList(LotteryData.tasks.map { (target, money) ->
            val finish = minOf(spins, target)
            // A task can be collected only when its target is reached and today's flag for that
            // target is unset; the date in the key reopens tasks each day.
            LotteryData.Award(money, target, finish, finish == target && !store.getBoolean("collected_${today}_$target", false))
        })
    }

    /** Gives a done task's red packet. */
    private fun collect(award: LotteryData.Award) {
        // The flag is written before the list is rebuilt, so the rebuilt task is no longer
        // collectable.
        store.edit().putBoolean("collected_${today}_${award.targetValue}", true).apply()
        addGold(award.awardMoney.toFloat())
        updateTasks()
        updateAllGoldNum()
        // The gold animation runs whichever button closes the dialog.
        dialogControl.showDialog(GameRedPacketAwardSucDialog.newInstance(award.awardMoney.toFloat()), parentFragmentManager,
            "GameRedPacketAwardSucDialog") { startGoldAnim() }
    }

    companion object {
        /**
         * Preference key of the gold total, held in fen.
         */
        private const val GOLD_FEN = "gold_fen"
        /**
         * Full turns each spin makes before stopping on the prize.
         */
        private const val TURNS = 5
        /**
         * Length of one spin animation.
         */
        private const val SPIN_MILLIS = 3000L
    }
}
