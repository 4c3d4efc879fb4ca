package unnamed

import androidx.lifecycle.LiveData

/** A tab page that shows a badge on its tab. */
interface BadgeProvider {
    fun getBadgeLiveData(): LiveData<BadgeState>
}
