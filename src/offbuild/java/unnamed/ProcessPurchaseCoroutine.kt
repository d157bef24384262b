/*
 * Handles what follows a purchase. runPurchaseFlow shows an overlay and suspends until the overlay
 * yields a result. It then reads profile data and course ids to choose the next navigator step or
 * a finish event. processPurchase sends one verification request for a purchase token and reports
 * the outcome as a Result rather than throwing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun PurchaseFlowViewModel.runPurchaseFlow() {
    overlay.show(OverlayContent(2131231157, null))
    // Wait until the overlay reports a result before continuing.
    overlay.state.map { it.result }.filterNotNull().first()
    val preferences = profileRepository.loadPreferences()
    val snapshot = profileRepository.loadSnapshot()
    val summary = profileRepository.loadSummary()
    val courseIds = courseIdProvider.loadCourseIds()
    // Users who need no goal setup are checked in a fixed order: the secondary-variant step first,
    // then course selection, then finish or retry.
    if (!preferences.needsGoalSetup) {
        if (summary.variants.first() is SecondaryVariant) {
            navigator.push(SecondaryVariantStep)
            return
        }
        if (courseIds.isNotEmpty()) {
            navigator.push(CourseSelection(CourseSelectionInput(courseIds)))
            return
        }
        when (completionChecker.check()) {
            is CompletedResult, is SkippedResult -> events.post(FinishEvent)
            is FailedResult, is CancelledResult -> navigator.push(RetryStep)
        }
        return
    }
    // Maps the selected goal's minutes to a UI choice; for example, 10 gives DailyGoalTen, while
    // 20 or no selection gives DailyGoalDefault.
    val dailyGoalUI =
        when (uiState.value.selectedGoal?.minutes) {
            5 -> DailyGoalFive
            10 -> DailyGoalTen
            15 -> DailyGoalFifteen
            else -> DailyGoalDefault
        }
    // Only the snapshot's first variant sets the mode, and first() throws if the variant list is
    // empty.
    val timeInput =
        when (snapshot.variants.first()) {
            PrimaryVariant -> PrimaryTimeInputMode
            SecondaryVariant -> SecondaryTimeInputMode
        }
    val courseId = courseRepository.activeCourse.first().courseId
    val dailyGoal = DailyGoal(timeInput, courseId, dailyGoalUI)
    navigator.push(Middle(MiddleStepInput(dailyGoal)))
}

public suspend fun PurchaseVerifier.processPurchase(
    purchaseToken: String,
    packageName: String,
    type: PurchaseKind,
    appUserId: String,
    price: String,
): Result<Unit> =
    try {
        val productType =
            when (type) {
                SubscriptionPurchaseKind -> "subscriptionPurchase"
                ProductPurchaseKind -> "productPurchase"
            }
        // Any exception thrown by verify, other than cancellation, becomes a Result.failure.
        services.verificationApi.verify(
            PurchaseVerificationRequest(purchaseToken, packageName, productType, appUserId, price)
        )
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of becoming a failed result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
