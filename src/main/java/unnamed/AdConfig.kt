package unnamed

import com.tz.gg.appproxy.AdSession
import com.tz.gg.pipe.AdsException
import io.reactivex.rxjava3.core.Observable

/** The ad positions of the online config, each with the meta of the source that serves it. */
class AdConfig(private val metas: List<AdMeta>) {
    fun isEmpty(): Boolean = metas.isEmpty()

    fun find(position: String): AdMeta? = metas.firstOrNull { it.positionName == position }

    fun findRx(position: String): Observable<AdMeta> =
        find(position)?.let { Observable.just(it) } ?: Observable.error(AdsException(2, "no ad position $position"))

    fun findSession(position: String): Observable<AdSession> = findRx(position).map { AdSession(it) }
}
