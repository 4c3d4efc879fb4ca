package unnamed

import javax.inject.Scope

/** One instance for each fragment's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
