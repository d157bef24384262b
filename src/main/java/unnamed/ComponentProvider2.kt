package unnamed

/** Hands out one value of the app's graph each time it is called. */
fun interface ComponentProvider2<T> {
    operator fun invoke(): T
}
