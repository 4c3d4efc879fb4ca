/*
 * The view model comes from a local factory that builds it with a new PhraseRepository, and four
 * LiveData streams drive the page. A new phrase replaces both grid adapters, and an item change
 * only redraws the idiom grid. A config change refreshes the counts and enables the reward button,
 * and the gold signal pulses that button. Answer taps and the reward button call back into the
 * view model with the activity.
 */
package com.mc.cpyr.module_phrase.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViFragment
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.data.PhraseRepository
import com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBinding

/** The idiom game's page: the 4×4 grid of two crossing idioms, the answers to pick, the day's counts and reward. */
@Route(path = "/phrase/new")
class PhraseFragment : ViFragment() {

    /**
     * Assigned in onCreateRootView; reading it before then throws.
     */
    private lateinit var binding: PhraseFragmentPhraseBinding

    /**
     * Scoped to this fragment, so the factory runs only when no PhraseViewModel exists yet, and
     * the same instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and returns a
            // PhraseViewModel for any request.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PhraseViewModel(PhraseRepository()) as T
        })[PhraseViewModel::class.java]
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PhraseFragmentPhraseBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun initLayout() {
        binding.includeHeader.headerTitle.setText(R.string.phrase_title)
        binding.includeHeader.headerBack.setOnClickListener { requireActivity().finish() }
        // The grid's column count matches the board width, PhraseRepository.MAX_X.
        binding.phraseRecycler.layoutManager = GridLayoutManager(requireContext(), PhraseRepository.MAX_X)
        binding.phraseAnswerRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.phraseDayRewardIv.setOnClickListener { viewModel.receiveReward(requireActivity()) }

        // Each phrase builds fresh adapters instead of updating the old ones, so both grids switch
        // to the new lists at once.
        viewModel.phraseLiveData.observe(viewLifecycleOwner) { data ->
            binding.phraseRecycler.adapter = TextAdapter(data.gridCellList) { cell ->
                text = if (cell.isCentral) cell.selectText ?: "?" else cell.text.orEmpty()
                // Central cells are highlighted, cells with text use the plain colour, and empty
                // cells are transparent so the grid shows gaps.
                setBackgroundColor(
                    when {
                        cell.isCentral -> ContextCompat.getColor(context, R.color.phrase_cell_central)
                        cell.text != null -> ContextCompat.getColor(context, R.color.phrase_cell)
                        else -> Color.TRANSPARENT
                    }
                )
                // 0xFF333333 is an opaque dark grey; toInt is needed because the literal is a
                // Long.
                setTextColor(if (cell.isCentral) Color.WHITE else 0xFF333333.toInt())
            }
            binding.phraseAnswerRecycler.adapter = TextAdapter(data.answerList) { answer ->
                text = answer.text
                setBackgroundResource(R.drawable.libcommon_button_bg)
                setTextColor(Color.WHITE)
                // The listener is set again on every bind, so a recycled cell sends the answer it
                // now shows.
                setOnClickListener { viewModel.checkAnswer(requireActivity(), answer) }
            }
        }
        // Changes inside the current cells need only a redraw, so the adapter is notified instead
        // of replaced; before the first phrase there is no adapter and the call is skipped.
        viewModel.phraseItemLiveData.observe(viewLifecycleOwner) { binding.phraseRecycler.adapter?.notifyDataSetChanged() }
        viewModel.phraseConfigLiveData.observe(viewLifecycleOwner) { config ->
            val day = config.dayConfig
            // The count shown is dayCount − useCount, so 10 − 3 shows 7.
            binding.phraseDayRemainingCountTv.text = getString(R.string.phrase_remaining, day.dayCount - day.useCount)
            binding.phraseTotalRightCountTv.text = getString(R.string.phrase_total_right, config.totalConfig.rightCount)
            binding.phraseDayRewardRemainingCountTv.text = getString(R.string.phrase_reward_count, day.rightRewardCount)
            // The reward button is disabled once no rewards remain.
            binding.phraseDayRewardIv.isEnabled = day.rightRewardCount > 0
        }
        viewModel.goldAnimLiveData.observe(viewLifecycleOwner) {
            // Grows to 1.3 times, then shrinks back to normal size when that animation ends.
            binding.phraseDayRewardIv.animate().scaleX(1.3f).scaleY(1.3f).withEndAction {
                binding.phraseDayRewardIv.animate().scaleX(1f).scaleY(1f)
            }
        }
    }

    /** Square cells of text, one per item. */
    private class TextAdapter<T>(private val items: List<T>, private val bind: TextView.(T) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 64 dp in pixels; at a density of 3 this gives a 192 px square.
            val size = parent.resources.displayMetrics.density * 64
            val view = TextView(parent.context).apply {
                // setMargins takes raw pixels, so these 4 px margins are not scaled by density.
                layoutParams = ViewGroup.MarginLayoutParams(size.toInt(), size.toInt()).apply { setMargins(4, 4, 4, 4) }
                gravity = Gravity.CENTER
                textSize = 24f
            }
            // An empty holder is enough because onBindViewHolder reads holder.itemView directly.
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * Calls bind with the TextView as receiver. Because views are recycled, each bind lambda
         * sets every property it uses.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder.itemView as TextView).bind(items[position])

        override fun getItemCount() = items.size
    }
}
