/*
 * Plays a bundled media resource on the given ExoPlayer, which must be a PlayerImpl because each
 * method casts it. The constructor starts muted playback at once; startPlayback and
 * restartPlayback then launch coroutine work in scope. Both cancel the previously launched job
 * first, so job only ever refers to the latest launch.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;

public final class RawResourcePlayer {
    public final ExoPlayer player;
    public final CoroutineScope4 scope;
    public CoroutineJob job;

    public RawResourcePlayer(ExoPlayer player, CoroutineScope4 scope) {
        this.player = player;
        this.scope = scope;

        // The resource is addressed by an android.resource URI whose path is a numeric resource
        // id.
        Uri uri = new Uri.Builder()
                .scheme("android.resource")
                .path(String.valueOf(2131886125))
                .build();
        int unset = MediaEntry.UNSET;
        ClipBuilder builder = new ClipBuilder();
        ListCursor emptyCursor = ImmutableLists.EMPTY_CURSOR;
        RegularList emptyList = RegularList.EMPTY;
        List list = Collections.EMPTY_LIST;
        ListCursor emptyCursor2 = ImmutableLists.EMPTY_CURSOR;
        RegularList emptyList2 = RegularList.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        LocalMediaConfig localConfig = uri != null
                ? new LocalMediaConfig(uri, null, null, list, null, emptyList2, -9223372036854775807L)
                : null;
        MediaEntry mediaItem = new MediaEntry("", new ClipSettings(builder), localConfig, new LiveSettings(liveBuilder),
                MediaMeta.EMPTY, requestInfo);
        PlayerImpl playerImpl = (PlayerImpl) player;
        // The item must be set before prepare, and the volume is zeroed before play starts it, so
        // playback begins silent.
        playerImpl.setMediaItem(mediaItem);
        playerImpl.prepare();
        playerImpl.setVolume(0.0F);
        playerImpl.play();
    }

    /**
     * Unlike restartPlayback, this first sets playWhenReady, so a paused player resumes as soon as
     * it is ready.
     */
    public final void startPlayback() {
        ((PlayerImpl) this.player).setPlayWhenReady(true);

        // Cancel any existing job
        Job2 previous = job;
        // Cancelling first means a second call does not leave the earlier coroutine running
        // alongside the new one.
        if (previous != null) {
            previous.cancel(null);
        }

        job = BuildersKt.launch(
                scope,
                null,
                null,
                new start(this, null, 1),
                3);
    }

    public final void restartPlayback() {
        // Cancel any existing job
        Job2 previous = job;
        if (previous != null) {
            previous.cancel(null);
        }

        job = BuildersKt.launch(
                scope,
                null,
                null,
                new restart(this, null, 1),
                3);
    }
}
