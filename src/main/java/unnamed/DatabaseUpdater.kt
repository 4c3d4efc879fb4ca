/*
 * Keeps a cleaning database in the app's database directory, copied from a stream that the policy
 * supplies, with a sibling ".done" file marking a finished copy. check says an install is needed
 * when the database or its marker is missing. Otherwise it zips the policy's remote and local
 * metadata and needs an install when the remote compares greater. process feeds that answer into a
 * forced install on the IO scheduler, or emits the existing path unchanged.
 */
package unnamed

import android.content.Context

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okio.buffer
import okio.sink
import okio.source

private const val BEST_CLEAN_DB = "best_clean.db"

internal class DatabaseUpdater(private val context: Context, private val policy: CleanPolicy) {

    private fun installDatabase(force: Boolean): String {
        val dest = context.getDatabasePath(BEST_CLEAN_DB)
        val destFlag = File(dest.parentFile, "$BEST_CLEAN_DB.done")
        // Without force, an existing database with its marker is reused; process always passes
        // true, so every install it triggers recopies.
        if (!force && dest.exists() && destFlag.exists()) {
            return dest.absolutePath
        }
        // The old flag goes first, so a copy that fails over an old database leaves it incomplete.
        destFlag.delete()
        policy.newDatabaseStream.use { bis ->
            bis.source().buffer().use { source ->
                dest.sink().buffer().use { sink ->
                    source.readAll(sink)
                    // The marker is written only if readAll returns without throwing, so a failed
                    // copy leaves no marker.
                    destFlag.sink().buffer().use {
                        it.writeUtf8(System.currentTimeMillis().toString())
                    }
                }
            }
        }
        return dest.absolutePath
    }

    private fun installDatabaseAsync(force: Boolean): Observable<String> {
        return Observable.fromCallable {
            installDatabase(force)
        }.subscribeOn(Schedulers.io())
    }

    fun check(): Observable<Boolean> {
        val dest = context.getDatabasePath(BEST_CLEAN_DB)
        val destFlag = File(dest.parentFile, "$BEST_CLEAN_DB.done")
        if (!dest.exists() || !destFlag.exists())
            return Observable.just(true)

        // zip waits for one value from each metadata source, and an error from either errors the
        // result.
        return Observable.zip(
            policy.remoteMeta, policy.localMeta,
            BiFunction { remote, local ->
                if (LogConfig.considerLog(1)) VLog.d("local db meta: $local")
                if (remote > local) {
                    if (LogConfig.considerLog(1)) VLog.d("local db outdate")
                    true
                } else {
                    // The check time is recorded only for fresh, non-cached remote metadata that
                    // shows the local copy is current.
                    if (!remote.fromCache) {
                        policy.setLastCheckTimestamp(System.currentTimeMillis())
                    }
                    false
                }
            }
        )
    }

    fun process(): Observable<String> {
        if (LogConfig.considerLog(1)) VLog.d("will check updates")
        return check().flatMap {
            if (it) installDatabaseAsync(true)
            else
                Observable.just(context.getDatabasePath(BEST_CLEAN_DB).absolutePath)
        }
    }
}
