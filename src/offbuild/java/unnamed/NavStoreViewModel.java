/*
 * Keeps a String-keyed map of store owners, clears each owner when the view model itself is
 * cleared, and prints its identity and store keys in toString.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavStoreViewModel extends ResultValue {
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap map = this.stores;
        Iterator iterator = map.values().iterator();
        while (iterator.hasNext()) {
            ((StoreOwner) iterator.next()).clear();
        }
        // Emptying the map after clearing leaves no cleared owner reachable through stores.
        map.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        HexFormatConfig format = HexFormatConfigs.DEFAULT;
        sb.append(kotlin.text.g.b(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        // Keys print in insertion order: keys a and b give ViewModelStores (a, b).
        Iterator it = this.stores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) sb.append(", ");
        }
        sb.append(')');
        return sb.toString();
    }
}
