package unnamed

/** An action raised by the home's UI (HeaderStreakClicked). */
interface UiAction
