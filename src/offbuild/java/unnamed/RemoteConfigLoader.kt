/*
 * Builds an ordered list of feature-flag entries by asking the injected tracker about each named
 * key. Most keys go straight through resolveVariant. Six keys carry structured models instead, and
 * each gets a local block: it reads a value from the A/B client, decodes it, and falls back to a
 * default from the session store when that fails. Each such block re-encodes the chosen model into
 * a string and records whether an override was present. Any failure other than cancellation is
 * returned as a failed Result instead of being thrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Holds no state of its own; every call reads afresh through abTestClient, idResolver and
 * sessionStore, all reached from remoteConfig.
 */
class RemoteConfigLoader(private val remoteConfig: AnalyticsTracker4) {

    // Debug overrides from the A/B client win over the stored defaults; cancellation is rethrown.
    suspend fun loadConfig(): Result<List<ConfigFlag?>> {
        return try {
            // Lookups run one after another in source order. An exception from any of them skips
            // every remaining key and lands in the outer catch, so the caller gets a failure
            // rather than a partial list.
            val androidAiTutorPreLessonPopup =
                remoteConfig.resolveVariant("android_ai_tutor_pre_lesson_popup")
            val useAiTutorPostLessonFeedback =
                remoteConfig.resolveVariant("use_ai_tutor_post_lesson_feedback")
            val androidOnboardingFeedback =
                remoteConfig.resolveVariant("android_onboarding_feedback")
            val prelandPurchase = remoteConfig.resolveVariant("preland_purchase")
            val andrFreeForUkraineConfig =
                remoteConfig.resolveVariant("andr_free_for_ukraine_config")
            val androidGiftConfig = remoteConfig.resolveVariant("android_gift_config")
            val andrSettingsContactUs = remoteConfig.resolveVariant("andr_settings_contact_us")
            val sendPurchaseEvents = remoteConfig.resolveVariant("send_purchase_events")

            // The run block yields a single ConfigFlag for a key whose value is a model rather
            // than a plain variant; the same shape repeats for five more keys below.
            val andrIntroLessonsConfig = run {
                val debugValue = remoteConfig.abTestClient.readValue("andr_intro_lessons_config")
                // isDebug only reflects whether the client returned a non-null string, not whether
                // that string decoded. A present but malformed value therefore gives isDebug =
                // true while the value shown comes from the stored default.
                val debugEnabled = debugValue != null

                // The override is read a second time here rather than reusing debugValue, so the
                // flag above and this decode each come from their own readValue call.
                val introLessonsResult = try {
                    // When readValue returns null, error throws IllegalStateException with the
                    // message "no debug value". An absent override and an undecodable one
                    // therefore both end up as failures and take the same fallback path.
                    Result.success(
                        remoteConfig.abTestClient.readValue("andr_intro_lessons_config")
                            ?.let {
                                // Decoding goes through idResolver with the model type as the type
                                // argument; a parse error throws and the catch below turns it into
                                // a failed Result.
                                remoteConfig.idResolver.decodeFromString<IntroLessonConfigModel>(it)
                            }
                            ?: error("no debug value")
                    )
                } catch (e: CancellationException) {
                    // CancellationException is caught first and rethrown so coroutine cancellation
                    // still propagates; otherwise the broader Throwable catch below would wrap it
                    // in a Result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure<IntroLessonConfigModel>(e)
                }

                // Example: with no override the inner Result is a failure, so the stored default
                // is used. With an override that decodes, that model is used as is and the default
                // is never consulted.
                val introLessons = if (introLessonsResult.isSuccess) {
                    introLessonsResult
                } else {
                    // The default is itself a Result, so it may also be a failure; that case flows
                    // through unchanged to the value mapping below.
                    remoteConfig.sessionStore.introLessonsDefault()
                }

                ConfigFlag(
                    key = "andr_intro_lessons_config",
                    value = introLessons.getOrNull()?.let {
                        remoteConfig.idResolver.encodeToString<IntroLessonConfigModel>(
                            it
                        )
                    } ?: introLessons.exceptionOrNull()?.message ?: "error mapping config",
                    isDebug = debugEnabled
                )
            }

            // Plain keys between the structured blocks resolve exactly as the earlier ones; their
            // place here only fixes where they sit in the returned list.
            val androidIntroLessonBeforePaywall =
                remoteConfig.resolveVariant("android_intro_lesson_before_paywall")
            val customerioSetup = remoteConfig.resolveVariant("customerio_setup")
            val useOnbExtraMiddleScreens =
                remoteConfig.resolveVariant("use_onb_extra_middle_screens")
            val euResidentFaq = remoteConfig.resolveVariant("eu_resident_faq")

            // Same override-then-default pattern as above, decoding and encoding as LessonConfig
            // and falling back to aiHumanTutorDefault.
            val aiAndHumanTutorAccess = run {
                val debugValue = remoteConfig.abTestClient.readValue("ai_and_human_tutor_access")
                val debugEnabled = debugValue != null

                val aiTutorResult = try {
                    Result.success(
                        remoteConfig.abTestClient.readValue("ai_and_human_tutor_access")
                            ?.let { remoteConfig.idResolver.decodeFromString<LessonConfig>(it) }
                            ?: error("no debug value")
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<LessonConfig>(e)
                }

                // Choosing between the Result objects themselves, rather than their values, keeps
                // the default's own failure available for the message fallback below.
                val aiTutor = if (aiTutorResult.isSuccess) {
                    aiTutorResult
                } else {
                    remoteConfig.sessionStore.aiHumanTutorDefault()
                }

                ConfigFlag(
                    key = "ai_and_human_tutor_access",
                    value = aiTutor.getOrNull()?.let {
                        remoteConfig.idResolver
                            .encodeToString<LessonConfig>(it)
                    } ?: aiTutor.exceptionOrNull()?.message ?: "error mapping config",
                    isDebug = debugEnabled
                )
            }

            val useSourceLanguageRecommendation =
                remoteConfig.resolveVariant("use_source_language_recommendation")
            val androidPromoBannerTimerConfig =
                remoteConfig.resolveVariant("android_promo_banner_timer_config")
            val onboardingPersonalizedReviewsEnabled =
                remoteConfig.resolveVariant("onboarding_personalized_reviews_enabled")
            val useOnbMascotFlow = remoteConfig.resolveVariant("use_onb_mascot_flow")
            val androidOnboardingInterestsFastSwipe =
                remoteConfig.resolveVariant("android_onboarding_interests_fast_swipe")
            val andrFamilyMyProfileBanner =
                remoteConfig.resolveVariant("andr_family_my_profile_banner")
            val andrFamilyForYouBanner = remoteConfig.resolveVariant("andr_family_for_you_banner")

            // Override-then-default for ai_tutor_dpu_tab_first_open, with PaywallConfig as the
            // model type and aiTutorDpuDefault as the fallback.
            val aiTutorDpuConfig = run {
                val debugValue =
                    remoteConfig.abTestClient.readValue("ai_tutor_dpu_tab_first_open")
                val debugEnabled = debugValue != null

                val aiTutorDpuResult = try {
                    Result.success(
                        remoteConfig.abTestClient.readValue("ai_tutor_dpu_tab_first_open")
                            ?.let { remoteConfig.idResolver.decodeFromString<PaywallConfig>(it) }
                            ?: error("no debug value")
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<PaywallConfig>(e)
                }

                val aiTutorDpu = if (aiTutorDpuResult.isSuccess) {
                    aiTutorDpuResult
                } else {
                    remoteConfig.sessionStore.aiTutorDpuDefault()
                }

                ConfigFlag(
                    key = "ai_tutor_dpu_tab_first_open",
                    value = aiTutorDpu.getOrNull()?.let {
                        remoteConfig.idResolver
                            .encodeToString<PaywallConfig>(it)
                    } ?: aiTutorDpu.exceptionOrNull()?.message ?: "error mapping config",
                    isDebug = debugEnabled
                )
            }

            val multipleAchievementScreensEnabled =
                remoteConfig.resolveVariant("multiple_achievement_screens_enabled")

            // Same pattern with OnboardingConfig as the model and learnWithSongsDefault as the
            // fallback; the variable holds the built ConfigFlag, not a boolean.
            val learnWithSongsEnabled = run {
                val debugValue = remoteConfig.abTestClient.readValue("learn_with_songs_enabled")
                val debugEnabled = debugValue != null

                val learnWithSongsResult = try {
                    Result.success(
                        remoteConfig.abTestClient.readValue("learn_with_songs_enabled")
                            ?.let { remoteConfig.idResolver.decodeFromString<OnboardingConfig>(it) }
                            ?: error("no debug value")
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<OnboardingConfig>(e)
                }

                val learnWithSongs = if (learnWithSongsResult.isSuccess) {
                    learnWithSongsResult
                } else {
                    remoteConfig.sessionStore.learnWithSongsDefault()
                }

                ConfigFlag(
                    key = "learn_with_songs_enabled",
                    value = learnWithSongs.getOrNull()?.let {
                        remoteConfig.idResolver
                            .encodeToString<OnboardingConfig>(it)
                    } ?: learnWithSongs.exceptionOrNull()?.message ?: "error mapping config",
                    isDebug = debugEnabled
                )
            }

            val corporateBannersEnabled =
                remoteConfig.resolveVariant("corporate_banners_enabled")
            val androidOnboardingSummary =
                remoteConfig.resolveVariant("android_onboarding_summary")
            val useOnbLearningModeScreen =
                remoteConfig.resolveVariant("use_onb_learning_mode_screen")
            val andrSpecialBundlePopupFree =
                remoteConfig.resolveVariant("andr_special_bundle_popup_free")
            val andrSpecialBundleBannerPremium =
                remoteConfig.resolveVariant("andr_special_bundle_banner_premium")
            val androidMyPlanBannerType =
                remoteConfig.resolveVariant("android_my_plan_banner_type")
            val useOnbStudyTimeScreen =
                remoteConfig.resolveVariant("use_onb_study_time_screen")
            val andrSpinTheWheel = remoteConfig.resolveVariant("andr_spin_the_wheel")
            val useOnbNameScreen = remoteConfig.resolveVariant("use_onb_name_screen")
            val useOnbHaptics = remoteConfig.resolveVariant("use_onb_haptics")
            val useOnbAiAvatarStep =
                remoteConfig.resolveVariant("use_onb_ai_avatar_step")

            // Here the model is a list, so the override must decode as a List of
            // TutoriaLessonsAvatarModel. Any list that decodes, an empty one included, counts as
            // success and suppresses the fallback.
            val tutoriaLessonsAvatarsConfig = run {
                val debugValue = remoteConfig.abTestClient.readValue("tutoria_lessons_avatars")
                val debugEnabled = debugValue != null

                val avatarsResult = try {
                    Result.success(
                        remoteConfig.abTestClient.readValue("tutoria_lessons_avatars")
                            ?.let {
                                remoteConfig.idResolver
                                    .decodeFromString<List<TutoriaLessonsAvatarModel>>(it)
                            }
                            ?: error("no debug value")
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<List<TutoriaLessonsAvatarModel>>(e)
                }

                val avatars = if (avatarsResult.isSuccess) {
                    avatarsResult
                } else {
                    remoteConfig.sessionStore.tutoriaAvatarsDefault()
                }

                ConfigFlag(
                    key = "tutoria_lessons_avatars",
                    value = avatars.getOrNull()?.let {
                        remoteConfig.idResolver
                            .encodeToString<List<TutoriaLessonsAvatarModel>>(it)
                    } ?: avatars.exceptionOrNull()?.message ?: "error mapping config",
                    isDebug = debugEnabled
                )
            }

            val useOnbMotivationSocialProof =
                remoteConfig.resolveVariant("use_onb_motivation_social_proof")
            val andrInappCancelFlow =
                remoteConfig.resolveVariant("andr_inapp_cancel_flow")

            // letterhunt_game_enabled reuses OnboardingConfig as its model type and
            // letterhuntDefault as the fallback.
            val letterhuntGameConfig = run {
                val debugValue = remoteConfig.abTestClient.readValue("letterhunt_game_enabled")
                val debugEnabled = debugValue != null

                val letterhuntResult = try {
                    Result.success(
                        remoteConfig.abTestClient.readValue("letterhunt_game_enabled")
                            ?.let { remoteConfig.idResolver.decodeFromString<OnboardingConfig>(it) }
                            ?: error("no debug value")
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<OnboardingConfig>(e)
                }

                val letterhunt = if (letterhuntResult.isSuccess) {
                    letterhuntResult
                } else {
                    remoteConfig.sessionStore.letterhuntDefault()
                }

                ConfigFlag(
                    key = "letterhunt_game_enabled",
                    value = letterhunt.getOrNull()?.let {
                        remoteConfig.idResolver
                            .encodeToString<OnboardingConfig>(it)
                    } ?: letterhunt.exceptionOrNull()?.message ?: "error mapping config",
                    isDebug = debugEnabled
                )
            }

            val shortsPaywall3v5 = remoteConfig.resolveVariant("shorts_paywall_3v5")
            val dradator2MainRedesign = remoteConfig.resolveVariant("dradator_2_main_redesign")

            // Result.success is built only after every key has resolved without throwing; the
            // trailing comma in listOf is allowed by Kotlin and has no effect.
            Result.success(
                listOf(
                    androidAiTutorPreLessonPopup,
                    useAiTutorPostLessonFeedback,
                    androidOnboardingFeedback,
                    prelandPurchase,
                    andrFreeForUkraineConfig,
                    androidGiftConfig,
                    andrSettingsContactUs,
                    sendPurchaseEvents,
                    andrIntroLessonsConfig,
                    androidIntroLessonBeforePaywall,
                    customerioSetup,
                    useOnbExtraMiddleScreens,
                    euResidentFaq,
                    aiAndHumanTutorAccess,
                    useSourceLanguageRecommendation,
                    androidPromoBannerTimerConfig,
                    onboardingPersonalizedReviewsEnabled,
                    useOnbMascotFlow,
                    androidOnboardingInterestsFastSwipe,
                    andrFamilyMyProfileBanner,
                    andrFamilyForYouBanner,
                    aiTutorDpuConfig,
                    multipleAchievementScreensEnabled,
                    learnWithSongsEnabled,
                    corporateBannersEnabled,
                    androidOnboardingSummary,
                    useOnbLearningModeScreen,
                    andrSpecialBundlePopupFree,
                    andrSpecialBundleBannerPremium,
                    androidMyPlanBannerType,
                    useOnbStudyTimeScreen,
                    andrSpinTheWheel,
                    useOnbNameScreen,
                    useOnbHaptics,
                    useOnbAiAvatarStep,
                    tutoriaLessonsAvatarsConfig,
                    useOnbMotivationSocialProof,
                    andrInappCancelFlow,
                    letterhuntGameConfig,
                    shortsPaywall3v5,
                    dradator2MainRedesign,
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing here keeps cancellation raised by any lookup or inner block visible to
            // the calling coroutine, instead of reporting it as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            // Any other throwable becomes the single failure for the whole load and discards the
            // entries already built. This includes errors from encoding and from resolveVariant.
            Result.failure(e)
        }
    }
}
