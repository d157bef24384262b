/*
 * The static initializer runs once, on first use of the class. It builds mappings from KeyProto to
 * ParamsProto and to AesCmacKey, runs CmacRegistration.register, and then records the AES-CMAC key
 * type under its Tink type URL.
 */
package unnamed;

public abstract class TinkKeyRegistry {
    public static final KeyTypeInfo aesCmacKeyType;
    public static final KeyRegistry defaultRegistry = new KeyRegistry(13);
    public static final ClassMapping paramsMapping;
    public static final ClassMapping keyMapping;

    static {
        Class keyClass = KeyProto.class;
        Class paramsClass = ParamsProto.class;
        paramsMapping = new ClassMapping(keyClass, paramsClass, new ParamsConverter(28));
        keyMapping = new ClassMapping(KeyProto.class, AesCmacKey.class, new KeyConverter(28));
        CmacRegistration.register();
        aesCmacKeyType = new KeyTypeInfo(2, AesCmacKey.class, "type.googleapis.com/google.crypto.tink.AesCmacKey");
    }
}
