/*
 * Holds the full state of a learn-with-songs lesson and derives from its variant the one content
 * object the screen shows. The one-argument constructor starts a lesson for a song with empty
 * lists, NoOverlay, lyric index -1, zero times and every flag false. playerState is computed in
 * the initializer, so it is fixed for each instance, and any copy gets a freshly derived value.
 */
package unnamed

data class LearnWithSongsLessonState(
    val variant: LessonVariant,
    val overlayVariant: OverlayVariant,
    val song: Song,
    val youtubeVideoId: String,
    val youtubeVideoUrl: String,
    val lyrics: List<Any?>,
    val words: List<Any?>,
    val currentLyricIndex: Int,
    val currentSecond: Float,
    val duration: Float,
    val isPlaying: Boolean,
    val isPlayerReady: Boolean,
    val isCompletingLesson: Boolean,
    val hasSubscription: Boolean,
    val savedWords: List<Any?>,
    val isLoadingNextSong: Boolean,
    val nextSong: Song?,
    val selectedWord: SongWord?
) {
    constructor(song: Song) : this(
        InitialVariant,
        NoOverlay,
        song,
        "",
        "",
        emptyList(),
        emptyList(),
        -1,
        0.0f,
        0.0f,
        false,
        false,
        false,
        false,
        emptyList(),
        false,
        null,
        null
    )

    /**
     * A player variant bundles the playback fields and the selected word. Song info needs only the
     * song. A next-song variant needs a non-null nextSong: when it is null, the elvis falls
     * through to stateError with the message.
     */
    val playerState: LessonContent = when (variant) {
        is PlayerVariant -> PlayerContent(
            PlayerContentState(
                variant,
                song,
                youtubeVideoId,
                youtubeVideoUrl,
                lyrics,
                words,
                currentLyricIndex,
                currentSecond,
                duration,
                isPlaying,
                isPlayerReady,
                isCompletingLesson,
                hasSubscription,
                selectedWord
            )
        )

        is SongInfoVariant -> SongInfoContent(SongInfoState(song))
        is SavedWordsVariant -> {
            // At most three saved words are shown, and the rest are passed as a count. For
            // example, 5 saved gives 3 shown and 2 remaining, and 2 saved gives 2 shown and 0
            // remaining.
            val shownWords = savedWords.take(3)
            SavedWordsContent(
                SavedWordsState(song, shownWords, (savedWords.size - shownWords.size).coerceAtLeast(0), isLoadingNextSong)
            )
        }

        is NextSongVariant -> NextSongContent(
            NextSongState(nextSong ?: ConcurrentModification.stateError("There are no next song"))
        )
    }
}
