/*
 * Singleton media content type named "video".
 */
package unnamed;

public final class VideoContentType implements MediaContentType {
	public static final VideoContentType INSTANCE = new VideoContentType();

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			// Any two VideoContentType objects are equal, and they share one fixed hash code, so
			// equals and hashCode stay consistent.
			return (obj instanceof VideoContentType);
		}
		return true;
	}

	@Override
	public final String getName() {
		return "video";
	}

	@Override
	public final int hashCode() {
		return 1095107290;
	}

	@Override
	public final String toString() {
		return "Video";
	}
}
