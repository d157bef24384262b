/*
 * Turns user actions into analytics events. Except for logAddCourseClicked, the log methods build
 * a map of string parameters, such as the course as a formatted language pair and a placement, and
 * pass it with an event name and category to logEvent. logEvent adds the category and hands the
 * result to each provider of the dispatcher. userHadAssessment maps an assessment state to a
 * string flag, and logRevisionWordsClickedDefault logs with zero counts.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

public final class EventTracker {
    /**
     * Holds the providers that logEvent iterates.
     */
    public final AnalyticsDispatcher analytics;

    public EventTracker(AnalyticsDispatcher analyticsDispatcher) {
        this.analytics = analyticsDispatcher;
    }

    /**
     * Returns "true" for the default state and "false" for the certificate and result states; any
     * other subtype goes to noWhenBranchMatched and the method returns null.
     */
    public static String userHadAssessment(AssessmentState assessmentState) {
        if (assessmentState instanceof DefaultAssessmentState) {
            return String.valueOf(true);
        }
        if ((assessmentState instanceof CertificateAssessmentState) || (assessmentState instanceof ResultAssessmentState)) {
            return String.valueOf(false);
        }
        ErrorReporter2.noWhenBranchMatched();
        return null;
    }

    /**
     * Both word counts are logged as "0".
     */
    public static void logRevisionWordsClickedDefault(EventTracker eventTracker, Course course) {
        eventTracker.logRevisionWordsClicked(course, 0, 0);
    }

    // Sends the event to every provider; a failing provider does not stop the others.
    private void logEvent(String event, String category, Map params) {
        AnalyticsDispatcher analyticsDispatcher = this.analytics;
        // The category is added to the event's own parameters, and the same map goes to every
        // provider.
        Map paramsWithCategory = MapEntries.plus("category", category, params);
        for (AnalyticsProvider provider : (List<AnalyticsProvider>) analyticsDispatcher.providers) {
            try {
                provider.logEvent(event, paramsWithCategory);
            } catch (Exception e) {
                LogTree tree = AppLog.tree;
                provider.getName();
                Object[] args = new Object[0];
                tree.getClass();
                LogTree.error(args);
            }
        }
    }

    public final void logAddCourseClicked() {
        AnalyticsDispatcher analyticsDispatcher = this.analytics;
        // Unlike the other methods this skips logEvent, so no "category" entry is added here.
        analyticsDispatcher.logEventWithParams(FunnelEvent.ADD_COURSE_CLICKED);
    }

    public final void logAssessmentCtaClicked(AssessmentState assessmentState, boolean z, boolean z2, Course course) {
        String str;
        // getClass on each argument throws NullPointerException for null before anything is
        // logged.
        assessmentState.getClass();
        course.getClass();
        // Placement is "for_you_certificate" for the certificate state and "for you" for the
        // result and default states; no event is logged for any other subtype.
        if (assessmentState instanceof CertificateAssessmentState) {
            str = "for_you_certificate";
        } else if ((assessmentState instanceof ResultAssessmentState) || (assessmentState instanceof DefaultAssessmentState)) {
            str = "for you";
        } else {
            ErrorReporter2.noWhenBranchMatched();
            return;
        }
        String hadAssessment = userHadAssessment(assessmentState);
        // z is reported as user_had_certificate and z2 as free.
        String hadCertificate = String.valueOf(z);
        String free = String.valueOf(z2);
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        Map r = MapBuilder.mapOf(TuplesKt.to("placement", str), TuplesKt.to("user_had_assessment", hadAssessment), TuplesKt.to("free", free), TuplesKt.to("course", formatLanguagePair), TuplesKt.to("user_had_certificate", hadCertificate));
        logEvent("gen_assessment_cta_clicked", "general", r);
    }

    public final void logAssessmentOfferViewed(AssessmentState assessmentState, boolean z, Course course) {
        assessmentState.getClass();
        course.getClass();
        String str;
        // widget_variant example: a default state with z true gives "default_with_certificate",
        // and with z false "default_with_result"; the certificate and result states give
        // "get_certificate_new_users" whatever z is.
        if ((assessmentState instanceof DefaultAssessmentState) && z) {
            str = "default_with_certificate";
        } else if (assessmentState instanceof DefaultAssessmentState) {
            str = "default_with_result";
        } else if ((assessmentState instanceof CertificateAssessmentState) || (assessmentState instanceof ResultAssessmentState)) {
            str = "get_certificate_new_users";
        } else {
            ErrorReporter2.noWhenBranchMatched();
            return;
        }
        // z is also reported as user_had_certificate.
        String valueOf = String.valueOf(z);
        String str2;
        if ((assessmentState instanceof CertificateAssessmentState)) {
            str2 = "for_you_certificate";
        } else if ((assessmentState instanceof ResultAssessmentState) || (assessmentState instanceof DefaultAssessmentState)) {
            str2 = "for you";
        } else {
            ErrorReporter2.noWhenBranchMatched();
            return;
        }
        String hadAssessment = userHadAssessment(assessmentState);
        // free is always "false" in this event.
        String free = String.valueOf(false);
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        Map r = MapBuilder.mapOf(TuplesKt.to("placement", str2), TuplesKt.to("user_had_assessment", hadAssessment), TuplesKt.to("free", free), TuplesKt.to("course", formatLanguagePair), TuplesKt.to("widget_variant", str), TuplesKt.to("user_had_certificate", valueOf));
        logEvent("gen_assessment_offer_viewed", "general", r);
    }

    public final void logAllResultsClicked(Course course) {
        course.getClass();
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        // Placement is fixed to "for you", the same spelling the assessment events use for
        // non-certificate states.
        Map r = MapBuilder.mapOf(TuplesKt.to("placement", "for you"), TuplesKt.to("course", formatLanguagePair));
        logEvent("gen_assessment_clicked_all_results", "general", r);
    }

    public final void logBooksClicked(Course course) {
        course.getClass();
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        Map b = SortedArrayIndex.mapOf(TuplesKt.to("course", formatLanguagePair));
        logEvent("home_clicked_books", "subs", b);
    }

    public final void logCourseClickView() {
        // Only the source "home" is sent; no course is attached.
        Map b = SingleEntryMaps.of("source", "home");
        logEvent("course_click_view", "course", b);
    }

    public final void logFlashcardBannerClicked(AddedCourse addedCourse) {
        BannerState.INSTANCE.getClass();
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(addedCourse.course);
        // The event carries the course pair and the level name of the added course.
        String level = LevelNames.of(addedCourse.level);
        Map r = MapBuilder.mapOf(TuplesKt.to("place", "my_words_widget"), TuplesKt.to("course", formatLanguagePair), TuplesKt.to("level", level));
        logEvent("flashcard_banner_clicked", "revision", r);
    }

    public final void logLessonTypePicked(String str, Course course) {
        str.getClass();
        course.getClass();
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        Map r = MapBuilder.mapOf(TuplesKt.to("lesson_type", str), TuplesKt.to("course", formatLanguagePair), TuplesKt.to("place", "feed"));
        logEvent("home_picked_lesson_type", "subs", r);
    }

    public final void logPremiumBannerClicked() {
        Map b = SingleEntryMaps.of("place", "home");
        logEvent("gen_clicked_premium_banner", "general", b);
    }

    public final void logPremiumLessonClicked(Course course, String str, String str2) {
        course.getClass();
        str.getClass();
        str2.getClass();
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        // unit and unit_number are fixed to "none"; str is sent as the lesson and str2 as the
        // level.
        Map r = MapBuilder.mapOf(TuplesKt.to("course", formatLanguagePair), TuplesKt.to("unit", "none"), TuplesKt.to("unit_number", "none"), TuplesKt.to("level", str2), TuplesKt.to("lesson", str), TuplesKt.to("place", "home"));
        logEvent("freemium_clicked_premium_lesson", "freemium", r);
    }

    public final void logRevisionWordsClicked(Course course, int i, int i2) {
        course.getClass();
        String formatLanguagePair = ComposeScreens3.formatLanguagePair(course);
        // Counts are sent as decimal strings: i is the total of learned words, i2 the number
        // learned this week.
        String total = String.valueOf(i);
        String thisWeek = String.valueOf(i2);
        Map r = MapBuilder.mapOf(TuplesKt.to("course", formatLanguagePair), TuplesKt.to("total_number_of_learned_words", total), TuplesKt.to("number_of_words_learned_this_week", thisWeek), TuplesKt.to("place", "home"));
        logEvent("revision_clicked_my_words", "revision", r);
    }

    public final void logSawPopup() {
        // All three parameters are fixed, so every call sends the same event.
        Map d = MapBuilder.mapOf(TuplesKt.to("place", "for_you"), TuplesKt.to("text", ""), TuplesKt.to("type", "assessment_level_update"));
        logEvent("gen_saw_popup", "general", d);
    }

    public final void logOtpCourseClicked(String str) {
        // str is sent unchanged as product_id.
        Map d = MapBuilder.mapOf(TuplesKt.to("place", "for_you"), TuplesKt.to("product_id", str));
        logEvent("clicked_on_OTP_special_course", "course", d);
    }

    public final void logStreakIconClicked(StreakState2 streakState2) {
        streakState2.getClass();
        StreakFormatter.INSTANCE.getClass();
        // state is "active" or "inactive", taken from the streak's active flag.
        String str = streakState2.active ? "active" : "inactive";
        Map d = MapBuilder.mapOf(TuplesKt.to("place", "for_you"), TuplesKt.to("state", str));
        logEvent("streaks_clicked_icon", "general", d);
    }

    public final void logWidgetClicked(WidgetItem widgetItem) {
        BundleWidgetItem bundleWidgetItem = null;
        // Only a BundleWidgetItem carries bundle and cluster; for any other item, and for a null
        // bundle or cluster, "none" is sent. Example: a plain item gives bundle "none" and cluster
        // "none".
        if ((widgetItem instanceof BundleWidgetItem)) {
            bundleWidgetItem = (BundleWidgetItem) widgetItem;
        }
        String value = widgetItem.getValue();
        String str = "none";
        String str2 = bundleWidgetItem != null ? bundleWidgetItem.bundle : null;
        if (str2 == null) {
            str2 = str;
        }
        String str3 = bundleWidgetItem != null ? bundleWidgetItem.cluster : null;
        if (str3 == null) {
            str3 = str;
        }
        Map r = MapBuilder.mapOf(TuplesKt.to("widget_name", value), TuplesKt.to("place", "for_you"), TuplesKt.to("bundle", str2), TuplesKt.to("cluster", str3));
        logEvent("gen_widget_clicked", "general", r);
    }

    public final void logWidgetTabSwitched(String str) {
        str.getClass();
        // widget_name is fixed; only the tab varies.
        Map r = MapBuilder.mapOf(TuplesKt.to("widget_name", "example_shop"), TuplesKt.to("place", "for_you"), TuplesKt.to("tab", str));
        logEvent("gen_widget_tab_switched", "general", r);
    }

    /**
     * Builds the same parameters as logWidgetClicked and differs only in the event name.
     */
    public final void logWidgetViewed(WidgetItem widgetItem) {
        BundleWidgetItem bundleWidgetItem = null;
        if ((widgetItem instanceof BundleWidgetItem)) {
            bundleWidgetItem = (BundleWidgetItem) widgetItem;
        }
        String value = widgetItem.getValue();
        String str = "none";
        String str2 = bundleWidgetItem != null ? bundleWidgetItem.bundle : null;
        if (str2 == null) {
            str2 = str;
        }
        String str3 = bundleWidgetItem != null ? bundleWidgetItem.cluster : null;
        if (str3 == null) {
            str3 = str;
        }
        Map r = MapBuilder.mapOf(TuplesKt.to("widget_name", value), TuplesKt.to("place", "for_you"), TuplesKt.to("bundle", str2), TuplesKt.to("cluster", str3));
        logEvent("gen_widget_viewed", "general", r);
    }
}
