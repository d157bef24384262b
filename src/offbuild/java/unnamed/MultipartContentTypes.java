package unnamed;

public abstract class MultipartContentTypes {
    public static final uu3 MULTIPART_FORM_DATA;

    public static uu3 getMultipartFormData() {
        return MULTIPART_FORM_DATA;
    }

    static {
        new uu3("multipart", "*");
        new uu3("multipart", "mixed");
        new uu3("multipart", "alternative");
        new uu3("multipart", "related");
        // Only form-data is kept in a field; it is the value getMultipartFormData returns.
        MULTIPART_FORM_DATA = new uu3("multipart", "form-data");
        new uu3("multipart", "signed");
        new uu3("multipart", "encrypted");
        new uu3("multipart", "byteranges");
    }
}
