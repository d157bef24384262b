/*
 * Wraps a course item through the base class and pins a fixed Class value alongside it.
 */
package unnamed;

public final class ClassedWrapper extends WrapperBase
{
    public final Class type;

    public ClassedWrapper(final CourseItem item, final Class type) {
        super(item);
        this.type = type;
    }
}
