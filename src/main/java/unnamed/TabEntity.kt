package unnamed

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/** One main tab: its type and title, where its page comes from, and the page once loaded. */
class TabEntity(val type: String, val title: CharSequence) {
    var fragmentObserver: Observable<Fragment>? = null
    var fragment: Fragment? = null

    override fun toString(): String = "TabEntity(type=$type, title=$title, fragment=$fragment)"
}
