package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** A news source that shows as a fragment (a vendor's news widget). */
interface NewsWrapper {
    fun bindLifecycle(lifecycleOwner: LifecycleOwner)

    fun destroy()

    fun getContentFragment(): Fragment?

    fun refresh()

    /** The news fragment, once the source is ready; subscribe on the main thread. */
    fun rxGetContentFragment(): Observable<Fragment>
}
