package unnamed

class ProfileCompletedHandler(
    initialState: Any?,
    scope: oz3,
) : ChannelEmitter(initialState, scope) {
    override suspend fun handle(result: Any?): Any? {
        // A non-ProfileEvent result throws ClassCastException. Completed is forwarded as an
        // effect.
        return when (result as ProfileEvent) {
            ProfileEvent.Completed -> {
                effects.f(ProfileEffect.Completed)
            }
        }
    }
}
