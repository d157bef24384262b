/*
 * Subclasses build a px3 from type, annotations and e8g; createAdapterOrNull defaults to null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
   public abstract px3 createAdapter(Type type, Annotation[] annotations, e8g context);

   public px3 createAdapterOrNull(Type type) {
      return null;
   }
}
