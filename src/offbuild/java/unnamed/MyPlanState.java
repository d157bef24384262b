/*
 * Subclass of rdg that keeps the given i2g state in a final field.
 */
package unnamed;

public final class MyPlanState extends rdg {

    public final i2g state;

    public MyPlanState(SessionState sessionState, i2g state) {
        super();

        this.state = state;
    }

}
