/*
 * Adapts a Map to a Kotlin Function1: invoke ignores its argument and hands back the map reference
 * stored by the constructor.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapGetter implements Function1 {

    public final int selector;
    public final Map map;

    public MapGetter(Map map, int selector) {
        this.selector = selector;
        this.map = map;
    }

    // Every selector returns the same map
    @Override
    public Object invoke(Object object) {
        return map;
    }
}
