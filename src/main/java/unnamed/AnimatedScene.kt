package unnamed

/** Written from AnimatedSceneKey, its only user in the first commit: a scene is told apart by its class and its key. */
interface AnimatedScene {
    val key: Any
}
