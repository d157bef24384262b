package unnamed;

/**
 * A key with its string value. Written from its implementer (MyPurchasesType).
 */
public interface BundleKey {
    String getValue();
}
