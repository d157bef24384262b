package unnamed

/** An action that a [ProviderState] handles; no user reads a member of it. */
interface ProviderAction
