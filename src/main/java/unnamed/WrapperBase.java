package unnamed;

/** The base of a wrapper around a course item; ClassedWrapper adds the item's class. */
public class WrapperBase {
    public final CourseItem item;

    public WrapperBase(CourseItem item) {
        this.item = item;
    }
}
