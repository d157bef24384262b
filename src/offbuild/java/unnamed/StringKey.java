/*
 * Key that wraps one string. Equality compares only the string, and the hash XORs it with
 * AlbumsCohortLoader.b's hash, which is the same for every key, so equal keys hash alike.
 */
package unnamed;

public final class StringKey {
    public final String key;

    public StringKey(String str) {
        AlbumsCohortLoader kind = AlbumsCohortLoader.b;
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StringKey)) {
            return false;
        }
        StringKey stringKey = (StringKey) obj;
        AlbumsCohortLoader kind = AlbumsCohortLoader.b;
        return this.key.equals(stringKey.key);
    }

    public final int hashCode() {
        int kindHash = AlbumsCohortLoader.b.hashCode();
        return this.key.hashCode() ^ kindHash;
    }
}
