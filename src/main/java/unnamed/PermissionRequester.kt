/*
 * Wraps the activity result registry in a cold Observable. Each subscription checks the
 * permissions and, unless all are granted, registers a one-off launcher, shows the system prompt
 * and emits one Boolean.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions for a fragment; a request answers once whether all of them were granted.
 */
class PermissionRequester(private val fragment: Fragment) {

    companion object {
        /**
         * Shared by every instance, so each registration key is unique (permissions:1, then
         * permissions:2) and overlapping requests do not clash.
         */
        private val requests = AtomicInteger()
    }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /** True when none of [permissions] is granted and the system would explain each one before asking again. */
    fun shouldShowRequestPermissionRationale(activity: Activity, vararg permissions: String): Observable<Boolean> =
        Observable.just(permissions.all { !isGranted(it) && activity.shouldShowRequestPermissionRationale(it) })

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all { isGranted(it) }) {
            // Runs when all permissions are already granted, or when none were given, since all is
            // true on an empty array; it emits true with no prompt.
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // This form of register is not tied to a lifecycle, so the launcher is unregistered by
        // hand, both in the result callback and on disposal.
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "permissions:" + requests.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // True only when every entry of the result is granted.
            emitter.onNext(result.values.all { it })
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }
}
