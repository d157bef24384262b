/*
 * Key provider whose key is the feature name it wraps.
 */
package unnamed

data class FollowUpSource(val featureName: String) : KeyProvider {

    override val key: String = featureName
}
