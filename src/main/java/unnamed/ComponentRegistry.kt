package unnamed

/**
 * Written from its callers (ComponentBundle, which keeps it as a ComponentProvider2; ScreenStateMapper, which reads its
 * value): a provider of the app's graph whose value is also read as a lazy's.
 */
interface ComponentRegistry<T> : ComponentProvider2<T> {
    fun getValue(): T
}
