/*
 * Lets Coil decode PDFs by sending fetched sources typed exactly application/pdf to
 * PdfContentHandler, while null leaves other types to other factories.
 */
package unnamed

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options

internal class PdfContentHandlerFactory : Decoder.Factory {
    override fun create(
        result: SourceFetchResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder? {
        return if (result.mimeType == "application/pdf") {
            PdfContentHandler(result.source, options)
        } else {
            null
        }
    }
}
