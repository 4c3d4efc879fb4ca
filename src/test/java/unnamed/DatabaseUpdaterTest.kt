/*
 * Robolectric tests of DatabaseUpdater against a fake CleanPolicy that serves a given rules text
 * as the new database, with fixed remote and local version metadata. process runs the updater,
 * takes the first path it emits and reads that file, so each assertion compares installed text.
 * Within a test, what one process call installs stays for the next, so the order of calls inside a
 * test matters.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.SequenceInputStream

@RunWith(RobolectricTestRunner::class)
class DatabaseUpdaterTest {

    /**
     * Local metadata has createAt 1, while remote createAt defaults to 0; lastCheck records
     * whether the updater counted the check as done, and openedOn records which thread opened the
     * stream.
     */
    private class Policy(
        val rules: String, remote: Int, local: Int, remoteFromCache: Boolean = false,
        remoteCreatedAt: Long = 0, val copyFails: Boolean = false
    ) : CleanPolicy {
        var lastCheck: Long? = null
        var openedOn: Thread? = null
        override val newDatabaseStream: InputStream
            get() = (if (copyFails) SequenceInputStream(rules.byteInputStream(), object : InputStream() {
                override fun read(): Int = throw IOException("read failed")
            }) else rules.byteInputStream()).also { openedOn = Thread.currentThread() }
        override val remoteMeta = Observable.just(JunkMeta().apply { version = remote; fromCache = remoteFromCache; createAt = remoteCreatedAt })
        override val localMeta = Observable.just(JunkMeta().apply { version = local; createAt = 1 })
        override fun setLastCheckTimestamp(timestamp: Long) {
            lastCheck = timestamp
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun process(policy: Policy) = File(DatabaseUpdater(context, policy).process().blockingFirst()).readText()

    @Test
    fun firstRunInstallsTheBundledDatabaseOffTheCallingThread() {
        val policy = Policy("rules v1", remote = 1, local = 1)
        assertEquals("rules v1", process(policy))
        // The stream must be opened on a thread other than the test's.
        assertNotEquals(Thread.currentThread(), policy.openedOn)
    }

    @Test
    fun newerRemoteReplacesTheDatabaseAndOnlyAFreshAnswerCountsAsChecked() {
        process(Policy("rules v1", remote = 1, local = 1))

        val same = Policy("rules v2", remote = 1, local = 1)
        assertEquals("rules v1", process(same))
        // Equal versions keep v1, and a remote answer that is not from cache records a check time.
        assertNotEquals(null, same.lastCheck)

        val cached = Policy("rules v2", remote = 1, local = 1, remoteFromCache = true)
        assertEquals("rules v1", process(cached))
        // A cached remote answer leaves lastCheck unset even though nothing changed.
        assertEquals(null, cached.lastCheck)

        val newer = Policy("rules v2", remote = 2, local = 1)
        assertEquals("rules v2", process(newer))
        assertEquals(null, newer.lastCheck)

        // an older version made later is not newer
        assertEquals("rules v2", process(Policy("rules v3", remote = 1, local = 2, remoteCreatedAt = 9)))
    }

    @Test
    fun aReinstallThatFailsMidwayLeavesTheDatabaseToInstallAgain() {
        process(Policy("rules v1", remote = 1, local = 1))
        val failing = DatabaseUpdater(context, Policy("rules v2", remote = 2, local = 1, copyFails = true))
        // materialize turns the error into a notification, so the test reads isOnError instead of
        // blockingFirst throwing.
        assertTrue(failing.process().materialize().blockingFirst().isOnError)
        // check answers true even with equal versions 1 and 1, so the half-written copy is not
        // taken as installed.
        assertTrue(DatabaseUpdater(context, Policy("rules v2", remote = 1, local = 1)).check().blockingFirst())
    }
}
