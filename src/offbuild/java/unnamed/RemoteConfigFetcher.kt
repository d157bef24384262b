/*
 * Reads one remote flag chosen by kind and returns its config object, typed only as Any, so
 * callers must know which type each kind gives. Each branch of invoke calls fetch with a fixed key
 * and model type. It then maps the decoded model into a config object, or uses a hardcoded value
 * when fetch fails. fetch takes the raw value from store.abTestClient, or from store.configRepo's
 * default when that is null, and decodes it with store.idResolver. Both onboarding branches decode
 * the same OnboardingConfig shape and share toAccessFlags.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.serializer
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reads one remote config flag, chosen by [kind], decodes it and maps it into its typed value.
 *
 * A missing remote value falls back to the key's default value from the config repository;
 * any failure while reading, decoding or mapping yields a fixed fallback value instead.
 */
class RemoteConfigFetcher(
    private val store: AnalyticsTracker,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {

    /**
     * Inline and reified so that serializer<T>() is built for each call site's concrete model
     * type. The outcome comes back as a Result, which the branches map or replace.
     */
    private suspend inline fun <reified T : Any> fetch(key: String): Result<T> = try {
        // A null here means no remote value. The repository default is then decoded in its place,
        // through the same serializer.
        val raw = store.abTestClient.readValue(key)
        Result.success(
            store.idResolver.decode(raw ?: store.configRepo.defaultValue(key), serializer<T>())
        )
    } catch (c: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops, instead of silently
        // returning a fallback config.
        throw c
    } catch (e: Throwable) {
        // Only errors from reading and decoding end up here. Result.map rethrows whatever its
        // transform throws, so an exception inside a branch's map block does not reach the
        // getOrElse fallback.
        Result.failure(e)
    }

    // Both flags are off when the config carries no split-analytics block.
    private fun OnboardingConfig.toAccessFlags(): AccessFlags =
        splitAnalytics?.let { SplitAnalyticsMapper.accessFlagsOf(it) } ?: AccessFlags(false, false)

    /**
     * Kinds 0 to 5 each pick a key. Any other value, such as -1 or 7, falls through to the
     * mascot-flow branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = when (kind) {
        // jsonString is the list form of events followed by user properties. For example, events
        // [a, b] and properties [c] give "[a, b, c]". The fallback builds it from the fixed 17
        // event names and no properties.
        0 ->
            fetch<CustomerIOPayload>("customerio_setup")
                .map { CustomerIOConfig(
                    eventNames = it.eventNames,
                    userPropertyNames = it.userPropertyNames,
                    jsonString = (it.eventNames + it.userPropertyNames).toString(),
                ) }
                .getOrElse { CustomerIOConfig(
                    eventNames = listOf(
                        "revenue_started_checkout",
                        "revenue_purchased",
                        "revenue_paywall_viewed",
                        "revenue_purchase_failed",
                        "revenue_email_completed_after_pdf_purchased",
                        "learn_start_learning",
                        "learn_lesson_completed",
                        "learn_interrupted_learning",
                        "gen_signed_in",
                        "gen_signed_up",
                        "gen_joined_ab_test",
                        "feed_view",
                        "dp_view",
                        "feed_video_viewed",
                        "learn_daily_goal_screen_shown",
                        "games_letter_hunt_game_started",
                        "games_letter_hunt_game_completed",
                    ),
                    userPropertyNames = emptyList(),
                    jsonString = (listOf(
                        "revenue_started_checkout",
                        "revenue_purchased",
                        "revenue_paywall_viewed",
                        "revenue_purchase_failed",
                        "revenue_email_completed_after_pdf_purchased",
                        "learn_start_learning",
                        "learn_lesson_completed",
                        "learn_interrupted_learning",
                        "gen_signed_in",
                        "gen_signed_up",
                        "gen_joined_ab_test",
                        "feed_view",
                        "dp_view",
                        "feed_video_viewed",
                        "learn_daily_goal_screen_shown",
                        "games_letter_hunt_game_started",
                        "games_letter_hunt_game_completed",
                    ) + emptyList<String>()).toString(),
                ) }

        // The value must equal the enum name exactly, with case counted. Any other decoded string
        // gives Off, while a failed fetch gives On.
        1 ->
            fetch<String>("preland_purchase")
                .map { s ->
                    if (s == PrelandPurchaseTag.On.name) PrelandPurchaseTag.On
                    else PrelandPurchaseTag.Off
                }
                .getOrElse { PrelandPurchaseTag.On }

        // group falls back to the text of value when absent. With no split-analytics block, both
        // flags are false.
        2 ->
            fetch<LongValueConfigModel>("android_promo_banner_timer_config")
                .map { m ->
                    val flags = m.splitAnalytics?.let { sa ->
                        SplitAnalyticsMapper.accessFlagsOf(sa)
                    } ?: AccessFlags(false, false)
                    // The primary flag drives sendToAnalytics and the secondary flag drives
                    // firePromoBanner. The fallback uses value 10 with group "10".
                    LongValueConfig(
                        value = m.value.toLong(),
                        group = m.group ?: m.value.toString(),
                        sendToAnalytics = flags.primary,
                        firePromoBanner = flags.secondary,
                    )
                }
                .getOrElse { LongValueConfig(value = 10L, group = 10L.toString(),
                    sendToAnalytics = false, firePromoBanner = false) }

        // Only the exact string "onboarding" selects ONBOARDING, and raw keeps the decoded text.
        // The fallback also shows ONBOARDING, but with raw "none".
        3 ->
            fetch<ReviewConfigModel>("android_onboarding_feedback")
                .map { m ->
                    ReviewConfig(
                        show = if (m.show == "onboarding") ReviewShow.ONBOARDING else ReviewShow.OTHER,
                        raw = m.show,
                    )
                }
                .getOrElse { ReviewConfig(show = ReviewShow.ONBOARDING, raw = "none") }

        // sendFb feeds sendFirebase and sendAf feeds sendAppsFlyer. The fallback enables all
        // three, with jsonString "local".
        4 ->
            fetch<SendEventsConfigModel>("send_purchase_events")
                .map { m ->
                    SendConfig(
                        jsonString = "sendFB: ${m.sendFb}, sendAF: ${m.sendAf}, sendFacebook: ${m.sendFacebook}",
                        sendFacebook = m.sendFacebook,
                        sendAppsFlyer = m.sendAf,
                        sendFirebase = m.sendFb,
                    )
                }
                .getOrElse { SendConfig(
                    jsonString = "local",
                    sendFacebook = true,
                    sendAppsFlyer = true,
                    sendFirebase = true,
                ) }

        5 ->
            fetch<OnboardingConfig>("use_onb_haptics")
                .map { c ->
                    val flags = c.toAccessFlags()
                    // The primary flag becomes splitFlag and the secondary becomes useHaptics.
                    // variant is copied as decoded, and the fallback uses "control" with both
                    // flags off.
                    UseOnbHapticsConfig(
                        splitFlag = flags.primary,
                        useHaptics = flags.secondary,
                        variant = c.variant,
                    )
                }
                .getOrElse { UseOnbHapticsConfig(
                    splitFlag = false,
                    useHaptics = false,
                    variant = "control",
                ) }

        else ->
            fetch<OnboardingConfig>("use_onb_mascot_flow")
                .map { c ->
                    val flags = c.toAccessFlags()
                    // This uses the same mapping as the haptics branch, with the secondary flag
                    // becoming useMascotFlow.
                    OnboardingMascotConfig(
                        splitFlag = flags.primary,
                        useMascotFlow = flags.secondary,
                        variant = c.variant,
                    )
                }
                .getOrElse { OnboardingMascotConfig(
                    splitFlag = false,
                    useMascotFlow = false,
                    variant = "control",
                ) }
    }
}
