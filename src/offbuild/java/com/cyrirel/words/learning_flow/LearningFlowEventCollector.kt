/*
 * Turns each effect from the learning flow view model into an action on the activity. The action
 * can finish the activity with a result, show or hide one of two bottom sheets, open other screens
 * or launch contracts, set Compose flags, or send analytics. emit passes every value to
 * handleEffect, which checks CourseFeedState first and then compares the effect against the
 * remaining cases in order. An effect that matches none of them is ignored. Each sheet's counter
 * rises before that sheet is shown.
 */
package com.cyrirel.words.learning_flow

import android.content.Intent
import android.net.Uri
import analytics.AnalyticsEvent
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cyrirel.words.tutoring.presentation.cross_linking.CrossLinkingActivity
import contracts.ResultData
import contracts.SubscriptionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LearningFlowEventCollector(
    private val activity: LearningFlowActivity,
    private val firstSheet: ModalBottomSheetState,
    private val secondSheet: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val firstSheetCount: MutableIntState,
    private val secondSheetCount: MutableIntState,
    private val flagState: MutableState<Boolean>,
    private val otherFlagState: MutableState<Boolean>,
) : FlowCollector<ProfileState> {
    override suspend fun emit(value: ProfileState) {
        val handleEffect = this.handleEffect(value)
        return handleEffect
}
    suspend fun handleEffect(effect : ProfileState) {
        if (effect is ProfileState.CourseFeedState) {
            // The result intent carries the answer and the time spent, both taken from the
            // activity's result holder, under the "output" extra.
            val intent: Intent  = Intent()
            val timeSpent: Long = LearningFlowActivity.resultHolder(activity).timeSpent
            val answer: String = LearningFlowActivity.resultHolder(activity).answer
            val result: Intent = intent.putExtra("output", ResultData(
                answer,
                timeSpent))
            // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, and both results carry the same
            // data.
            if (effect.isSuccess()) {
                activity.setResult(-1, result)
            } else {
                activity.setResult(0, result)
            }
            // setResult is called before finish so the caller receives the chosen result when the
            // activity closes.
            activity.finish()
        } else {
            if (effect == ProfileState.ShowFirstSheet) {
                // The counter goes up once for each show request, for example from 2 to 3, before
                // show suspends while the sheet opens.
                val attempt: Int = readIntState(firstSheetCount)
                writeIntState(firstSheetCount, attempt + 1)
                firstSheet.show()
            } else if (effect == ProfileState.ShowSecondSheet) {
                val attempt: Int = readIntValue(secondSheetCount)
                writeIntValue(secondSheetCount, attempt + 1)
                secondSheet.show()
            } else if (effect == ProfileState.ChallengeFinishEvent) {
                // The hide is launched in the separate scope rather than awaited, so later effects
                // are not held back by the hide animation.
                scope.launch {
                    secondSheet.hide()
                }
            } else if (effect is ProfileState.OpenUrl) {
                // Opens the effect's URL with an ACTION_VIEW intent, and the system chooses the
                // app that handles it.
                val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(effect.url()))
                activity.startActivity(intent)
            } else if (effect == ProfileState.ChallengeResultEvent) {
                val intent: Intent = CrossLinkingActivity.createIntent(activity)
                // The cross-linking screen is started through the activity's registered launcher
                // rather than with startActivity.
                activity.startActivityLauncher.launch(intent)
            } else if (effect == ProfileState.ChallengeProgressEvent) {
                // The profile contract needs no input, so Unit is passed.
                LearningFlowActivity.profileLauncher(activity).launch(Unit)
            } else if (effect == ProfileState.SetFlag) {
                // SetFlag raises flagState to true.
                writeFlagState(flagState, true)
            } else if (effect is ProfileState.SubscriptionRequest) {
                // The subscription request is built from the effect's value, with true as its
                // second argument.
                LearningFlowActivity.subscriptionLauncher(activity)
                    .launch(SubscriptionRequest(effect.value(), true))
            } else if (effect == ProfileState.ClearFlag) {
                // This branch writes true into otherFlagState through writeBooleanState.
                writeBooleanState(otherFlagState, true)
            } else if (effect is ProfileState.ScoreUpdate) {
                // The analytics event is built from the effect's first and second parts and sent
                // through the activity's analytics context.
                activity.analyticsContext().send(AnalyticsEvent(effect.first(), effect.second()))
            }
        }
}
}
