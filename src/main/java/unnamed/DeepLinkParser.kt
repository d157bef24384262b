/*
 * Turns a parsed URI into a RouteTarget, or into null when nothing matches. parseDeepLinkOrNull
 * parses a raw string and hands it to parseDeepLink. parseDeepLink splits the path into segments
 * and branches on the scheme. Web schemes go to parseHttpLink. The two app schemes branch on the
 * host, then on path segments or query parameters. Unknown schemes and hosts give null, and so
 * does any exception thrown while parsing.
 */
package unnamed

import unnamed.RouteTarget.*

object DeepLinkParser {
    fun parseDeepLink(link: ParsedUri): RouteTarget? = try {
        val scheme = link.scheme()
        val hostAndPort = link.host()
        val path = link.path()
        val queryParams = UrlUtils.parseQueryParams(link)

        // The leading slash is dropped so that segment 0 is the first path component:
        // "/42/lesson/3" gives ["42", "lesson", "3"]. An empty path gives [""], not an empty list.
        val pathSegments = path.removePrefix("/").split("/")

        if (scheme == "http" || scheme == "https") {
            parseHttpLink(link, pathSegments)
        } else if (scheme == "vocabapp" || scheme == "learnapp") {
            // Both hosts share one path layout: course id at segment 0, a keyword at segment 1,
            // and a numeric id at segment 2.
            if (hostAndPort == "course" || hostAndPort == "for-you") {
                when {
                    listOf("lesson", "recommended_lesson").contains(pathSegments.getOrNull(1)) -> CourseLesson(
                        courseId = pathSegments.getOrNull(0) ?: "-1",
                        position = pathSegments.getOrNull(2)?.toLongOrNull()
                    )

                    pathSegments.getOrNull(1) == "book" -> OpenBook(
                        courseId = pathSegments.getOrNull(0) ?: "-1",
                        bookId = pathSegments.getOrNull(2)?.toLongOrNull()
                    )

                    // These branches test only segment 0, so they are reached only when segment 1
                    // is not a lesson or book keyword.
                    pathSegments.getOrNull(0) == "my-purchases-list" -> LongValue
                    pathSegments.getOrNull(0) == "level-assessment" -> LevelAssessment
                    listOf("speaking", "grammar", "vocabulary", "reading", "video").contains(
                        pathSegments.getOrNull(0)
                    ) -> NullValue(pathSegments.getOrNull(0) ?: "")

                    // A link with no recognised path still routes: the scroll-to value is carried
                    // when present, otherwise BoolValue uses its defaults.
                    queryParams.keys.contains("scroll-to") -> BoolValue(queryParams["scroll-to"] ?: "")
                    else -> BoolValue()
                }
            } else when {
                hostAndPort == "profile" -> {
                    // The whole path is compared, leading slash included, so "/settings/" does not
                    // match and falls through to StringValue.
                    if (path == "/settings") {
                        ProfileSettings
                    } else if (path == "/support") {
                        ProfileSupport
                    } else {
                        StringValue
                    }
                }

                listOf("dailyPlan", "my-plan").contains(hostAndPort) -> {
                    if (path == "/current-lesson") {
                        CurrentLesson
                    } else {
                        // The query parameters are parsed again from the same link, so the result
                        // has the same content as queryParams.
                        ArrayValue(UrlUtils.parseQueryParams(link))
                    }
                }

                hostAndPort == "white-noise" ->
                    ObjectValue

                hostAndPort == "level-assessment" ->
                    LevelAssessmentEntry

                hostAndPort == "paywall" ->
                    Paywall2(UrlUtils.parseQueryParams(link))

                hostAndPort == "add-course-PALM" ->
                    AddCoursePalm

                hostAndPort == "ai-tutor" ->
                    DoubleValue

                hostAndPort == "video-feed" -> {
                    IntValue(pathSegments.getOrNull(0)?.takeIf { it.isNotEmpty() })
                }

                // A missing or blank feature parameter makes the whole result null rather than a
                // default target.
                hostAndPort == "for-you-reveal" -> {
                    queryParams["feature"]
                        ?.takeIf { it.isNotBlank() }
                        ?.let { RevealForYouFeature(it) }
                }

                hostAndPort == "open-palm" -> {
                    queryParams["course_id"]
                        ?.takeIf { it.isNotBlank() }
                        ?.let { OpenPalm(it) }
                }

                hostAndPort == "letter-hunt" -> {
                    LetterHunt
                }

                // Only these two exact paths are recognised; any other path yields null.
                hostAndPort == "app2web_checkout" -> when (path) {
                    "/success" -> CheckoutSuccess
                    "/close" -> CheckoutClose
                    else -> null
                }

                // This check uses isNotEmpty, so a whitespace-only id passes, unlike the
                // isNotBlank checks for feature and course_id.
                hostAndPort == "cancel-subscription" ->
                    queryParams["subscription_id"]
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { CancelSubscription(it) }

                hostAndPort == "withdrawal" -> when (path) {
                    "/opened" -> {
                        queryParams["subscriptionId"]
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { WithdrawalFormOpened(it) }
                    }

                    "/closed" ->
                        WithdrawalClosed

                    else -> null
                }

                else -> null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        // Returning null here means callers only need to handle a null result, never an exception.
        null
    }

    // A null string gives null, and failures while splitting the string into URI parts are caught
    // as well.
    fun parseDeepLinkOrNull(link: String?): RouteTarget? = try {
        link?.let { parseDeepLink(UriParts.parseUriParts(it)) }
    } catch (e: Exception) {
        null
    }

    // A null host gives null, and so does any host containing ".onelink.me". For learnapp.example,
    // the route is chosen from the first path segment. Every other host becomes a WebLink holding
    // the full link text.
    fun parseHttpLink(link: ParsedUri, pathSegments: List<String>): RouteTarget? =
        link.host()?.let {
            if (!it.contains(".onelink.me")) {
                when (it) {
                    "learnapp.example" -> when (pathSegments.firstOrNull()) {
                        "for-you", "course" -> BoolValue()
                        "my-plan" -> ArrayValue(UrlUtils.parseQueryParams(link))
                        else -> WebLink(link.toString())
                    }

                    else -> WebLink(link.toString())
                }
            } else {
                null
            }
        }
}
