package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * What a result page hands on through its landing pages: the result's [key] (reported with their stats), the
 * landing page's [title], the copy of the result page and of the landing page (the second one after frequent visits).
 */
class ResultBundle(val key: String) : Serializable {
    var title: CharSequence? = null
    var resultSense1: SenseDocs? = null
    var resultSense2: SenseDocs? = null
    var landingSense1: SenseDocs? = null
    var landingSense2: SenseDocs? = null
}

/** A page's copy: an icon and two lines. */
class SenseDocs : Serializable {
    var iconRes: Int = 0
    var text1: CharSequence? = null
    var text2: CharSequence? = null
}

/** Keeps a page's [ResultBundle] in its fragment arguments, so a page that the system recreates still has it. */
object ResultBundleArgument : ReadWriteProperty<Fragment, ResultBundle?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ResultBundle? =
        thisRef.arguments?.getSerializable("resultBundle") as ResultBundle?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ResultBundle?) {
        thisRef.arguments = (thisRef.arguments ?: Bundle()).apply { putSerializable("resultBundle", value) }
    }
}
