package unnamed

import io.reactivex.rxjava3.core.Observable
import java.io.InputStream

/**
 * Where [DatabaseUpdater] gets the junk-rules database and the metadata it compares.
 */
interface CleanPolicy {
    /** A new stream of the bundled database; the caller closes it. */
    val newDatabaseStream: InputStream

    val remoteMeta: Observable<JunkMeta>

    val localMeta: Observable<JunkMeta>

    /** Records when the remote metadata was last fetched fresh. */
    fun setLastCheckTimestamp(timestamp: Long)
}
