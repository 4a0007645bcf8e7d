package app.model

/** The ad setup in use: the request of each slot, and [status] (0 loaded, 1 not loaded yet, 2 no ads). */
data class AdState(
    val splashRequest: AdRequest? = null,
    val interactionRequest: AdRequest? = null,
    val extraRequest: AdRequest? = null,
    val status: Int = 0,
) {
    /** A slot counts as configured when its request names an ad type (0 = none). */
    val splashCount: Int get() = splashRequest?.adType() ?: 0
    val interactionCount: Int get() = interactionRequest?.adType() ?: 0
}
