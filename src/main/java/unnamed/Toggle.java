/*
 * Abstract base class with a single boolean query, isEnabled, for subclasses to define.
 */
package unnamed;

public abstract class Toggle {

        public abstract boolean isEnabled();

    }
