/*
 * Declares a factory whose one abstract method takes a size, a map and two blocks. The defaults
 * narrow to it by passing a null extra block and then an empty map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ContentFactory2
extends ContentScope {
    public ContentResult createFull(int width, int height, Map map, Function1 extraBlock, Function1 block);

    public default ContentResult create(int width, int height, Map map, Function1 block) {
        return this.createFull(width, height, map, null, block);
    }

    public static ContentResult createDefault(ContentFactory2 contentFactory2, int width, int height, Function1 block) {
        // createDefault is static, so it goes through the instance's create and keeps any override
        // of it.
        Map map = MapDefaults.emptyMap();
        return contentFactory2.create(width, height, map, block);
    }
}
