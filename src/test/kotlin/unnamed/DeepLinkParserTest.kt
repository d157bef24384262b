/*
 * Pins down how DeepLinkParser.parseDeepLinkOrNull turns a link string into a RouteTarget, or into
 * null. Each test passes literal links through that one call and compares the result with values
 * built from RouteTarget's members, so the tests rely on equality of those values. The cases cover
 * the course and for-you path rules, the scroll-to query fallback, exact paths with required
 * parameters on other hosts, https links, and links that cannot be read.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.RouteTarget.*

class DeepLinkParserTest {

    @Test
    fun courseLinksReadTheLessonAndTheBookFromThePath() {
        // Both app schemes are accepted, and so is the for-you host with recommended_lesson. The
        // id after the keyword and the number after lesson or book are what the test expects in
        // the target.
        assertEquals(CourseLesson("7", 3), DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/7/lesson/3"))
        assertEquals(CourseLesson("12", 1), DeepLinkParser.parseDeepLinkOrNull("learnapp://for-you/12/recommended_lesson/1"))
        assertEquals(OpenBook("7", 40), DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/7/book/40"))
        // segment 1 is read before the segment-0 keywords
        assertEquals(CourseLesson("level-assessment", null), DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/level-assessment/lesson"))
        assertEquals(LevelAssessment, DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/level-assessment"))
        // A course link whose only segment is no known keyword gives NullValue, which carries that
        // segment.
        assertEquals(NullValue("grammar"), DeepLinkParser.parseDeepLinkOrNull("learnapp://course/grammar"))
    }

    @Test
    fun scrollToCountsOnlyWhenNoPathRuleMatches() {
        // The query value is percent-decoded before it is stored, so "%20" arrives as a space.
        assertEquals(BoolValue("streak card"), DeepLinkParser.parseDeepLinkOrNull("vocabapp://for-you?scroll-to=streak%20card"))
        // A path rule matches here, so the scroll-to parameter is ignored.
        assertEquals(LongValue, DeepLinkParser.parseDeepLinkOrNull("vocabapp://for-you/my-purchases-list?scroll-to=top"))
        assertEquals(BoolValue(), DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/unknown"))
    }

    @Test
    fun otherHostsMatchTheirExactPathsAndRequiredParameters() {
        assertEquals(ProfileSettings, DeepLinkParser.parseDeepLinkOrNull("vocabapp://profile/settings"))
        // A trailing slash makes the path differ from profile/settings, so the exact match fails
        // and another target results.
        assertEquals(StringValue, DeepLinkParser.parseDeepLinkOrNull("vocabapp://profile/settings/"))
        assertEquals(ArrayValue(mapOf("day" to "2")), DeepLinkParser.parseDeepLinkOrNull("learnapp://my-plan/today?day=2"))
        assertEquals(Paywall2(mapOf("placement" to "banner")), DeepLinkParser.parseDeepLinkOrNull("vocabapp://paywall?placement=banner"))
        assertEquals(IntValue(null), DeepLinkParser.parseDeepLinkOrNull("vocabapp://video-feed"))
        // A required parameter that decodes to blank gives null here, while cancel-subscription
        // below keeps the single space.
        assertNull(DeepLinkParser.parseDeepLinkOrNull("vocabapp://for-you-reveal?feature=%20"))
        assertNull(DeepLinkParser.parseDeepLinkOrNull("vocabapp://open-palm?course_id=%20"))
        assertEquals(CancelSubscription(" "), DeepLinkParser.parseDeepLinkOrNull("vocabapp://cancel-subscription?subscription_id=%20"))
        assertEquals(WithdrawalFormOpened("s-1"), DeepLinkParser.parseDeepLinkOrNull("vocabapp://withdrawal/opened?subscriptionId=s-1"))
        assertNull(DeepLinkParser.parseDeepLinkOrNull("vocabapp://app2web_checkout/pending"))
    }

    @Test
    fun webLinksOpenAsPagesExceptAttributionLinks() {
        // The whole https string, query included, is kept unchanged in WebLink.
        assertEquals(WebLink("https://example.org/a?b=c"), DeepLinkParser.parseDeepLinkOrNull("https://example.org/a?b=c"))
        // An https link on this host with a for-you path is read as an app route, not opened as a
        // page.
        assertEquals(BoolValue(), DeepLinkParser.parseDeepLinkOrNull("https://learnapp.example/for-you/x"))
        // Links on this attribution host give null instead of a WebLink.
        assertNull(DeepLinkParser.parseDeepLinkOrNull("https://words.onelink.me/abc"))
    }

    @Test
    fun malformedOrUnknownLinksGiveNull() {
        assertNull(DeepLinkParser.parseDeepLinkOrNull(null))
        // Only the app schemes and https are read; another scheme, or none at all, gives null.
        assertNull(DeepLinkParser.parseDeepLinkOrNull("ftp://course/7/lesson/3"))
        assertNull(DeepLinkParser.parseDeepLinkOrNull("course/7/lesson/3"))
        // a broken escape in the query makes the read throw, which gives null
        assertNull(DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/7?scroll-to=%zz"))
        // a position that is no number is kept as null
        assertEquals(CourseLesson("7", null), DeepLinkParser.parseDeepLinkOrNull("vocabapp://course/7/lesson/third"))
    }
}
