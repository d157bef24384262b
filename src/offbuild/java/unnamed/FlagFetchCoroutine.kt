/*
 * Turns remote experiment and feature-flag values into typed variant objects, one flag per call. A
 * caller builds FlagFetchCoroutine with an index and invokes it, and invoke dispatches to exactly
 * one fetch method. That method reads its key through readConfig, then maps the decoded config, or
 * its own fallback when reading or decoding failed, into a result object. readConfig is the only
 * code that touches the tracker: it takes the abTestClient value, uses the config repository's
 * default when that value is null, and decodes with idResolver. Apart from cancellation, no
 * failure escapes, because every fetch method substitutes its own defaults.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Holds no mutable state. The index is fixed at construction, so one instance always performs the
 * same fetch. The tracker supplies the remote client, the default repository and the decoder that
 * readConfig uses.
 */
class FlagFetchCoroutine(private val tracker: AnalyticsTracker4, private val index: Int) {

    // Runs the single flag fetch selected by the index this instance was created with.
    suspend operator fun invoke(): Any = when (index) {
        // Indexes 0 through 26 each select one fetch, and any other value, including 27 and
        // negatives, falls to fetchOnbStudyTime. The declared type is Any, so callers must cast to
        // the type that matches their index; for example, index 13 yields a BannerVariant.
        0 -> fetchAiTutorPostLessonFeedback()
        1 -> fetchAiTutorPreLessonPopup()
        2 -> fetchContactUs()
        3 -> fetchCorporateBanners()
        4 -> fetchEuResidentsFaq()
        5 -> fetchOnbExtraMiddleScreens()
        6 -> fetchFamilyForYouBanner()
        7 -> fetchFamilyMyProfileBanner()
        8 -> fetchFreeForUkraineConfig()
        9 -> fetchGiftConfig()
        10 -> fetchInAppCancelFlow()
        11 -> fetchIntroLessonBeforePaywall()
        12 -> fetchMultipleAchievementScreens()
        13 -> fetchMyPlanBannerType()
        14 -> fetchPersonalizedReviews()
        15 -> fetchOnboardingSummary()
        16 -> fetchMainRedesign()
        17 -> fetchShortsPaywall()
        18 -> fetchSourceLanguageRecommendation()
        19 -> fetchSpecialBundleBanner()
        20 -> fetchSpecialBundlePopup()
        21 -> fetchSpinTheWheel()
        22 -> fetchOnbAiAvatarStep()
        23 -> fetchInterestsFastSwipe()
        24 -> fetchOnbLearningMode()
        25 -> fetchOnbMotivationSocialProof()
        26 -> fetchOnbNameScreen()
        else -> fetchOnbStudyTime()
    }

    // Reads the remote value (falling back to the local default) and decodes it; any failure except cancellation becomes a failed result.
    private suspend fun <T> readConfig(key: String, serializer: KSerializer<T>): Result<T> {
        return try {
            // The remote value wins whenever it is non-null, and only a null lets the repository
            // default apply. A malformed remote value is therefore still used and fails in
            // decoding instead of falling back. Anything thrown by either lookup lands in the
            // failure branch.
            val raw = tracker.abTestClient.readValue(key) ?: tracker.configRepo.defaultValue(key)
            Result.success(tracker.idResolver.decode(raw, serializer))
        } catch (cancel: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating. If the Throwable branch below
            // caught it, a cancelled fetch would become an ordinary failed Result and the caller
            // would carry on.
            throw cancel
        } catch (throwable: Throwable) {
            // Any other error, whether from the client, the repository or the decoder, is wrapped
            // instead of thrown, so each caller picks its defaults by checking isSuccess.
            Result.failure(throwable)
        }
    }

