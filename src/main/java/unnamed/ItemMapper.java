/*
 * Declares a single conversion from a SourceItem to a MappedItem.
 */
package unnamed;

public interface ItemMapper {

    MappedItem map(SourceItem item);
}
