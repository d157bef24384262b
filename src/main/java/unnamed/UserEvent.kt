package unnamed

/** An action on a user in a list (UserEditClickedEvent). */
interface UserEvent
