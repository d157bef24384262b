package unnamed

internal class PdfContentHandlerFactory : ContentHandlerFactory {
    override fun create(
        source: ContentSource,
        options: ImageLoaderOptions,
        scope: StateOwner
    ): ContentHandler? {
        // Exact match only: different letter case or added parameters yield null.
        return if (source.mimeType == "application/pdf") {
            PdfContentHandler(source.uri, options)
        } else {
            null
        }
    }
}
