package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ValueProvider {

        /**
         * Gets the value.
         * @return The value.
         */
        String getValue();
    }
