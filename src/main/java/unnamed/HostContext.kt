package unnamed

/**
 * The context a ProviderHost runs in.
 */
interface HostContext
