package com.dn.cpyr.qlds.ui.clean

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dn.cpyr.qlds.databinding.CleanFragmentCleaningAnimBinding
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.helper.StepRunner
import kotlinx.coroutines.launch

/**
 * The cleaning page: loads and plays the cleaning animation, counts down [CleaningBundle.duration],
 * plays the tick and then shows [CleaningBundle.text1].
 */
class CleaningAnimFragment : DatabindingFragment<CleanFragmentCleaningAnimBinding>() {

    /** Read from the arguments, so a page the system recreates keeps its text and duration. */
    val bundle: CleaningBundle
        get() = requireArguments().let {
            CleaningBundle(it.getCharSequence(KEY_TEXT1) ?: "", it.getLong(KEY_DURATION))
        }

    override fun getPageName(): String = "cleaning"

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): CleanFragmentCleaningAnimBinding {
        return CleanFragmentCleaningAnimBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Load, play to 0.87, count down, tick, show the result; a step that fails stops the rest.
        val runner = StepRunner.newRunner()
            .put(CleaningLoadStep(this))
            .put(CleaningStartStep(this))
            .put(CleaningProgressStep(this))
            .put(CleaningTickStep(this))
            .put(CleanDoneStep(this))
        scope.launch {
            CleaningRunnerBlock(runner).run()
        }
    }

    companion object {
        private const val KEY_TEXT1 = "text1"
        private const val KEY_DURATION = "duration"

        @JvmStatic
        fun newInstance(bundle: CleaningBundle): CleaningAnimFragment {
            return CleaningAnimFragment().apply {
                arguments = bundleOf(KEY_TEXT1 to bundle.text1, KEY_DURATION to bundle.duration)
            }
        }
    }
}
