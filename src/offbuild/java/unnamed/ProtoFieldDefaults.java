/*
 * Builds one FieldDefault at class load from t6l.STRING, an empty string, t6l.MESSAGE and the
 * ValueMessage default instance, in that argument order.
 */
package unnamed;

public abstract class ProtoFieldDefaults {
    public static final FieldDefault DEFAULT_FIELD;

    static {
        h6l stringType         = t6l.STRING;
        n6l messageType        = t6l.MESSAGE;

        ValueMessage defaultInstance = ValueMessage.defaultInstance();
        DEFAULT_FIELD = new FieldDefault(
            stringType, "", messageType, defaultInstance);
    }
}
