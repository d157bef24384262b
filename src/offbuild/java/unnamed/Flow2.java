/*
 * Base for flows: subclasses supply createState, and the other hooks default to returning their
 * input or false. isEmpty is true only for EmptyFlow instances such as the shared EMPTY.
 */
package unnamed;

public abstract class Flow2 {
	public static final EmptyFlow EMPTY = new EmptyFlow();

	public abstract FlowResult createState(State state);

	public State withIndex(int index, State state) {
		AnalyticsTracker2.validate(index);
		return state;
	}

	public Context2 wrap(Context2 context) {
		return context;
	}

	public boolean isEmpty() {
		return this instanceof EmptyFlow;
	}

	public boolean isActive() {
		return false;
	}

	public boolean isShared() {
		return false;
	}
}
