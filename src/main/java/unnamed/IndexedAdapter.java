/*
 * Passes its int straight to IndexedAdapterBase and adds nothing else.
 */
package unnamed;

public final class IndexedAdapter extends IndexedAdapterBase {
   public IndexedAdapter(int value) {
      super(value);
   }
}
