package unnamed;

/** Gap written from its caller (ViewStateHolder): a buffer built with its initial size. */
public class StateBuffer {
    public final int size;

    public StateBuffer(int size) {
        this.size = size;
    }
}
