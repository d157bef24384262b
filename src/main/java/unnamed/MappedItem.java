package unnamed;

/** Gap written from its caller (ItemMapper): what an ItemMapper returns. */
public class MappedItem {
}
