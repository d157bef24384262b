package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Stateless holder; its only constructor takes the default-constructor marker.
 */
class DefaultsMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
