package unnamed

/** PromoCodeViewModel's name for a message shown from a string resource: the app's ErrorMessage. */
typealias InvalidStringResource = ErrorMessage
