package unnamed

// Wrapper class to hold both key and transition data
internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: MemoCache
)
