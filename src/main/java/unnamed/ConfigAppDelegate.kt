package unnamed

import android.app.Application
import com.tz.gg.pipe.kits.ThirdFuncSwitcher

/** An app delegate whose online config may switch the third-party analytics off. */
open class ConfigAppDelegate(app: Application) : AppDelegate(app) {
    open val thirdFuncSwitcher: ThirdFuncSwitcher? = null
}
