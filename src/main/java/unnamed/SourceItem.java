package unnamed;

/** Gap written from its caller (ItemMapper): what an ItemMapper takes. */
public class SourceItem {
}
