/*
 * Immutable ad settings per code id; only codeId and preloadCount lack defaults.
 */
package ad.scheduler

data class AdConfig(
    val codeId: String,
    val preloadCount: Int,
    val expireMs: Long = 3_000_000L,
    val orientation: Int = 1,
    val widthDp: Float = 0f,
    val heightDp: Float = 0f,
)
