/*
 * Lists five states: measuring and laying out, each with a lookahead variant, plus idle.
 */
package unnamed;

public enum MeasureLayoutState {
	Measuring,
	LookaheadMeasuring,
	LayingOut,
	LookaheadLayingOut,
	Idle
}
