/*
 * Builds, once at class load, map-entry metadata for string keys with an empty default and message
 * values whose default is StoredMessage's default instance.
 */
package unnamed;

public abstract class StringMessageDefaults {
    public static final MapEntryMetadata defaultField;

    static {
        StringFieldType keyType = WireFieldType.STRING;
        MessageFieldType valueType = WireFieldType.MESSAGE;
        StoredMessage defaultValue = StoredMessage.getDefaultInstance();
        defaultField = new MapEntryMetadata(keyType, "", valueType, defaultValue);
    }
}
