/*
 * Mapper whose apply never returns normally: it casts the error to np0 and throws a vim built from
 * that error.
 */
package unnamed;

public final class ExceptionMapper implements j01 {
    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    @Override
    public final i1a apply(Object error) {
        np0 apiError = (np0) error;
        throw new vim(apiError.getStatusCode(), apiError.getMessage(), apiError);
    }
}
