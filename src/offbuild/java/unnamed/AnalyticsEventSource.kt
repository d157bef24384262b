/*
 * Gives every analytics event source the name reported for it and a boolean flag, using two when
 * expressions over the sealed interface's cases. Neither when has an else branch, so adding a
 * subtype stops compilation until the subtype is placed in both. Course-style cases build their
 * name from a fixed prefix plus a suffix taken from their own source. The other cases return fixed
 * strings.
 */
package unnamed

sealed interface AnalyticsEventSource : ScreenArgs {

    override fun getAnalyticsName(): String {
        // Only the ten course-style cases append source.suffix(), so one course reports a
        // different name for each source. Deeplink and PostCancellationSurvey are also matched
        // with is, but they return fixed names with no suffix.
        return when (this) {
            is AmericanAccent -> "american_accent${source.suffix()}"
            is BusinessEnglish -> "business_english${source.suffix()}"
            is IrregularPluralsConfig -> "irregular_plurals${source.suffix()}"
            is Prepositions -> "prepositions${source.suffix()}"
            is Slang101 -> "slang_101${source.suffix()}"
            is SmallTalk -> "small_talk${source.suffix()}"
            is TvSeries -> "TV_series${source.suffix()}"
            is TravelEnglishConfig -> "travel_english${source.suffix()}"
            is MedicalEnglish -> "medical_english${source.suffix()}"
            is FromScratchConfig -> "from_scratch${source.suffix()}"
            AfterLesson -> "after_lesson"
            AiAvatarLessonClicked -> "ai_avatar_lesson_clicked"
            AiAvatarTabVisited -> "ai_avatar_tab_visited"
            AppLaunch2dPlus -> "app_launch_2d+"
            is Deeplink -> "deeplink"
            DebugSource -> "debug"
            ForYouLessonsLocked -> "for_you_lessons_locked"
            ForYouMainFree -> "for_you_main_free"
            GiftButton -> "gift_button"
            GiftPopup -> "gift_popup"
            GiftPopupProfile -> "gift_popup_profile"
            EngLevelAssessment -> "eng_level_assessment"
            EngLevelAssessmentStats -> "eng_level_assessment_stats"
            EngLevelAssessmentCertificate -> "eng_level_assessment_certificate"
            EngLevelAssessmentCertificateUpgrade -> "eng_level_assessment_certificate_upgrade"
            MyPlanBanner -> "my_plan_banner"
            MyPlanPromoBannerWithTimer -> "my_plan_promo_banner_with_timer"
            MyPlanLockedLesson -> "my_plan_locked_lesson"
            OnboardingV2 -> "onboarding_v2"
            Profile -> "profile"
            is PostCancellationSurvey -> "post_cancellation_survey"
            FamilySubs -> "family_subs"
            Flashcards -> "flashcards"
            VideoFeed -> "video_feed"
            LearnWithSongs -> "learn_with_songs"
            StreakShield -> "streak_shield"
            LetterHuntGame -> "letter_hunt_game"
        }
    }

    override fun isFlagged(): Boolean {
        // Puts every case into one of two groups. AfterLesson, the four eng-level assessment
        // screens and all course-style sources return false. Every other source returns true.
        return when (this) {
            AfterLesson,
            EngLevelAssessment,
            EngLevelAssessmentStats,
            EngLevelAssessmentCertificate,
            EngLevelAssessmentCertificateUpgrade,
            is AmericanAccent,
            is BusinessEnglish,
            is TravelEnglishConfig,
            is IrregularPluralsConfig,
            is Prepositions,
            is Slang101,
            is MedicalEnglish,
            is FromScratchConfig,
            is SmallTalk,
            is TvSeries,
            -> {
                false
            }

            AiAvatarLessonClicked,
            AiAvatarTabVisited,
            AppLaunch2dPlus,
            is Deeplink,
            DebugSource,
            ForYouLessonsLocked,
            ForYouMainFree,
            GiftButton,
            GiftPopup,
            GiftPopupProfile,
            MyPlanBanner,
            MyPlanPromoBannerWithTimer,
            MyPlanLockedLesson,
            OnboardingV2,
            Profile,
            is PostCancellationSurvey,
            FamilySubs,
            Flashcards,
            VideoFeed,
            LearnWithSongs,
            StreakShield,
            LetterHuntGame,
            -> {
                true
            }
        }
    }
}
