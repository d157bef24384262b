/*
 * Three-argument function run for one key. It folds a check on host into the changed mask and asks
 * the composer whether to proceed. If so, it keeps a cached lk0 built from source, key and handler
 * and passes it to l31.e. It records host.b in handler.e under key, then hands a cached rk0 over
 * host to content.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ContentLambda(
    private val key: Any?,
    private val source: mzh,
    private val handler: zk0,
    private val content: zb3,
) : Lambda<Unit>(3), Function3<am0, d27, Int, Unit> {
    override fun invoke(host: am0, composer: d27, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Example: with changed 0 and bit 8 clear, composer.f(host) decides the flag, so a
            // true result makes dirty 4 and a false result makes it 2.
            dirty = dirty or if (if ((dirty and 8) == 0) composer.f(host) else composer.h(host)) 4 else 2
        }
        if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
            val invalid = composer.f(source) or composer.h(key) or composer.h(handler)
            var effect = composer.P()
            val empty = of3.a
            // The stored lk0 is rebuilt only when one of the three checks reports true or nothing
            // is stored yet, shown by of3.a.
            if (invalid || effect === empty) {
                effect = lk0(source, key, handler, 0)
                composer.o0(effect)
            }
            l31.e(host, key, effect as Function1<*, *>, composer)
            // Records the size of the shown content under its key.
            handler.e.n(key, (host as bm0).b)
            var scope = composer.P()
            if (scope === empty) {
                scope = rk0(host)
                composer.o0(scope)
            }
            content.invoke(scope as rk0, key, composer, 0)
        } else {
            composer.X()
        }
    }
}
