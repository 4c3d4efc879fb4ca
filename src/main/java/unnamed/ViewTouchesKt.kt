/*
 * Gives any View an Observable of its MotionEvents, built by TouchObservable. Java callers reach
 * it as RxView.touches.
 */
@file:JvmName("RxView")
@file:JvmMultifileClass

package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

@CheckResult
@JvmOverloads
fun View.touches(handled: (MotionEvent) -> Boolean = AlwaysHandledPredicate): Observable<MotionEvent> {
    return TouchObservable(this, handled)
}
