/*
 * Checks whether a source starts with one of several image signatures and, if one matches, builds
 * a decoder over that file source. The API level check is taken once per detector instance and
 * passed to every decoder it creates.
 */
package unnamed;

import android.os.Build;

public final class HeifFormatDetector implements FormatDetector {
    public final boolean isBeforeApi34 = Build.VERSION.SDK_INT < 34;

    // returns a decoder only when the leading bytes match one of the known signatures
    @Override
    public final FrameDecoder detect(SourceParams params, ImageLoaderOptions options, StateOwner owner) {
        PeekableSource source = params.fileSource.source();
        // A match is any one of three cases. The first is either primary header at offset 0. The
        // second is a container header with a format at offset 8 and a chunk type at offset 12,
        // where byte 20 has the bit of value 2 set; 21 bytes are requested first so that this byte
        // can be read. The third, on API 30 and later only, is a box type at offset 4 with one of
        // three brands at offset 8.
        if (!source.rangeEquals(0L, FormatMagic.HEADER_PRIMARY) && !source.rangeEquals(0L, FormatMagic.HEADER_ALTERNATE)
                && (!source.rangeEquals(0L, FormatMagic.CONTAINER_HEADER) || !source.rangeEquals(8L, FormatMagic.CONTAINER_FORMAT)
                || !source.rangeEquals(12L, FormatMagic.CHUNK_TYPE) || !source.request(21L)
                || (byte) (source.getBuffer().getByte(20L) & 2) <= 0)
                && (Build.VERSION.SDK_INT < 30 || !source.rangeEquals(4L, FormatMagic.BOX_TYPE)
                || !source.rangeEquals(8L, FormatMagic.BRAND) && !source.rangeEquals(8L, FormatMagic.ALT_BRAND)
                && !source.rangeEquals(8L, FormatMagic.THIRD_BRAND))) {
            return null;
        }
        return new SourceImageDecoder(params.fileSource, options, this.isBeforeApi34);
    }
}
