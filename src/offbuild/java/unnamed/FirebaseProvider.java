/*
 * Singleton AppUtils3 subtype printed as "Firebase"; every FirebaseProvider instance equals every
 * other and shares one fixed hash code.
 */
package unnamed;

public final class FirebaseProvider extends AppUtils3 {
    public static final FirebaseProvider INSTANCE = new FirebaseProvider();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FirebaseProvider);
    }

    @Override
    public final int hashCode() {
        return 1490652229;
    }

    @Override
    public final String toString() {
        return "Firebase";
    }
}
