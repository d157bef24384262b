package unnamed

/** An action of a courses screen: switching to a special course. */
interface ScreenAction
