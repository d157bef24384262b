/*
 * A sealed screen type that maps each known singleton state to a fixed product id string through
 * getProductId. States are matched by equality against their instance objects. Anything unmatched
 * is reported through ErrorReporter2 and yields null. The companion exposes
 * SupportedScreens.instance as registry.
 */
package unnamed

sealed interface SupportedScreen {
    fun getProductId(): String? {
        return when (this) {
            LoadingState.instance -> "koala_v1"
            ErrorState.instance -> "koala_v2"
            EmptyState.instance -> "free_for_ukraine"
            ContentState.instance -> "andr_rabbit_subs_v1"
            OfflineState.instance -> "andr_rabbit_ot_v1"
            RetryState.instance -> "andr_giraffe_subs_v1"
            PendingState.instance -> "andr_rabbit_subs_v2"
            SkeletonState.instance -> "andr_cobra_subs_v1"
            SuccessState.instance -> "andr_flamingo_subs_v1"
            CancelledState.instance -> "andr_cheetah_subs_v1"
            RefreshingState.instance -> "andr_rabbit_subs_v3"
            PlaceholderState.instance -> "andr_camel_ot_v1"
            DismissedState.instance -> "andr_rabbit_subs_solid_v1"
            LazyState.instance -> "andr_speak_subs_v1"
            FooterState.instance -> "andr_ai_assessment_progress_ot_v1"
            HeaderState.instance -> "andr_assessment_progress_multistep_ot_v1"
            else -> {
                // This branch is the only one that returns null, so callers must handle a missing
                // id.
                ErrorReporter2.reportNoMatch()
                null
            }
        }
    }

    companion object {
        val registry = SupportedScreens.instance
    }
}
