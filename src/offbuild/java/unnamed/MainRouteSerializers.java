/*
 * Builds the polymorphic serializer for the route family rooted at LessonRenderer. Each route
 * class is paired with the serializer that writes it. Routes that are objects without fields get
 * an ObjectSerializer that carries their serial name and instance. Routes with a serializer of
 * their own use that serializer's shared instance. On encoding, the runtime class of the value
 * picks its pair and the serial name is recorded, so decoding can find the same pair again. The
 * LetterHuntArchive name here is the same string that LetterHuntArchiveRoute gives its own lazy
 * serializer, so both paths write that route the same way.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.reflect.KClass;

/**
 * Singleton with no fields; all of its work happens in serializer(). The list of routes exists
 * only inside that method, so a new route is added by extending both arrays there at the same
 * position. A route class that is missing from the class array cannot be encoded through this
 * serializer. A serial name that no listed serializer carries cannot be decoded.
 */
public final class MainRouteSerializers {
    /**
     * Shared entry point. The object holds no state, so one instance can serve every caller.
     */
    public static final MainRouteSerializers INSTANCE = new MainRouteSerializers();

    /**
     * Builds a new SealedClassSerializer on every call, including new arrays and new
     * ObjectSerializer instances, and caches nothing. A caller that encodes or decodes often can
     * keep the returned serializer instead of paying for the tables again. The result is typed as
     * a raw KSerializer, but it only handles LessonRenderer values whose exact runtime class
     * appears in the class array below.
     */
    public final KSerializer serializer() {
        // The arguments are the base serial name, the base class, and then two parallel arrays of
        // 59 entries each. Slot i of the class array is written by slot i of the serializer array.
        // For example, LetterHuntArchiveRoute sits at slot 22 in both arrays and is paired with an
        // ObjectSerializer that holds LetterHuntArchiveRoute.INSTANCE, so decoding its name
        // returns that same object. SealedClassSerializer rejects arrays of different lengths. The
        // serial names must also differ across all 59 serializers, because decoding looks a
        // serializer up by name. 25 entries use ObjectSerializer and the other 34 use a dedicated
        // serializer singleton.
        return new SealedClassSerializer(
                "com.cyrirel.words.navigation.routes.MainRoute",
                Reflection.getOrCreateKotlinClass(LessonRenderer.class),
                new KClass[]{
                        Reflection.getOrCreateKotlinClass(AccountRoute.class),
                        Reflection.getOrCreateKotlinClass(AuthRoute.class),
                        Reflection.getOrCreateKotlinClass(Achievements.class),
                        Reflection.getOrCreateKotlinClass(BookRoute.class),
                        Reflection.getOrCreateKotlinClass(CourseRoute.class),
                        Reflection.getOrCreateKotlinClass(AiTutorFeedback.class),
                        Reflection.getOrCreateKotlinClass(DeepLinkRoute.class),
                        Reflection.getOrCreateKotlinClass(EventName.class),
                        Reflection.getOrCreateKotlinClass(ChangeLevelBottomSheet.class),
                        Reflection.getOrCreateKotlinClass(HomeRoute.class),
                        Reflection.getOrCreateKotlinClass(TextLessonRenderer.class),
                        Reflection.getOrCreateKotlinClass(InfoRoute.class),
                        Reflection.getOrCreateKotlinClass(ForYouFeedbackRoute.class),
                        Reflection.getOrCreateKotlinClass(FreeForUkraineRoute.class),
                        Reflection.getOrCreateKotlinClass(GoogleReviewRoute.class),
                        Reflection.getOrCreateKotlinClass(LessonRoute.class),
                        Reflection.getOrCreateKotlinClass(JoinFamilyBottomSheetRoute.class),
                        Reflection.getOrCreateKotlinClass(LearnWithSongsIntroRoute.class),
                        Reflection.getOrCreateKotlinClass(ScreenBinderSecond.class),
                        Reflection.getOrCreateKotlinClass(LearnWithSongsListRoute.class),
                        Reflection.getOrCreateKotlinClass(VideoLessonRenderer.class),
                        Reflection.getOrCreateKotlinClass(LessonFeedbackBottomSheetRoute.class),
                        Reflection.getOrCreateKotlinClass(LetterHuntArchiveRoute.class),
                        Reflection.getOrCreateKotlinClass(LetterHuntArchiveGame.class),
                        Reflection.getOrCreateKotlinClass(LetterHuntGameRoute.class),
                        Reflection.getOrCreateKotlinClass(ScreenBinderThird.class),
                        Reflection.getOrCreateKotlinClass(LetterHuntPracticeGame.class),
                        Reflection.getOrCreateKotlinClass(MyBooksRoute.class),
                        Reflection.getOrCreateKotlinClass(MyPurchases.class),
                        Reflection.getOrCreateKotlinClass(ProfileRoute.class),
                        Reflection.getOrCreateKotlinClass(PlacementTestCertificate.class),
                        Reflection.getOrCreateKotlinClass(ReferralRoute.class),
                        Reflection.getOrCreateKotlinClass(PlacementTestResultsRoute.class),
                        Reflection.getOrCreateKotlinClass(PostCancellationSurveyRoute.class),
                        Reflection.getOrCreateKotlinClass(ShopRoute.class),
                        Reflection.getOrCreateKotlinClass(PushRequestRoute.class),
                        Reflection.getOrCreateKotlinClass(RewardsRoute.class),
                        Reflection.getOrCreateKotlinClass(SelectCoursesBottomSheet.class),
                        Reflection.getOrCreateKotlinClass(ItemUiState.class),
                        Reflection.getOrCreateKotlinClass(SearchRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsCancelSubscriptionContactSupportRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsContactUsRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsDebugRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsGeneralRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsGeneralNew.class),
                        Reflection.getOrCreateKotlinClass(SettingsLinkedAccountsRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsManagePersonalInfoRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsPaymentsSubscriptions.class),
                        Reflection.getOrCreateKotlinClass(SettingsTermsAndPoliciesRoute.class),
                        Reflection.getOrCreateKotlinClass(SettingsThemeRoute.class),
                        Reflection.getOrCreateKotlinClass(SpecialBundleOffer.class),
                        Reflection.getOrCreateKotlinClass(SubscriptionRoute.class),
                        Reflection.getOrCreateKotlinClass(TrialRoute.class),
                        Reflection.getOrCreateKotlinClass(UnlockRoute.class),
                        Reflection.getOrCreateKotlinClass(StreakRestoreSuccessRoute.class),
                        Reflection.getOrCreateKotlinClass(StreakWidgetBottomSheetRoute.class),
                        Reflection.getOrCreateKotlinClass(TabsRoute.class),
                        Reflection.getOrCreateKotlinClass(WhiteNoiseBottomSheetRoute.class),
                        Reflection.getOrCreateKotlinClass(WordsRoute.class)
                },
                new KSerializer[]{
                        AccountRouteSerializer.INSTANCE,
                        AuthRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.Achievements",
                                Achievements.INSTANCE,
                                new Annotation[0]
                        ),
                        BookRouteSerializer.INSTANCE,
                        CourseRouteSerializer.INSTANCE,
                        AiTutorFeedbackSerializer.INSTANCE,
                        DeepLinkRouteSerializer.INSTANCE,
                        EventNameSerializer.INSTANCE,
                        ChangeLevelBottomSheetSerializer.INSTANCE,
                        HomeRouteSerializer.INSTANCE,
                        TextLessonRendererSerializer.INSTANCE,
                        InfoRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.ForYouFeedback",
                                ForYouFeedbackRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.FreeForUkraine",
                                FreeForUkraineRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.GoogleReview",
                                GoogleReviewRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        LessonRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.JoinFamilyBottomSheet",
                                JoinFamilyBottomSheetRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.LearnWithSongsIntro",
                                LearnWithSongsIntroRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        ScreenBinderSecondSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.LearnWithSongsList",
                                LearnWithSongsListRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        VideoLessonRendererSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.LessonFeedbackBottomSheet",
                                LessonFeedbackBottomSheetRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.LetterHuntArchive",
                                LetterHuntArchiveRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        LetterHuntArchiveGameSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.LetterHuntGame",
                                LetterHuntGameRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        ScreenBinderThirdSerializer.INSTANCE,
                        LetterHuntPracticeGameSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.MyBooks",
                                MyBooksRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        MyPurchasesSerializer.INSTANCE,
                        ProfileRouteSerializer.INSTANCE,
                        PlacementTestCertificateSerializer.INSTANCE,
                        ReferralRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.PlacementTestResults",
                                PlacementTestResultsRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.PostCancellationSurvey",
                                PostCancellationSurveyRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        ShopRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.PushRequest",
                                PushRequestRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        RewardsRouteSerializer.INSTANCE,
                        SelectCoursesBottomSheetSerializer.INSTANCE,
                        ItemUiStateSerializer.INSTANCE,
                        SearchRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsCancelSubscriptionContactSupport",
                                SettingsCancelSubscriptionContactSupportRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsContactUs",
                                SettingsContactUsRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsDebug",
                                SettingsDebugRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsGeneral",
                                SettingsGeneralRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        SettingsGeneralNewSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsLinkedAccounts",
                                SettingsLinkedAccountsRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsManagePersonalInfo",
                                SettingsManagePersonalInfoRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        SettingsPaymentsSubscriptionsSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.SettingsTermsAndPolices",
                                SettingsTermsAndPoliciesRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        SettingsThemeRouteSerializer.INSTANCE,
                        SpecialBundleOfferSerializer.INSTANCE,
                        SubscriptionRouteSerializer.INSTANCE,
                        TrialRouteSerializer.INSTANCE,
                        UnlockRouteSerializer.INSTANCE,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.StreakRestoreSuccess",
                                StreakRestoreSuccessRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        StreakWidgetBottomSheetSerializer.instance,
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.Tabs",
                                TabsRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.WhiteNoiseBottomSheet",
                                WhiteNoiseBottomSheetRoute.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer<>(
                                "com.cyrirel.words.navigation.routes.MainRoute.Words",
                                WordsRoute.INSTANCE,
                                new Annotation[0]
                        )
                },
                new Annotation[0]
        );
    }
}
