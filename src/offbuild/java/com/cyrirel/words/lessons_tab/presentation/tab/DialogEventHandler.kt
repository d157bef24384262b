/*
 * Handles one dialog event through the view model. A reload refreshes content and moves the tab to
 * the lessons section, booking and pricing clicks load fixed relative URLs, and any other dialog
 * event is ignored.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import lessonstab.TabSection

class DialogEventHandler(
    private val event: LessonsTabEvent.DialogEvent,
    private val model: LessonsTabViewModel
) {

    suspend fun handle() {
        when (event) {
            is LessonsTabEvent.Reload -> {
                model.reloadContentFor(true)
                // This copy reads currentState only after the suspending reload returns, so the
                // section change is applied on top of the reloaded state.
                model.emitLessonsStateFor(
                    model.currentState.tabState.copy(
                        section = TabSection.Lessons
                    )
                )
            }
            LessonsTabEvent.BookingClicked -> {
                model.loadFromUrlFor("/booking-lesson?web_view=true&utm_source=mobileapp&hide_header=true")
            }
            LessonsTabEvent.PricingClicked -> {
                model.loadFromUrlFor("/tutoring/pricing?web_view=true&utm_source=mobileapp")
            }
            else -> Unit
        }
    }
    
}
