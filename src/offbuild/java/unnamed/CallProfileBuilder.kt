/*
 * Fills a call update builder from the current call state. It sets the video width and height, a
 * video source chosen by whether screen sharing is active, the given participant telemetry list,
 * and a participant info built from the referenced entry's id and the room name. Every setter is
 * preceded by copyOnWrite on the builder it changes. When the entry's alias has a non-null id that
 * differs from the entry's own id, a second participant info is added for that alias id with an
 * empty room name.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CallProfileBuilder(
    private val callState: CallState,
    private val elementRef: Ref.ObjectRef<ParticipantEntry>,
    private val participants: List<ParticipantTelemetry>,
    private val roomName: String?
) : Function1<CallUpdateBuilder, Unit> {
    override fun invoke(updateBuilder: CallUpdateBuilder) {
        val width = callState.videoSize().width
        updateBuilder.copyOnWrite()
        (updateBuilder.instance as CallUpdate).setVideoWidth(width)
        val height = callState.videoSize().height
        updateBuilder.copyOnWrite()
        (updateBuilder.instance as CallUpdate).setVideoHeight(height)
        elementRef.element.apply {
            val videoSource = if (callState.shareState().isScreenSharing) VideoSource.SCREEN_SHARE else VideoSource.CAMERA
            updateBuilder.copyOnWrite()
            (updateBuilder.instance as CallUpdate).setVideoSource(videoSource)
            updateBuilder.copyOnWrite()
            (updateBuilder.instance as CallUpdate).addAllParticipants(participants)
            val infoBuilder = ParticipantInfo.newBuilder()
            infoBuilder.copyOnWrite()
            (infoBuilder.instance as ParticipantInfo).setId(id)
            infoBuilder.copyOnWrite()
            (infoBuilder.instance as ParticipantInfo).setRoomName(roomName)
            // The entry's own info is added before any alias info, so it is the first of the one
            // or two infos this call adds.
            val build = infoBuilder.build() as ParticipantInfo
            updateBuilder.copyOnWrite()
            (updateBuilder.instance as CallUpdate).addParticipantInfo(build)

            // A differing alias id is reported as an extra entry without a room name.
            if (alias?.id != null && id != alias?.id) {
                val overrideBuilder = ParticipantInfo.newBuilder()
                val aliasId = alias!!.id
                overrideBuilder.copyOnWrite()
                (overrideBuilder.instance as ParticipantInfo).setId(aliasId)
                overrideBuilder.copyOnWrite()
                (overrideBuilder.instance as ParticipantInfo).setRoomName("")
                val overrideProfile = overrideBuilder.build() as ParticipantInfo

                updateBuilder.copyOnWrite()
                (updateBuilder.instance as CallUpdate).addParticipantInfo(overrideProfile)
            }
        }
    }
}
