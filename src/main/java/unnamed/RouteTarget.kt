package unnamed

/**
 * Where a deep link leads, as DeepLinkParser reads it. The targets that have no file of their own
 * stand inside; callers import them with `import unnamed.RouteTarget.*`, since several of their
 * names are used by other classes of this package.
 */
sealed interface RouteTarget {
    /** `<courseId>/lesson/<position>` or `<courseId>/recommended_lesson/<position>`. */
    data class CourseLesson(val courseId: String, val position: Long?) : RouteTarget

    /** `my-purchases-list`. */
    data object LongValue : RouteTarget

    /** Path `level-assessment` on the course host. */
    data object LevelAssessment : RouteTarget

    /** One of the sections `speaking`, `grammar`, `vocabulary`, `reading`, `video`. */
    data class NullValue(val section: String) : RouteTarget

    /** The course or for-you screen, scrolled to [scrollTo] when the link names it. */
    data class BoolValue(val scrollTo: String? = null) : RouteTarget

    /** `profile/settings`. */
    data object ProfileSettings : RouteTarget

    /** `profile/support`. */
    data object ProfileSupport : RouteTarget

    /** Any other profile path. */
    data object StringValue : RouteTarget

    /** `dailyPlan/current-lesson` or `my-plan/current-lesson`. */
    data object CurrentLesson : RouteTarget

    /** The daily plan, with the link's query parameters. */
    data class ArrayValue(val params: Map<String, String>) : RouteTarget

    /** `white-noise`. */
    data object ObjectValue : RouteTarget

    /** Host `level-assessment`. */
    data object LevelAssessmentEntry : RouteTarget

    /** `add-course-PALM`. */
    data object AddCoursePalm : RouteTarget

    /** `ai-tutor`. */
    data object DoubleValue : RouteTarget

    /** `video-feed/<videoId>`; the id is null when the link names none. */
    data class IntValue(val videoId: String?) : RouteTarget

    /** `open-palm?course_id=<courseId>`. */
    data class OpenPalm(val courseId: String) : RouteTarget

    /** `letter-hunt`. */
    data object LetterHunt : RouteTarget

    /** `app2web_checkout/success`. */
    data object CheckoutSuccess : RouteTarget

    /** `app2web_checkout/close`. */
    data object CheckoutClose : RouteTarget

    /** `cancel-subscription?subscription_id=<subscriptionId>`. */
    data class CancelSubscription(val subscriptionId: String) : RouteTarget

    /** `withdrawal/closed`. */
    data object WithdrawalClosed : RouteTarget

    /** An http(s) link that opens as a web page. */
    data class WebLink(val url: String) : RouteTarget
}

/** The name the route handlers give a deep-link target. */
typealias BookKey = RouteTarget
