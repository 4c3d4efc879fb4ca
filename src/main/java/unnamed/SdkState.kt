package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The news content SDK's state: true once it has started. */
object SdkState {
    val log: VLog.ScopedLogger = VLog.scoped("toutiao")

    val liveInited: MutableLiveData<Boolean> = MutableLiveData()
}
