/*
 * Holds a URL and an optional annotation returned by b(), while a() always returns null. Equality
 * and hashing depend only on url and annotation.
 */
package unnamed

class LinkAnnotationUrl(
  val url: String,
  private val annotation: tij? = null
) : wy9() {

  override fun a(): xy9? {
    return null
  }

  override fun b(): tij? {
    return annotation
  }

  override fun equals(other: Any?): Boolean {
    return this === other ||
            other is LinkAnnotationUrl &&
            this.url == other.url &&
            annotation == other.annotation &&
            null == null
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + (annotation?.hashCode() ?: 0)
    // The constant zero term leaves the hash determined by url and annotation alone.
    result = 31 * result + 0
    return result
  }

  override fun toString(): String {
    return "LinkAnnotation.Url(url=$url)"
  }
}
