package unnamed

/**
 * Holds only the post image string; equality compares just that.
 */
@y0h
data class ProgressCertificateShareInstagramModel(val postImg: String)
