/*
 * Declares read access to a current UiState and a way to reset it.
 */
package unnamed;

public interface StateHolder3 {
    UiState getState();
    void reset();
}
