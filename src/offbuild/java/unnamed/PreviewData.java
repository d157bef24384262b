/*
 * Builds fixed sample data once, in the static initializer, for preview screens: song lists,
 * categories, timed lyric lines and vocabulary entries. Songs are shared between lists, so the
 * same SongVm object appears in both popular and recent tracks. Fields are assigned in dependency
 * order, because sampleUiState reads popularTracks, and popularTracks must already be set when it
 * does.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class PreviewData {
    public static final PreviewUiState sampleUiState;
    public static final List popularTracks;
    public static final List recentTracks;
    public static final List lyricLines;
    public static final List sampleLyricLines;
    public static final List glossaryTerms;

    static {
        SongVm shapeOfYou = new SongVm("1", "Shape of You", "Ed Sheeran", "3:54", "");
        SongVm blindingLights = new SongVm("2", "Blinding Lights", "The Weeknd", "3:20", "");
        SongVm someoneLikeYou = new SongVm("3", "Someone Like You", "Adele", "4:45", "");
        SongVm levitating = new SongVm("4", "Levitating", "", "3:23", "");
        SongVm asItWas = new SongVm("5", "As It Was", "Harry Styles", "2:45", "");
        PopularStatus popularStatus = PopularStatus.INSTANCE;
        // The four popular items wrap the first four songs, each with the shared popular status
        // object.
        List<SongItem> listOf = CollectionsKt.listOf(new SongItem(shapeOfYou, "Popular", popularStatus), new SongItem(blindingLights, "Popular", popularStatus), new SongItem(someoneLikeYou, "Popular", popularStatus), new SongItem(levitating, "Popular", popularStatus));
        popularTracks = listOf;
        RecentStatus recentStatus = RecentStatus.INSTANCE;
        // Recent items keep the "Popular" label but carry the recent status, and shapeOfYou is
        // reused, so it appears in both lists.
        List<SongItem> listOf2 = CollectionsKt.listOf(new SongItem(asItWas, "Popular", recentStatus), new SongItem(shapeOfYou, "Popular", recentStatus));
        recentTracks = listOf2;
        // The categories go into a set that only sampleUiState holds.
        Set<Category> categoryVms = ArrayConversions.toSet(new Category[]{new Category("Popular"), new Category("Pop"), new Category("Rock/Indie"), new Category(""), new Category("Jazz")});
        // Each lyric line spans three seconds, for example index 1 covers 3.0 to 6.0; the gap
        // entry fills 6.0 to 9.0, and the lyric indices skip 2 where it sits.
        lyricLines = CollectionsKt.listOf(new LyricWordRange(0, 0.0f, 3.0f, "The club isn't the best place to find a lover"), new LyricWordRange(1, 3.0f, 6.0f, "So the bar is where I go"), new GapWordRange(6.0f, 9.0f, 2), new LyricWordRange(3, 9.0f, 12.0f, "Me and my friends at the table doing shots"), new LyricWordRange(4, 12.0f, 15.0f, "Drinking fast and then we talk slow"), new LyricWordRange(5, 15.0f, 18.0f, "Come over and start up a conversation with just me"));
        // The same layout is used at a smaller scale: the gap covers 3.0 to 6.0, and the lyric
        // indices skip 1 at that position.
        sampleLyricLines = CollectionsKt.listOf(new LyricWordRange(0, 0.0f, 3.0f, "First line of lyrics"), new GapWordRange(3.0f, 6.0f, 1), new LyricWordRange(2, 6.0f, 9.0f, "Third line of lyrics"), new LyricWordRange(3, 9.0f, 12.0f, "Fourth line of lyrics"));
        TtsState ttsState = TtsState.START;
        glossaryTerms = CollectionsKt.listOf(new VocabularyWordVm("melody", "A sequence of single notes that is musically satisfying.", "", ""), new VocabularyWordVm("", "A strong, regular repeated pattern of movement or sound.", "", ""));
        sampleUiState = new PreviewUiState(PreviewMode.Content, categoryVms, popularTracks, 16);
        new PreviewSection(SectionType.Content, recentTracks);
        new VocabularyPreviewState(VocabularyType.Content, glossaryTerms, 28);
    }
}
