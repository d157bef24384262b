/*
 * Turns Letter Hunt's hub, archive and game actions into named analytics events: each public
 * method builds its event's name and key-value pairs, and the private log hands them to the
 * tracker as a map.
 */
package unnamed

/** Letter Hunt's analytics events, sent through the app's dispatcher. */
class Analytics(val tracker: AnalyticsDispatcher) {

    fun logIconClicked(icon: GameIcon) = log("letter_hunt_icon_clicked", "icon" to icon.value)

    fun logStartClicked(mode: PlayMode) = log("letter_hunt_start_clicked", "mode" to mode.value)

    /**
     * With the defaults, puzzle_id and days_ago are null and so are left out of the event.
     */
    fun logGameStarted(mode: PlayMode, puzzleId: String? = null, daysAgo: Int? = null) =
        log("letter_hunt_game_started", "mode" to mode.value, "puzzle_id" to puzzleId, "days_ago" to daysAgo)

    fun logGuess(attempt: Int, outcome: GameOutcome) =
        log("letter_hunt_guess", "attempt" to attempt, "outcome" to outcome.value)

    fun logHintShown(mode: PlayMode) = log("letter_hunt_hint_shown", "mode" to mode.value)

    fun logGameFinished(outcome: GameOutcome, attempts: Int, mode: PlayMode) =
        log("letter_hunt_game_finished", "outcome" to outcome.value, "attempts" to attempts, "mode" to mode.value)

    fun logButtonClick(button: HubButton) = log("games_letter_hunt_hub_button_clicked", "button" to button.value)

    fun logCardClick(card: HubCard) = log("games_letter_hunt_hub_card_clicked", "card" to card.value)

    fun logClick(target: ClickTarget) = log("games_letter_hunt_archive_clicked", "target" to target.value)

    private fun log(name: String, vararg params: Pair<String, Any?>) {
        // Pairs whose value is null are dropped before the map is built, so logGameStarted(mode)
        // alone sends just "mode".
        tracker.logEvent(name, params.filter { it.second != null }.toMap())
    }
}
