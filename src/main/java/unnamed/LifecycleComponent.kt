package unnamed

/**
 * A component that follows its owner's lifecycle: started, stopped, reset and released.
 */
interface LifecycleComponent {
    fun reset()
    fun release()
    fun start()
    fun stop()
}
