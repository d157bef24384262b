/*
 * Plain holder that pairs a source class and a target class with the ClassConverter used between
 * them. All three fields are final.
 */
package unnamed;

public final class ClassMapping {
    public final ClassConverter converter;
    public final Class fromClass;
    public final Class toClass;

    public ClassMapping(Class fromClass, Class toClass, ClassConverter converter) {
        this.converter = converter;
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
