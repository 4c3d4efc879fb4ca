package unnamed

/** One ad of the app's own ad list (api ads, source 4). */
class AdData(val title: String, val desc: String, val image: String, val icon: String, val link: String)
