package unnamed

/**
 * The component a ProviderHost hands out.
 */
interface ProvidedComponent
