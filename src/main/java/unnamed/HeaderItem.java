package unnamed;

/** Gap written from its caller (ListingItem.isSection): a header entry of a listing. */
public abstract class HeaderItem extends ListingItem {
}
