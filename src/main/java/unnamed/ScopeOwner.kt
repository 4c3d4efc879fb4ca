package unnamed

/** A class whose coroutines run on the shared main scope (see com.vellafen.apiimpllib.helper.launch). */
interface ScopeOwner
