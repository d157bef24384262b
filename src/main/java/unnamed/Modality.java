/*
 * Four modality constants, each exposing a fixed integer from 0 to 3 through HasValue's getValue.
 */
package unnamed;

public enum Modality implements HasValue {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int value;

    Modality(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
