package unnamed

import com.vellafen.module.wifi.entity.WifiInfo

/** The networks of the last scan, as one row of the wifi home's list. */
class WifiInfoMoreEntity {
    var list: List<WifiInfo?>? = null
}
