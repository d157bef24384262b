/*
 * Outcomes of a match request, including visible content absent mid-transition.
 */
package unnamed;

public enum MatchState {
    NoRequest,
    MatchFound,
    VisibleContentAbsentDuringTransition,
    NoMatchFound;

    MatchState() {
    }
}
