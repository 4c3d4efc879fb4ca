package lib.host.kit.core.lock.screen

import androidx.fragment.app.Fragment

/** A fragment on the lock screen; [lockHost] closes it. */
abstract class LockFragment : Fragment() {
    val lockHost: LockScreenHost?
        get() = activity as? LockScreenHost
}

/** The main content of a lock screen. */
abstract class LockContent : LockFragment()
