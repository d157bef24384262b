package unnamed;

/** A callback without arguments or result; NoOpCallback is the one that does nothing. */
public interface VoidCallback {
    void invoke();
}
