/*
 * Pairs session data with application info. eventType is a computed SESSION_START, not a
 * constructor property, yet it still appears in hashCode and toString.
 */
package unnamed

data class SessionEvent(
    val sessionData: SessionData,
    val applicationInfo: ApplicationInfo
) {
    val eventType: EventType
        get() = EventType.SESSION_START

    override fun hashCode(): Int =
        (eventType.hashCode() * 31 + sessionData.hashCode()) * 31 + applicationInfo.hashCode()

    override fun toString(): String =
        "SessionEvent(eventType=$eventType, sessionData=$sessionData, applicationInfo=$applicationInfo)"
}
