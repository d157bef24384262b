/*
 * fk5 implementation whose seven callbacks, a through g, all refuse to run. Each one checks host
 * first, so a null host raises NullPointerException and any other host raises
 * IllegalStateException. g never returns an s57.
 */
package unnamed;

/**
 * Placeholder delegate; every callback fails.
 */
public final class NoOpDelegate extends fk5 {
    public NoOpDelegate() {
        // Passes -1 and two empty strings up to fk5; nothing in this class reads them back.
        super(-1, "", "");
    }

    @Override
    public void a(fhg host) {
        // The null check runs before the throw, so a null host surfaces as NullPointerException
        // rather than the IllegalStateException message.
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void b(fhg host) {
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void c(fhg host) {
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void d(fhg host) {
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void e(fhg host) {
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void f(fhg host) {
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public s57 g(fhg host) {
        if (host == null) throw new NullPointerException();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
