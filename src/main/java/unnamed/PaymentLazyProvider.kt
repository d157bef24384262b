/*
 * Supplies PaymentFlowActivity's lazy values, one per instance, chosen by kind; the intent extras
 * are read only when invoke runs. The view-model factory (kind 1) builds PaywallViewModel2 from
 * the activity's other lazy delegates, which it casts to the graph, the source, the close mode and
 * the from_cache flag, and from repositories taken from the graph. So those delegates must be able
 * to resolve whenever the factory creates the view model.
 */
package unnamed

import androidx.core.content.IntentCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.cyrirel.words.App
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity

/**
 * What the payment flow reads lazily, one value for each [kind]: 0 the app's graph, 1 the
 * view-model factory, 2 what it was opened for (the "source" extra), 3 how it ends (the
 * "on_close_behavior" extra, plain when absent), 4 whether its config must come prefetched
 * (the "from_cache" extra).
 */
class PaymentLazyProvider(
    private val activity: PaymentFlowActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (activity.application as App).component as AppComponent
        1 -> viewModelFactory {
            initializer { paywallViewModel(this) }
        }
        // With no parcelable "source" extra this throws IllegalStateException, so the flow cannot
        // open without one.
        2 -> IntentCompat.getParcelableExtra(activity.intent, "source", ScreenArgs::class.java)
            ?: error("PaymentFlowActivity needs a source extra")
        // An absent extra, or one that is not a PaywallMode, gives Plain.
        3 -> activity.intent.getSerializableExtra("on_close_behavior") as? PaywallMode ?: PaywallMode.Plain
        else -> activity.intent.getBooleanExtra("from_cache", false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun paywallViewModel(extras: CreationExtras): PaywallViewModel2 {
        val graph = activity.lazyDelegateA.value as AppComponent
        val fromCache = activity.lazyDelegateE.value as Boolean
        // The experiment flags are read once and go to Clock2 and into two of the constructor's
        // arguments.
        val flags = graph.experimentFlags.value
        return PaywallViewModel2(
            activity.lazyDelegateC.value as ScreenArgs,
            graph.paywallRemoteSource.value,
            activity.lazyDelegateD.value as PaywallMode,
            fromCache,
            fromCache,
            Clock2(flags, graph.billingRepository.value, graph.analyticsDispatcher.value),
            graph.productRepository.value,
            graph.userRepository.value,
            graph.courseRepository.value,
            graph.paywallTechLogger.value,
            graph.scope.value,
            flags,
            FollowUpFetcher(graph.remoteConfig.value),
            flags,
            graph.achievementsRepository.value,
            graph.configStore.value,
            DownsellCache(AchievementsPresenter()),
            AnalyticsLogger3(graph.analyticsDispatcher.value, graph.remoteConfig.value),
        )
    }
}
