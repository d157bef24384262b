/*
 * Handles debug commands for the reader screen. Reset calls hasContent on the connectivity popup,
 * OnboardingState finishes the activity, and Underlines drives a text selection. For Underlines,
 * the current fragment is asked for its underlined text rectangles, and one that fits within the
 * page width is picked at random. Its bounds are converted to pixels and placed below the top bar,
 * then dispatched as a TextSelected event.
 */
package com.cyrirel.words.sections.books.epub

import com.cyrirel.words.core_presentation.features.books.epub.popup.PopupCoordinates
import eu.a_2
import kotlinx.coroutines.flow.FlowCollector
import xa.ViewClickObservables

private class DebugInfoCollector(
    private val activity: BookReaderActivity,
) : FlowCollector<DebugInfo> {

    override suspend fun emit(value: DebugInfo) {
        when {
            value == DebugInfo.Reset -> {
                activity.connectivityPopup.hasContent()
            }

            value == DebugInfo.OnboardingState -> {
                activity.finish()
            }

            value == DebugInfo.Underlines -> {
                // When no fragment is current, no request is made and nothing is dispatched.
                val currentFragment = activity.currentFragment
                currentFragment?.requestUnderlinedTexts { list ->
                    // Only underlines that lie fully inside the visible page width
                    val inTextRange = list.filter {
                        // Underline bounds are compared in dp, so the page container's pixel width
                        // is passed through toDp before checking right edges.
                        it.left >= 0f && it.right <=
                                ViewClickObservables.toDp(
                                    activity, activity.binding.pageContainer.getWidth()
                                )
                    }
                    // randomOrNull gives null when no underline is in range, and in that case only
                    // the log line runs.
                    val nextItem = inTextRange.randomOrNull()
                    a_2.a.a("underline $nextItem")
                    nextItem?.let {
                        val selection = nextItem.text
                        // Scales dp bounds by density and shifts the vertical edges by the top bar
                        // height; for example, top 100 at density 2 with a 56 px bar gives 256.
                        val coordinates = PopupCoordinates(
                            left = it.left * activity.density,
                            top = (it.top * activity.density) + activity.binding.topBar.height,
                            right = it.right * activity.density,
                            bottom = (it.bottom * activity.density) + activity.binding.topBar.height
                        )
                        activity.viewModel.dispatch(
                            BookReaderEvent.TextSelected(selection, coordinates)
                        )
                    }
                }
            }
        }
    }
}
