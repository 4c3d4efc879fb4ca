/*
 * Sends named analytics events. Each public method passes one fixed event string to st, which
 * hands it to AnalyticsDispatcher's instance. The names group by game or dialog (scratch card,
 * money popup, idiom, lottery, float coin, red packet, task, unlock) and by what happened: show,
 * click, loaded or close.
 */
package unnamed

/**
 * The games' and dialogs' analytics events, sent through [AnalyticsDispatcher]; each event is named after its method
 * (stLotteryVideoadShow sends "lottery_videoad_show").
 */
object Analytics {
    /**
     * This is the single path to the dispatcher. Every method below goes through it, so changing
     * how events are sent needs only this line.
     */
    private fun st(event: String) = AnalyticsDispatcher.INSTANCE.sendEvent(event)

    fun stAdPScratchcardClick() = st("ad_p_scratchcard_click")

    fun stAdPScratchcardShow() = st("ad_p_scratchcard_show")

    /**
     * These three event strings start with an upper-case B, unlike the rest. Strings are sent
     * exactly as written, so case matters.
     */
    fun stBPopupMoneyLevelAdClick() = st("B_popup_money_level_ad_click")

    fun stBPopupMoneyLevelAdLoaded() = st("B_popup_money_level_ad_loaded")

    fun stBPopupMoneyLevelAdShow() = st("B_popup_money_level_ad_show")

    fun stBPopupMoneyResultCashClick() = st("B_popup_money_result_cash_click")

    fun stBPopupMoneyResultClose() = st("B_popup_money_result_close")

    fun stBPopupMoneyResultShow() = st("B_popup_money_result_show")

    fun stDialogIdiomVideoadShow() = st("dialog_idiom_videoad_show")

    fun stDialogLotteryVideoadShow() = st("dialog_lottery_videoad_show")

    /**
     * Event strings are sent as written. Renaming a method leaves its event unchanged, while
     * editing a string changes the event that is recorded.
     */
    fun stFloatcoinOpenRedpaketVideoadShow() = st("floatcoin_open_redpaket_videoad_show")

    fun stFloatcoinPopluckymoneyButtoncloseClick() = st("floatcoin_popluckymoney_buttonclose_click")

    fun stFloatcoinPopluckymoneyButtongetClick() = st("floatcoin_popluckymoney_buttonget_click")

    fun stFloatcoinPopluckymoneyShow() = st("floatcoin_popluckymoney_show")

    fun stGodWealthRedpackageClick() = st("god_wealth_redpackage_click")

    fun stGodWealthRedpackageShow() = st("god_wealth_redpackage_show")

    fun stIconLotteryVideoadShow() = st("icon_lottery_videoad_show")

    /**
     * Each show_all event is a separate string from its plain show counterpart, and each is sent
     * only by its own method.
     */
    fun stIdiomMsgShowAll() = st("idiom_msg_show_all")

    fun stIdiomPopresultAdShow() = st("idiom_popresult_ad_show")

    fun stIdiomPoprightDouble() = st("idiom_popright_double")

    fun stIdiomPoprightDoubleVideoad() = st("idiom_popright_double_videoad")

    fun stIdiomPoprightShow() = st("idiom_popright_show")

    fun stIdiomPopwrongNext() = st("idiom_popwrong_next")

    fun stIdiomVideoadShowAll() = st("idiom_videoad_show_all")

    fun stLotteryMsgShowAll() = st("lottery_msg_show_all")

    fun stLotterySmallcoinAdClick() = st("lottery_smallcoin_ad_click")

    fun stLotterySmallcoinAdShow() = st("lottery_smallcoin_ad_show")

    fun stLotterySmallcoinDoubleClick() = st("lottery_smallcoin_double_click")

    fun stLotterySmallcoinShow() = st("lottery_smallcoin_show")

    /**
     * autoplay_show is a distinct event from lottery_videoad_show in the next method.
     */
    fun stLotteryVideoadAutoplayShow() = st("lottery_videoad_autoplay_show")

    fun stLotteryVideoadShow() = st("lottery_videoad_show")

    fun stLotteryVideoadShowAll() = st("lottery_videoad_show_all")

    fun stLuckyRedpackageClose() = st("lucky_redpackage_close")

    fun stLuckyRedpackageOpenClick() = st("lucky_redpackage_open_click")

    fun stLuckyRedpackageShow() = st("lucky_redpackage_show")

    /**
     * The same video-ad show event exists under several prefixes (icon_, dialog_, make_money_,
     * task_, unlock_). Each prefix gives a separate event string.
     */
    fun stMakeMoneyIdiomVideoadShow() = st("make_money_idiom_videoad_show")

    fun stMakeMoneyLotteryVideoadShow() = st("make_money_lottery_videoad_show")

    fun stMakeMoneyOpenRedpacketVideoadShow() = st("make_money_open_redpacket_videoad_show")

    fun stOpenRedpacketVideoadShowAll() = st("open_redpacket_videoad_show_all")

    fun stTaskIdiomVideoadShow() = st("task_idiom_videoad_show")

    fun stTaskLotteryVideoadShow() = st("task_lottery_videoad_show")

    fun stTaskOpenRedpacketVideoadShow() = st("task_open_redpacket_videoad_show")

    /**
     * Scratch-card events appear here as task_ and unlock_ video-ad shows, besides the ad_p_ show
     * and click pair at the top.
     */
    fun stTaskScratchcardVedioAdShow() = st("task_scratchcard_vedio_ad_show")

    fun stUnlockIdiomVedioAdShow() = st("unlock_idiom_vedio_ad_show")

    fun stUnlockLotteryVideoadShow() = st("unlock_lottery_videoad_show")

    fun stUnlockScratchcardVedioAdShow() = st("unlock_scratchcard_vedio_ad_show")
}
