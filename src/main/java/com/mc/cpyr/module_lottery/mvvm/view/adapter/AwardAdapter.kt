/*
 * Binds each Award to one row of a BaseQuickAdapter list. The row shows a title with the reward
 * money and a progress count, the action button's state, an icon chosen by the award amount, and a
 * subtitle with the target count. The button is registered for child clicks, so a child-click
 * listener set on this adapter gets taps on each row's button. The button's state is decided by
 * isEnable first, and only then by whether finishNum equals targetValue.
 */
package com.mc.cpyr.module_lottery.mvvm.view.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.app.R

import unnamed.LotteryData.Award

class AwardAdapter(
    data: MutableList<Award>,
) : BaseQuickAdapter<Award, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: Award) {
        val finishNum = item.finishNum
        val targetValue = item.targetValue
        // For example, awardMoney 2, finishNum 3 and targetValue 5 give "2元奖励 3/5".
        val text = "${item.awardMoney}元奖励 $finishNum/$targetValue"
        val spannableString = SpannableString(text)
        // Colour the progress part that follows the reward text
        if (finishNum == targetValue) {
            // The span starts one character past the first "励", so it covers " 3/5" and leaves the
            // money part uncoloured. The two branches differ only in colour: a finished count uses
            // lottery_item_color.
            val startPos = text.indexOf("励")
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),
                startPos + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val startPos = text.indexOf("励")
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),
                startPos + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)
        val buttonId = R.id.lottery_small_red_packet_btn
        // isEnable takes priority over progress. An enabled item always shows "去完成" and stays
        // clickable. A disabled item that is finished gets the disabled background and "已完成". A
        // disabled item that is not finished keeps the normal background but cannot be clicked.
        if (item.isEnable) {
            holder.setBackgroundResource(buttonId, R.drawable.lottery_list_btn_bg)
                .setText(buttonId, "去完成")
                .setEnabled(buttonId, true)
        } else {
            if (finishNum == targetValue) {
                holder.setBackgroundResource(buttonId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(buttonId, "已完成")
                    .setEnabled(buttonId, false)
            } else {
                holder.setBackgroundResource(buttonId, R.drawable.lottery_list_btn_bg)
                    .setText(buttonId, "未完成")
                    .setEnabled(buttonId, false)
            }
        }
        // Only an award of exactly 1 gets the small icon. Any other amount gets the big one.
        if (item.awardMoney == 1) {
            holder.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon
            )
        } else {
            holder.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon
            )
        }
        holder.setText(
            R.id.lottery_small_red_packet_sub_title,
            "每天抽奖达到${item.targetValue}次可领取"
        )
    }
}
