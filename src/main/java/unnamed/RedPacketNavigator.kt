package unnamed

/** A host of the splash page (/app/splash) that goes on to the page named by the splash's url. */
interface RedPacketNavigator {
    fun switchSplash()

    fun go2Path(path: String)
}
