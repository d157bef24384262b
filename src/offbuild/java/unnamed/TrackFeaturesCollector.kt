/*
 * Each collected set of track features is merged with features implied by the options. The result
 * is sent through the engine's client as a connect request for the held track.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TrackFeaturesCollector(
    private val engine: CourseLessonViewModel,
    private val trackHolder: Ref.ObjectRef<SelectionToggle?>,
    private val options: TrackOptions
) : FlowCollector<Set<TrackFeature>> {
    override suspend fun emit(value: Set<TrackFeature>) {
        val client = engine.client
        // Throws if the holder is still empty when a value arrives.
        val trackId = trackHolder.element!!.config
        // Features derived from the options are added to the collected ones.
        val newFeatures: MutableSet<TrackFeature> = LinkedHashSet()
        // If dtx is off and the preconnect buffer is off, only TF_NO_DTX is added.
        if (!options.dtxEnabled) newFeatures.add(TrackFeature.TF_NO_DTX)
        if (options.preconnectBuffer) newFeatures.add(TrackFeature.TF_PRECONNECT_BUFFER)
        // The set union keeps a feature once even if both sources contain it.
        val allFeatures = value + newFeatures
        client.a.sendRequest(
            ConnectRequest.newBuilder()
                .setSettings(
                    TrackSettings.newBuilder()
                        .setTrackId(trackId)
                        .addAllFeatures(allFeatures)
                        .build()
                )
                .build()
        )
    }
}
