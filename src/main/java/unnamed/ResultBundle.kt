package unnamed

/**
 * What a result page hands on through its landing pages: the result's [key] (reported with their stats), the
 * landing page's [title], the copy of the result page and of the landing page (the second one after frequent visits).
 */
class ResultBundle(val key: String) {
    var title: CharSequence? = null
    var resultSense1: SenseDocs? = null
    var resultSense2: SenseDocs? = null
    var landingSense1: SenseDocs? = null
    var landingSense2: SenseDocs? = null
}

/** A page's copy: an icon and two lines. */
class SenseDocs {
    var iconRes: Int = 0
    var text1: CharSequence? = null
    var text2: CharSequence? = null
}
