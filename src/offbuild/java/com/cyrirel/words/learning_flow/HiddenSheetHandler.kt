package com.cyrirel.words.learning_flow

import androidx.compose.material.ModalBottomSheetValue

// Stops the tutor audio once the bottom sheet is hidden.
internal class HiddenSheetHandler(
    private val state: androidx.compose.material.ModalBottomSheetState,
    private val activity: LearningFlowActivity
) {
    fun handle() {
        // Compares against currentValue, so audio stops only when the sheet has settled as hidden,
        // not while it is still animating.
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            activity.tutorAudioPlayer.stop()
        }
    }
}
