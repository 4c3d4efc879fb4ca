@file:JvmName("RxView")
@file:JvmMultifileClass

package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of [MotionEvent] for view hovering.
 *
 * *Warning:* The created observable keeps a reference to the receiver view internally.
 */
@CheckResult
@JvmOverloads
fun View.hovers(handled: (MotionEvent) -> Boolean = AlwaysHandledPredicate): Observable<MotionEvent> {
    // Every subscriber of the returned observable shares this view and this predicate.
    return ViewHoverObservable(this, handled)
}
