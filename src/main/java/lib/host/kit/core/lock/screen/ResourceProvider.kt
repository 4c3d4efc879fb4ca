/*
 * Hands out AppContext.app as a plain Context.
 */
package lib.host.kit.core.lock.screen

import android.content.Context
import unnamed.AppContext

object ResourceProvider {
    fun context(): Context = AppContext.app
}
