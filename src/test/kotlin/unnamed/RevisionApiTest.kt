/*
 * Exercises the revision API from the app's component against a LocalApiServer that this class
 * starts itself. The base URL property is set before revisionApi is read, so the client points at
 * that server. tearDown closes the server and clears the property. The three seeded words differ
 * in language and song, so the filters of fetchWordsRevision become visible.
 */
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Word revision's calls, from the app's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class RevisionApiTest {
    private val server = LocalApiServer()
    private val api: RevisionApi

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl + "//")
        // Read only after the property is set, so the API is built with the local server's
        // address.
        api = (RuntimeEnvironment.getApplication() as App).component.revisionApi.value
        server.addRevisionWord(LocalApiServer.RevisionWord("w1", "en", "house", "Haus"))
        server.addRevisionWord(LocalApiServer.RevisionWord("w2", "en", "tree", "Baum", songId = "s1"))
        server.addRevisionWord(LocalApiServer.RevisionWord("w3", "de", "cat", "Katze"))
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    @Test
    fun aRightCardLeavesTheRevisionAndAWrongOneStays() = runBlocking {
        // An empty song id lists every word in the language, which here is w1 and w2. Passing "s1"
        // narrows the list to w2 alone. w3 never appears because it is German.
        assertEquals(listOf("w1", "w2"), api.fetchWordsRevision("en", "").words.map { it.id })
        assertEquals(listOf(RevisionWord("w2", "tree", "Baum")), api.fetchWordsRevision("en", "s1").words)

        // w1 is answered right and w2 wrong, with 45 as the time learned. Afterwards only w2 is
        // left for revision, the flashcard count reads 2 and the server has recorded the 45.
        api.updateProgress(FlashcardProgressRequest(listOf(WordPairProgressRequest("w1", true), WordPairProgressRequest("w2", false)), 45))
        assertEquals(listOf("w2"), api.fetchWordsRevision("en", "").words.map { it.id })
        assertEquals(FlashcardsCountResponse(2), api.fetchFlashcardsCount())
        assertEquals(45, server.revisionTimeLearned())
    }
}
