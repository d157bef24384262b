package purchases

/**
 * The Panda SDK's screen effects. Written from its caller (`SubscriptionFragmentKt`): a success, and every
 * other effect counts as an error; the file names no other kind.
 */
sealed interface ScreenEffect {
    data object Success : ScreenEffect
}
