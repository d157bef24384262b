/*
 * Builds the static kzk provider once, when the class is first initialized. On success it wraps,
 * in axe, the WebViewProviderFactoryBoundaryInterface that zz1.w returns for the handler from
 * jqb.C. A reflection failure is passed to tg7.o and leaves provider null. A
 * ClassNotFoundException selects ynf(3) instead.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {

    public static final kzk provider;

    static {
        kzk factory;
        try {
            InvocationHandler handler = jqb.C();
            factory = new axe((WebViewProviderFactoryBoundaryInterface) zz1.w(WebViewProviderFactoryBoundaryInterface.class, handler), 15);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            tg7.o(ex);
            factory = null;
        } catch (ClassNotFoundException ex) {
            // Fallback used when the provider class cannot be loaded.
            factory = new ynf(3);
        }
        provider = factory;
    }
}
