package unnamed

/**
 * Gap written from SafeApiCaller3 (`callFallback()` runs `fallback()` and wraps its outcome in a Result). The caller
 * reads no value from it; nothing in the first commit implements it.
 */
fun interface FallbackUseCase {
    suspend operator fun invoke()
}
