/*
 * Numbered storage kinds, with UNRECOGNIZED standing for a value that has no known number.
 */
package unnamed;

public enum StorageType implements NumberedEnum {
    Standard(0),
    Cloud(1),
    UNRECOGNIZED(-1);

    public final int number;

    StorageType(int number) {
        this.number = number;
    }

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        // UNRECOGNIZED throws here instead of handing out its -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