    /**
     * Typical string-variant fetch. A successful read yields the config's value and a failed one
     * yields "control". Later fetches of this shape differ only in key and result type.
     */
    private suspend fun fetchAiTutorPostLessonFeedback(): AiTutorFeedbackModel {
        val settings = readConfig("use_ai_tutor_post_lesson_feedback", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        // A failed read makes getOrNull return null, so both analytics flags then default to false
        // through AccessFlags(false, false).
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return AiTutorFeedbackModel(value, analytics)
    }

    /**
     * Boolean flag. A failed read means disabled, and the variant text is enabled.toString(), so
     * it is always "true" or "false", never "control".
     */
    private suspend fun fetchAiTutorPreLessonPopup(): AiTutorPreLessonPopup {
        val settings = readConfig("android_ai_tutor_pre_lesson_popup", BooleanFlagConfig.serializer())
        val enabled = if (settings.isSuccess) settings.getOrThrow().enabled else false
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return AiTutorPreLessonPopup(enabled.toString(), analytics, enabled)
    }

    /**
     * Decodes the raw value as a plain string, with no analytics. Only an exact match with
     * ContactUsVariant.Enabled.value selects Enabled; any other string, or a failed read, gives
     * Disabled.
     */
    private suspend fun fetchContactUs(): ContactUsVariant {
        val key = readConfig("andr_settings_contact_us", String.serializer())
        return if (key.isSuccess && key.getOrThrow() == ContactUsVariant.Enabled.value) {
            ContactUsVariant.Enabled
        } else {
            ContactUsVariant.Disabled
        }
    }

    /**
     * Same fallback as the other string variants, but the result takes the primary and secondary
     * flags as separate arguments instead of the AccessFlags object.
     */
    private suspend fun fetchCorporateBanners(): CorporateBannersVariant {
        val settings = readConfig("corporate_banners_enabled", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return CorporateBannersVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * Falls back to the text "false" rather than "control" and reads no analytics, so only the
     * value reaches EuResidentsFaqConfig.
     */
    private suspend fun fetchEuResidentsFaq(): EuResidentsFaqConfig {
        val settings = readConfig("eu_resident_faq", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "false"
        return EuResidentsFaqConfig(value)
    }

    private suspend fun fetchOnbExtraMiddleScreens(): ExtraMiddleScreensVariant {
        val settings = readConfig("use_onb_extra_middle_screens", UseOnbExtraMiddleScreensConfig.serializer())
        val enabled = if (settings.isSuccess) settings.getOrThrow().enabled else false
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        // Each screen flag is ANDed with the master enabled flag, so a screen is on only when both
        // are true. For example, enabled false with firstScreenEnabled true gives
        // firstScreenEnabled false. A failed read makes every screen false.
        return ExtraMiddleScreensVariant(
            enabled = enabled.toString(),
            primaryFlag = analytics.primaryFlag,
            secondaryFlag = analytics.secondaryFlag,
            firstScreenEnabled = settings.getOrNull()?.firstScreenEnabled?.and(enabled) ?: false,
            secondScreenEnabled = settings.getOrNull()?.secondScreenEnabled?.and(enabled) ?: false,
            thirdScreenEnabled = settings.getOrNull()?.thirdScreenEnabled?.and(enabled) ?: false,
            analytics = analytics
        )
    }

    private suspend fun fetchFamilyForYouBanner(): FamilyForYouBannerVariant {
        val settings = readConfig("andr_family_for_you_banner", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return FamilyForYouBannerVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchFamilyMyProfileBanner(): FamilyMyProfileBannerConfig {
        val settings = readConfig("andr_family_my_profile_banner", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return FamilyMyProfileBannerConfig(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * Reads two independent booleans, each defaulting to false on a failed read. The third
     * argument is a readable summary; for example, both true gives "backdoor_active: true,
     * profile_button_active: true".
     */
    private suspend fun fetchFreeForUkraineConfig(): FreeForUkraineConfig {
        val settings = readConfig("andr_free_for_ukraine_config", FreeForUkraineConfigModel.serializer())
        val backdoor = if (settings.isSuccess) settings.getOrThrow().backdoorActive else false
        val button = if (settings.isSuccess) settings.getOrThrow().profileButtonActive else false
        return FreeForUkraineConfig(backdoor, button, "backdoor_active: $backdoor, profile_button_active: $button")
    }

    /**
     * This is also the target of invoke's else branch, so any index outside 0 to 26 ends here.
     */
    private suspend fun fetchOnbStudyTime(): StudyTimeVariant {
        val settings = readConfig("use_onb_study_time_screen", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return StudyTimeVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * Returns early on failure with the summary "local" and all three gift flags false. The
     * getOrThrow calls below therefore run only after a successful read.
     */
    private suspend fun fetchGiftConfig(): RouteSummary {
        val settings = readConfig("android_gift_config", GiftConfig.serializer())
        if (settings.isFailure) {
            return RouteSummary("local", false, false, false)
        }
        val giftButton = settings.getOrThrow().giftButton
        val giftPopup = settings.getOrThrow().giftPopup
        val giftProfile = settings.getOrThrow().giftProfilePopup
        // The summary names all three flags, for example "giftButton: true, giftPopup: false,
        // giftProfilePopup: false".
        return RouteSummary(
            "giftButton: $giftButton, giftPopup: $giftPopup, giftProfilePopup: $giftProfile",
            giftButton,
            giftPopup,
            giftProfile
        )
    }

    private suspend fun fetchInAppCancelFlow(): InAppCancelVariant {
        val settings = readConfig("andr_inapp_cancel_flow", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return InAppCancelVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchIntroLessonBeforePaywall(): IntroLessonVariant {
        val settings = readConfig("android_intro_lesson_before_paywall", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return IntroLessonVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchMultipleAchievementScreens(): MultiAchievementVariant {
        val settings = readConfig("multiple_achievement_screens_enabled", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return MultiAchievementVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * Chooses between two result types. Only the exact value "promo_with_timer" gives
     * PromoTimerBannerVariant; "control", any other text or a failed read gives
     * PlainBannerVariant. Both receive the same analytics flags.
     */
    private suspend fun fetchMyPlanBannerType(): BannerVariant {
        val settings = readConfig("android_my_plan_banner_type", OnboardingConfig.serializer())
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return if (settings.isSuccess && settings.getOrThrow().value == "promo_with_timer") {
            PromoTimerBannerVariant(analytics.primaryFlag, analytics.secondaryFlag)
        } else {
            PlainBannerVariant(analytics.primaryFlag, analytics.secondaryFlag)
        }
    }

    /**
     * Same boolean shape as fetchAiTutorPreLessonPopup: a failed read yields enabled false and the
     * variant text "false".
     */
    private suspend fun fetchPersonalizedReviews(): OnbPersonalizedReviewsConfig {
        val settings = readConfig("onboarding_personalized_reviews_enabled", BooleanFlagConfig.serializer())
        val enabled = if (settings.isSuccess) settings.getOrThrow().enabled else false
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return OnbPersonalizedReviewsConfig(enabled.toString(), analytics, enabled)
    }

    private suspend fun fetchOnboardingSummary(): OnboardingSummaryConfig {
        val settings = readConfig("android_onboarding_summary", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return OnboardingSummaryConfig(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchMainRedesign(): MainRedesignVariant {
        val settings = readConfig("dradator_2_main_redesign", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return MainRedesignVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchShortsPaywall(): ShortsPaywallVariant {
        val settings = readConfig("shorts_paywall_3v5", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return ShortsPaywallVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * Boolean flag whose result receives the analytics twice: split into primaryFlag and
     * secondaryFlag, and as the whole AccessFlags object.
     */
    private suspend fun fetchSourceLanguageRecommendation(): SourceLanguageRecommendation {
        val settings = readConfig("use_source_language_recommendation", BooleanFlagConfig.serializer())
        val enabled = if (settings.isSuccess) settings.getOrThrow().enabled else false
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return SourceLanguageRecommendation(enabled.toString(), analytics.primaryFlag, analytics.secondaryFlag, analytics, enabled)
    }

    private suspend fun fetchSpecialBundleBanner(): SpecialBundleBannerVariant {
        val settings = readConfig("andr_special_bundle_banner_premium", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return SpecialBundleBannerVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchSpecialBundlePopup(): SpecialBundlePopupVariant {
        val settings = readConfig("andr_special_bundle_popup_free", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return SpecialBundlePopupVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * Returns Any because the value selects one of three separate classes. "spin_no_close" and
     * "spin_with_close" select their own types. "control", any unrecognised value and a failed
     * read, which becomes "control", all give ControlVariant.
     */
    private suspend fun fetchSpinTheWheel(): Any {
        val settings = readConfig("andr_spin_the_wheel", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return when (value) {
            "spin_no_close" -> SpinNoClose(analytics.primaryFlag, analytics.secondaryFlag)
            "spin_with_close" -> SpinWithClose(analytics.primaryFlag, analytics.secondaryFlag)
            else -> ControlVariant(analytics.primaryFlag, analytics.secondaryFlag)
        }
    }

    /**
     * The config holds a list of strings, and the variant receives it both joined with commas and
     * as the list itself; for example, ["a", "b"] gives "a,b". A failed read gives an empty list,
     * and the joined text comes from that empty list.
     */
    private suspend fun fetchOnbAiAvatarStep(): AiAvatarStepVariant {
        val settings = readConfig("use_onb_ai_avatar_step", UseOnbAiAvatarStepConfigModel.serializer())
        val selected = if (settings.isSuccess) settings.getOrThrow().value.joinToString(",") else emptyList<String>().joinToString(",")
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return AiAvatarStepVariant(selected, analytics.primaryFlag, analytics.secondaryFlag, settings.getOrNull()?.value ?: emptyList())
    }

    /**
     * Boolean flag: a failed read means disabled, and the variant text is enabled.toString().
     */
    private suspend fun fetchInterestsFastSwipe(): UseOnbInterestsFastSwipeConfig {
        val settings = readConfig("android_onboarding_interests_fast_swipe", BooleanFlagConfig.serializer())
        val enabled = if (settings.isSuccess) settings.getOrThrow().enabled else false
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return UseOnbInterestsFastSwipeConfig(enabled.toString(), analytics, enabled)
    }

    private suspend fun fetchOnbLearningMode(): OnbLearningModeVariant {
        val settings = readConfig("use_onb_learning_mode_screen", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return OnbLearningModeVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    private suspend fun fetchOnbMotivationSocialProof(): OnbMotivationSocialProofVariant {
        val settings = readConfig("use_onb_motivation_social_proof", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return OnbMotivationSocialProofVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }

    /**
     * The last string-variant fetch. As in fetchAiTutorPostLessonFeedback, a failed read gives
     * "control" with both analytics flags false.
     */
    private suspend fun fetchOnbNameScreen(): OnbNameScreenVariant {
        val settings = readConfig("use_onb_name_screen", OnboardingConfig.serializer())
        val value = if (settings.isSuccess) settings.getOrThrow().value else "control"
        val analytics = settings.getOrNull()?.analytics?.toAccessFlags() ?: AccessFlags(false, false)
        return OnbNameScreenVariant(analytics.primaryFlag, analytics.secondaryFlag, value)
    }
}
