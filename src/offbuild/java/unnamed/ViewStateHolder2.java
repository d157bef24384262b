/*
 * Wraps one ViewStateStore and forwards each reducer to its reduce method. newInstance ignores the
 * current state and returns a new holder around a fresh ViewStateStore(7).
 */
package unnamed;

public final class ViewStateHolder2 implements StateContainer, StateReducerTarget {

   public final ViewStateStore state;

   public ViewStateHolder2(ViewStateStore state) {
      this.state = state;
   }

   @Override
   public ViewStateStore getState() {
      return this.state;
   }

   @Override
   public void applyReducer(ViewStateReducer viewStateReducer) {
      this.state.reduce(viewStateReducer);
   }

   @Override
   public StateContainer newInstance() {
      return new ViewStateHolder2(new ViewStateStore(7));
   }
}
