package unnamed

/**
 * A Lottie animation in the app's assets: the [json] file and the [imageDir] its images are read from.
 */
class LottieAsset(val json: String, val imageDir: String)
