/*
 * Enum of three states, STARTED, ACTIVATED and STOPPED, declared in that order.
 */
package unnamed;

public enum LifecycleState {
	STARTED,
	ACTIVATED,
	STOPPED;

	private LifecycleState() {
	}
}
