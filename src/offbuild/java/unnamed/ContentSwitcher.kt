/*
 * Draws a video tile for the given ContentState: both thumbnail states draw the same
 * ThumbnailVideo, while Conversation draws a ConversationVideoCard. The captured fields are fixed
 * at construction, and every branch reads from them.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentSwitcher(
    private val startTimeMs: String,
    private val durationSec: TrackReference,
    private val chatThumbnail: Boolean,
    private val interlocutor: Function0<Unit>,
    private val dieIncidentId: Boolean,
    private val director: Boolean,
    private val category: Function0<Unit>
): Function4<rk0, ContentState, Composer?, Int, Unit> {
    override fun invoke(scope: rk0, contentState: ContentState, composer: Composer?, changed: Int) {
        when(contentState) {
            // startTimeMs is passed as the thumbnail source and interlocutor as the click handler,
            // the same in all three branches.
            ContentState.Thumbnail -> {
                ThumbnailVideo(
                    thumbnailSrc = startTimeMs,
                    thumbnail = durationSec,
                    enable = chatThumbnail,
                    onClick = interlocutor
                )
            }

            // Draws with exactly the same arguments as the Thumbnail branch.
            ContentState.ThumbnailCompact -> {
                ThumbnailVideo(
                    thumbnailSrc = startTimeMs,
                    thumbnail = durationSec,
                    enable = chatThumbnail,
                    onClick = interlocutor
                )
            }

            // Only this branch uses dieIncidentId, director and category, passing them as
            // centerCard, showIcon and the onAction callback.
            ContentState.Conversation -> {
                ConversationVideoCard(
                    centerCard = dieIncidentId,
                    thumbnailSrc = startTimeMs,
                    thumbnail = durationSec,
                    showIcon = director,
                    enable = chatThumbnail,
                    onClick = interlocutor,
                    onAction = category
                )
            }
        }
    }
}
