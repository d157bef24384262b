/*
 * Dispatches one tutor-card NavigationEvent. The three open events record analytics and then load
 * a relative URL through the view model. Dismiss hides the card by emitting a copied screen state,
 * Logout hands off to the user repository, and Done does nothing.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import tutorcard.NavigationEvent

class NavigationEventHandler(
    private val event: NavigationEvent,
    private val model: LessonsTabViewModel
) {

    suspend fun handle(){
        when (event) {
            is NavigationEvent.OpenTutoring -> {
                model.analytics.trackPricingOpened()
                model.loadFromUrlFor("/tutoring/pricing?web_view=true&utm_source=mobileapp")
            }
            is NavigationEvent.OpenBooking -> {
                model.apply {
                    val screen = currentState.screenState
                    // When the screen has no booking, the safe call passes null as the booking id.
                    crossLinkingAnalytics.trackBooking(screen.isTutoring, screen.teacher, screen.booking?.id)
                    loadFromUrlFor("/booking-lesson?web_view=true&utm_source=mobileapp&hide_header=true")
                }
            }
            is NavigationEvent.OpenMyLessons -> {
                model.apply {
                    crossLinkingAnalytics.trackMyLessons()
                    loadFromUrlFor("/my-lessons/upcoming?web_view=true&utm_source=mobileapp&hide_header=true")
                }
            }
            is NavigationEvent.Dismiss -> {
                // Only visibility changes here; every other screen field is kept from the current
                // state.
                val screen = model.currentState.screenState.copy(
                    isVisible = false
                )
                model.emitTutorCardStateFor(screen)
            }
            is NavigationEvent.Logout -> {
                model.userRepository.logout()
            }
            is NavigationEvent.Done -> Unit
        }
    }
    
}
