package unnamed

/** A command that opens a web view ([WebViewUrl] is one). Written from its callers, which read no member of it. */
interface WebViewCommand
