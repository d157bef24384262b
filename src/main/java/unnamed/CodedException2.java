package unnamed;

/**
 * errorCode is fixed at construction.
 */
public final class CodedException2 extends ApiException2 {
    public final int errorCode;

    /**
     * Without a code, errorCode is -1.
     */
    public CodedException2(String str) {
        super(str);
        this.errorCode = -1;
    }

    public CodedException2(int i, String str) {
        super(str);
        this.errorCode = i;
    }

    /**
     * The third argument is ignored.
     */
    public CodedException2(int i, String str, int i2) {
        super(str);
        this.errorCode = i;
    }

    public CodedException2(int i, String str, CodedException2 cause) {
        super(str, cause);
        this.errorCode = i;
    }
}
