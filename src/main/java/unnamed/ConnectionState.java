/*
 * Four connection states, whose ordinals follow the declaration order from CONNECTING (0) to
 * RECONNECTING (3).
 */
package unnamed;

public enum ConnectionState {
   CONNECTING,
   CONNECTED,
   DISCONNECTED,
   RECONNECTING;

   ConnectionState() {
   }
}
