package unnamed;

/** Gap written from its caller (ListingItem.isSection): a group entry of a listing. */
public abstract class GroupItem extends ListingItem {
}
