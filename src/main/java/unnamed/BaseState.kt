package unnamed

/**
 * The base of the paywall screens' view states. Written from its implementers (GiraffeSubsV1State, whose config
 * overrides the one declared here).
 */
abstract class BaseState {
    abstract val config: Any?
}
