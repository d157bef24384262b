/*
 * Three outcomes a task can end with: completed, error, or background timeout.
 */
package unnamed;

public enum CompletionState {
    Completed,
    Error,
    BackgroundTimeout
}
