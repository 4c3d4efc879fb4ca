package unnamed

import android.app.Application
import androidx.annotation.StringRes

/** The application, for code without a context at hand (the one AppHolder's component holds). */
object AppContext {
    val app: Application
        get() = AppHolder.INSTANCE.app

    fun getString(@StringRes res: Int): String = app.getString(res)
}
