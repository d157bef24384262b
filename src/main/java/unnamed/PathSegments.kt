package unnamed

import io.ktor.http.encodeURLPathPart

/** One URL path segment: a value that holds '/', '?', '#' or spaces stays inside its segment. */
fun pathSegment(value: String): String = value.encodeURLPathPart()
