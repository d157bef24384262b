package unnamed

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.flow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * For each set of remote participants, combines the track publications of the local
 * participant and every remote participant and emits the matching ones.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun trackPublicationCollector(
    room: Room,
    trackSids: List<String>,
    excludedSids: Set<String>
): suspend FlowCollector<List<Pair<Participant, TrackPublication>>>.(Map<*, Participant>) -> Unit = { publications ->
    val flows = (listOf(room.localParticipant) + publications.values)
        .map { participant ->
            participant::trackPublications.flow
                .transformLatest { trackPublications -> emit(trackPublications.values.toList()) }
                .mapLatest { trackPublications -> trackPublications.sortedBy { it.sid } }
                .mapLatest { trackPublications -> trackPublications.map { participant to it } }
        }

    emitAll(
        combine(flows) { perParticipant ->
            perParticipant.flatMap { it }
                .filter { (_, publication) ->
                    publication.sid in trackSids && publication.sid !in excludedSids
                }
        }
    )
}
