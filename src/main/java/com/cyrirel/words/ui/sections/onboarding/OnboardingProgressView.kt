/*
 * Wraps a Compose progress bar in a classic Android view: callers push ProgressState values into
 * stateFlow, and Content collects that flow as Compose state, so each new value recomposes
 * ProgressBar.
 */
package com.cyrirel.words.ui.sections.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AbstractComposeView
import progress.ProgressBar
import progress.ProgressState
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * The initial ProgressState(false, 0, 0) gives the bar a value to draw before any caller sets
     * one.
     */
    val stateFlow = MutableStateFlow<ProgressState>(ProgressState(false, 0, 0))

    @Composable
    override fun Content() {
        val state = stateFlow.collectAsState()
        ProgressBar(state.currentState())
    }

    private fun State<ProgressState>.currentState(): ProgressState = value

}
