/*
 * Callback for received events, with a completion hook that does nothing by default.
 */
package unnamed;

public interface EventListener extends BaseListener {
   void onEventReceived(Event event);

   default void onEventDone() {
   }
}
