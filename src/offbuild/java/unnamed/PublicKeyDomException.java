/*
 * Credential error whose type is the DOM-exception credential type with the option's name
 * appended, and whose message comes from the caller.
 */
package unnamed;

public final class PublicKeyDomException extends CredentialException {
    public static final int DEFAULT_CODE = 0;

    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public PublicKeyDomException(CredentialOption credentialOption, String message) {
        super(message, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(credentialOption.name));
        String type = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(credentialOption.name);
        // The fixed prefix alone makes the type non-empty, so this check passes for any option
        // name.
        if (type.length() <= 0) {
            Preconditions.fail("type must not be empty");
            throw null;
        }
    }
}
