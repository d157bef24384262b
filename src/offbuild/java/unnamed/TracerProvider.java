/*
 * Exposes a constant tracer set from defaultTracer(), which returns NoopTracer.INSTANCE.
 */
package unnamed;

public interface TracerProvider {
    Tracer tracer = defaultTracer();

    static Tracer defaultTracer() {
        return NoopTracer.INSTANCE;
    }
}
