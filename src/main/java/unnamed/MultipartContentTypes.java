/*
 * Builds the standard multipart content types once at class load, each with an empty parameter
 * list, and keeps only multipart/form-data in a field; the other instances are created and not
 * stored.
 */
package unnamed;

import io.ktor.http.ContentType;

import java.util.Collections;

public abstract class MultipartContentTypes {
    public static final ContentType MULTIPART_FORM_DATA;

    /**
     * Returns the same instance on every call, set in the static block.
     */
    public static ContentType getMultipartFormData() {
        return MULTIPART_FORM_DATA;
    }

    static {
        new ContentType("multipart", "*", Collections.emptyList());
        new ContentType("multipart", "mixed", Collections.emptyList());
        new ContentType("multipart", "alternative", Collections.emptyList());
        new ContentType("multipart", "related", Collections.emptyList());
        MULTIPART_FORM_DATA = new ContentType("multipart", "form-data", Collections.emptyList());
        new ContentType("multipart", "signed", Collections.emptyList());
        new ContentType("multipart", "encrypted", Collections.emptyList());
        new ContentType("multipart", "byteranges", Collections.emptyList());
    }
}
