/*
 * Wraps a URL as a WebView command whose text form shows that URL.
 */
package unnamed

data class WebViewUrl(val url: String) : WebViewCommand  {
  override fun toString(): String {
    return "WebView(url=$url)"
  }
}
