package unnamed

/** Which Android skin the phone runs ([getRomOs]: "emui", "miui", ...; null on plain Android). */
class RomDetector {
    fun getRomOs(): String? = RomInfoProvider.getRomInfo().name.takeIf { it != "android" }

    companion object {
        @JvmStatic
        fun isHuaWei(): Boolean = RomInfoProvider.getRomInfo().name == "emui" || RomInfoProvider.isHuawei()

        @JvmStatic
        fun isMiui(): Boolean = RomInfoProvider.getRomInfo().name == "miui"
    }
}
