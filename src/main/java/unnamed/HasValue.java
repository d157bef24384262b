package unnamed;

/**
 * A constant that carries its own number (Modality's codes), read with getValue.
 */
public interface HasValue {
    int getValue();
}
