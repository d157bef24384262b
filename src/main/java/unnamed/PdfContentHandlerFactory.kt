package unnamed

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options

internal class PdfContentHandlerFactory : Decoder.Factory {
    override fun create(
        source: SourceFetchResult,
        options: Options,
        scope: ImageLoader
    ): Decoder? {
        // Exact match only: different letter case or added parameters yield null.
        return if (source.mimeType == "application/pdf") {
            PdfContentHandler(source.source, options)
        } else {
            null
        }
    }
}
