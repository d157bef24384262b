/*
 * Runs one of many actions, chosen by an integer kind, as a function that takes no arguments and
 * returns Any?. invoke casts the stored payload to the type that kind expects and then calls into
 * it, so a payload of the wrong type throws ClassCastException. Any kind without its own branch
 * falls to the last one, which builds a Bundle. Most branches are a single call or cast. Kind 9
 * decodes a bitmap in two passes with EXIF correction, sampling and density scaling, and kind 12
 * renders the first page of a PDF into a masked bitmap. Each of the two returns a DrawResult, or
 * null when no image comes out.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor

import io.customer.messaginginapp.ui.core.BaseInlineInAppMessageView

class DispatchCallable(
    private val payload: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * Every branch result comes back as Any?, so calls that return Unit yield Unit, and kinds 8
     * and 10 return the cast payload itself.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { (payload as PracticeViewModel).onEvent(PracticeEvent.Reset) }
            1 -> { cancelScope((payload as EditorConnector).scope, null) }
            2 -> { closeDialog(payload as InfoDialog) }
            3 -> { closeDialog(payload as ConfirmDialog) }
            4 -> { (payload as CurrentValueSource).current() }
            5 -> { Unit }
            6 -> {
                // The held target never has the expected type here
                (payload as Holder).target
                throw ClassCastException()
            }
            7 -> { BaseInlineInAppMessageView.a(payload as BaseInlineInAppMessageView) }
            8 -> { payload as StoredValue }
            // One peekable source is read three times: a bounds-only pass over a peek, an EXIF
            // pass over a fresh peek, and the full decode that consumes the source.
            9 -> {
                val runPayload = payload as LockedRequestRunner
                val bitmapOptions = BitmapFactory.Options()
                val sizeResolver = runPayload.api
                val peeked = runPayload.repository.source()
                val errorCapture = ErrorCapture(peeked)
                val peekableSource = PeekableSource(errorCapture)
                // With inJustDecodeBounds set, decodeStream fills outWidth, outHeight, outMimeType
                // and outConfig without allocating pixels.
                bitmapOptions.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceStream(peekableSource.peek()), null, bitmapOptions)
                // If errorCapture recorded an exception during the read, it is thrown before any
                // option is derived from the bounds.
                errorCapture.exception?.let { throw it }
                bitmapOptions.inJustDecodeBounds = false
                val paint = Paints.defaultPaint
                val mimeType = bitmapOptions.outMimeType
                // Only these formats are checked for an EXIF orientation
                val exifOrientation = if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")) {
                    val exifReader = ExifReader(ExifInput(SourceStream(peekableSource.peek())))
                    val flipOrientation = exifReader.getTagValue("Orientation")?.let { tagValue ->
                        try {
                            tagValue.getIntValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // EXIF orientations 2, 4, 5 and 7 include a horizontal mirror. A tag that is
                    // missing or cannot be parsed counts as 1, which neither mirrors nor rotates.
                    val flipHorizontal = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationOrientation = exifReader.getTagValue("Orientation")?.let { tagValue ->
                        try {
                            tagValue.getIntValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Combined with the mirror flag above, 4 becomes mirror plus 180, 5 becomes
                    // mirror plus 270 and 7 becomes mirror plus 90, so each value from 1 to 8 maps
                    // to one mirror and rotation pair.
                    val rotation = when (rotationOrientation) {
                        3, 4 -> {
                            180
                        }
                        5, 8 -> {
                            270
                        }
                        6, 7 -> {
                            90
                        }
                        else -> {
                            0
                        }
                    }
                    ExifOrientation(rotation, flipHorizontal)
                } else {
                    ExifOrientation.NONE
                }
                val degrees = exifOrientation.degrees
                val isFlipped = exifOrientation.mirrored
                errorCapture.exception?.let { throw it }
                bitmapOptions.inMutable = false
                if (TransformationKeys.colorSpaceOf(sizeResolver) != null) {
                    bitmapOptions.inPreferredColorSpace = getOption(sizeResolver, TransformationKeys.colorSpaceKey) as ColorSpace?
                }
                bitmapOptions.inPremultiplied = getOption(sizeResolver, TransformationKeys.premultipliedKey) as Boolean
                var preferredConfig = getOption(sizeResolver, TransformationKeys.configKey) as Bitmap.Config?
                if ((isFlipped || degrees > 0) && (preferredConfig == null || isHardwareConfig(preferredConfig))) {
                    // A rotated or mirrored bitmap is redrawn through a software Canvas below, so
                    // a null or hardware config is replaced with ARGB_8888.
                    preferredConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only for JPEG, which carries no alpha, only when the option
                // asks for it, and only when the config is already ARGB_8888.
                if ((getOption(sizeResolver, TransformationKeys.rgb565Key) as Boolean) && preferredConfig == Bitmap.Config.ARGB_8888 && bitmapOptions.outMimeType == "image/jpeg") {
                    preferredConfig = Bitmap.Config.RGB_565
                }
                bitmapOptions.inPreferredConfig = preferredConfig
                // If the bounds pass reported an RGBA_F16 source, that config is kept unless
                // HARDWARE was requested.
                if (bitmapOptions.outConfig == Bitmap.Config.RGBA_F16 && preferredConfig != Bitmap.Config.HARDWARE) {
                    bitmapOptions.inPreferredConfig = Bitmap.Config.RGBA_F16
                }
                val originalWidth = bitmapOptions.outWidth
                val originalHeight = bitmapOptions.outHeight
                if (originalWidth > 0 && originalHeight > 0) {
                    // For 90 or 270 degrees, width and height are swapped so that sizing uses the
                    // image as it will appear after rotation. For example, a 3000x4000 source
                    // turned 90 degrees is sized as 4000x3000.
                    val widthBeforeRotationAndScaling = if (degrees != 90 && degrees != 270) originalWidth else originalHeight
                    val heightBeforeRotationAndScaling = if (degrees != 90 && degrees != 270) originalHeight else originalWidth
                    // Target width in the high 32 bits, target height in the low 32 bits
                    val encodeAndDecode = resolveSizeRange(widthBeforeRotationAndScaling, heightBeforeRotationAndScaling, sizeResolver.size, sizeResolver.scale, getOption(sizeResolver, ValueHolders.bufferPools) as Size2)
                    val rotated = (encodeAndDecode shr 32).toInt()
                    val rotatedPost = (encodeAndDecode and -1L).toInt()
                    // Each sample candidate is the highest power of two not above the
                    // source-to-target ratio on that side. For example, 4000/1000 = 4 gives 4 and
                    // 3000/1000 = 3 gives 2. FIT takes the larger value (4) so both sides fit, and
                    // FILL takes the smaller (2) so both sides still cover the target.
                    val encodeAndDecode2 = Integer.highestOneBit(widthBeforeRotationAndScaling / rotated)
                    val encodeAndDecode3 = Integer.highestOneBit(heightBeforeRotationAndScaling / rotatedPost)
                    val encodeAndDecode4 = when (sizeResolver.scale) {
                        Scale.FIT -> Math.max(encodeAndDecode2, encodeAndDecode3)
                        Scale.FILL -> Math.min(encodeAndDecode2, encodeAndDecode3)
                    }
                    // When the target is larger than the source, the integer ratio is 0 and
                    // highestOneBit(0) is 0, so the sample size is clamped to 1.
                    bitmapOptions.inSampleSize = if (encodeAndDecode4 >= 1) encodeAndDecode4 else 1
                    val samplePost = widthBeforeRotationAndScaling.toDouble() / bitmapOptions.inSampleSize
                    val samplePost2 = heightBeforeRotationAndScaling.toDouble() / bitmapOptions.inSampleSize
                    val size2 = getOption(sizeResolver, ValueHolders.bufferPools) as Size2
                    // Scale left after sampling, capped by any pixel limit in the size option. For
                    // example, 4000x3000 into 1000x1000 with FILL samples by 2 to 2000x1500, then
                    // scales by max(0.5, 0.667) = 0.667.
                    var calculateScale = when (sizeResolver.scale) {
                        Scale.FIT -> Math.min(rotated.toDouble() / samplePost, rotatedPost.toDouble() / samplePost2)
                        Scale.FILL -> Math.max(rotated.toDouble() / samplePost, rotatedPost.toDouble() / samplePost2)
                    }.let { scale ->
                        val pixels = if (size2.width is BufferPool) ((size2.width as BufferPool).pixels / samplePost) else Double.MAX_VALUE
                        if (scale > pixels) pixels else scale
                    }.let { scale ->
                        val pixels = if (size2.height is BufferPool) ((size2.height as BufferPool).pixels / samplePost2) else Double.MAX_VALUE
                        if (scale > pixels) pixels else scale
                    }
                    // With INEXACT precision the image is never enlarged, so any scale above 1 is
                    // reduced to 1.
                    if (sizeResolver.precision == Precision.INEXACT && calculateScale > 1.0) {
                        calculateScale = 1.0
                    }
                    // BitmapFactory scales by inTargetDensity / inDensity, so one of the two is
                    // pinned at Int.MAX_VALUE and the other is rounded from the scale. For
                    // example, 0.5 gives inDensity MAX and inTargetDensity about MAX/2, while 1.5
                    // gives inDensity about MAX/1.5 and inTargetDensity MAX.
                    if (calculateScale != 1.0) {
                        val scaledUp = calculateScale > 1.0
                        bitmapOptions.inScaled = true
                        if (scaledUp) {
                            bitmapOptions.inDensity = roundToDensity(2147483647.0 / calculateScale)
                            bitmapOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            bitmapOptions.inDensity = Int.MAX_VALUE
                            bitmapOptions.inTargetDensity = roundToDensity(2147483647.0 * calculateScale)
                        }
                    } else {
                        bitmapOptions.inScaled = false
                    }
                } else {
                    // Without positive bounds, no sampling or scaling can be derived, so the
                    // source is decoded at full size.
                    bitmapOptions.inSampleSize = 1
                    bitmapOptions.inScaled = false
                }
                // This last decode reads the source itself rather than a peek, and use closes it
                // afterward.
                var decodeStream: Bitmap? = peekableSource.use { source ->
                    BitmapFactory.decodeStream(SourceStream(source), null, bitmapOptions)
                }
                errorCapture.exception?.let { throw it }
                if (decodeStream != null) {
                    // This replaces the density left by the inDensity/inTargetDensity scaling with
                    // the display density, so BitmapDrawable draws the bitmap at its pixel size.
                    decodeStream.setDensity(sizeResolver.context.resources.displayMetrics.densityDpi)
                    if ((isFlipped || degrees > 0)) {
                        val matrix = Matrix()
                        val cw = decodeStream.width / 2f
                        val ch = decodeStream.height / 2f
                        if (isFlipped) {
                            // Mirroring is posted before rotation, both about the centre, so
                            // orientation 7 becomes a flip followed by a 90 degree turn.
                            matrix.postScale(-1f, 1f, cw, ch)
                        }
                        if (degrees > 0) {
                            matrix.postRotate(degrees.toFloat(), cw, ch)
                        }
                        val dstRect = RectF(0f, 0f, decodeStream.width.toFloat(), decodeStream.height.toFloat())
                        // mapRect shows where the transformed bounds land. For example, a 100x50
                        // bitmap turned 90 degrees about (50, 25) maps to left 25, top -25, so
                        // translating by (-25, 25) moves it back to the origin.
                        matrix.mapRect(dstRect)
                        if (dstRect.left != 0f || dstRect.top != 0f) {
                            matrix.postTranslate(-dstRect.left, -dstRect.top)
                        }
                        val rotatedBitmap = when {
                            // A 90 or 270 degree turn swaps the destination dimensions, and a
                            // missing config falls back to ARGB_8888.
                            degrees == 90 || degrees == 270 -> Bitmap.createBitmap(decodeStream.height, decodeStream.width, decodeStream.config ?: Bitmap.Config.ARGB_8888)
                            else -> Bitmap.createBitmap(decodeStream.width, decodeStream.height, decodeStream.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(rotatedBitmap).drawBitmap(decodeStream, matrix, paint)
                        // The decoded bitmap is recycled once it has been drawn, and only the
                        // transformed copy goes on.
                        decodeStream.recycle()
                        decodeStream = rotatedBitmap
                    }
                    // The flag is true when the image was sampled down or density-scaled rather
                    // than decoded at its source size.
                    return DrawResult(
                        BitmapDrawable(sizeResolver.context.resources, decodeStream).toImageResource(),
                        bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled
                    )
                }
                // Reached only when decodeStream returned null without a captured exception.
                failWith("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
            10 -> { payload as ProvidedValue }
            11 -> { (payload as ImageHolder).request.engine.run() }
            // Opens the file read-only and renders only page 0.
            12 -> {
                val pdfPayload = payload as PdfRequest
                val pfd = ParcelFileDescriptor.open(pdfPayload.file.path().toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
                val sizeResolver = pdfPayload.options
                val pw = (sizeResolver.size.width as? BufferPool)?.pixels
                val ph = (sizeResolver.size.height as? BufferPool)?.pixels
                // A requested width is used only when both sides of the size are pixel limits;
                // otherwise the page's own width is used.
                val requestedSize = if (pw != null && ph != null) pw to ph else null
                val context = sizeResolver.context
                // Two density-independent pixels, rounded. For example, density 3.0 gives (6.0 +
                // 0.5).toInt() = 6, so below the page is drawn 3 pixels larger on each side.
                val maskHelperRadius = (2f * context.resources.displayMetrics.density + 0.5f).toInt()
                val shadowPaint = Paint().apply {
                    // DST_IN keeps destination pixels only where the drawn bitmap has alpha,
                    // scaling them by that alpha.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    isAntiAlias = true
                }
                val maskPaint = Paint().apply {
                    // SRC_IN draws the source only over destination pixels that already have
                    // alpha.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    isAntiAlias = true
                }
                var pdfRenderer: PdfRenderer? = null
                var openPage: PdfRenderer.Page? = null
                val drawable: BitmapDrawable? = try {
                    pdfRenderer = PdfRenderer(pfd)
                    openPage = pdfRenderer.openPage(0)
                    val aspectRatio = openPage.width.toFloat() / openPage.height
                    val width = requestedSize?.first ?: openPage.width
                    // The first page is rendered at three times the requested width
                    val (intWidth, intHeight) = width * 3 to (width / aspectRatio).toInt() * 3
                    val bitmap = Bitmap.createBitmap(intWidth, intHeight, Bitmap.Config.ARGB_8888)
                    val pageBitmap = Bitmap.createBitmap(intWidth, intHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.BLACK)
                    openPage.render(pageBitmap, Rect(0, 0, intWidth, intHeight), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // Page and renderer are closed and set to null right after rendering, so on
                    // success the finally block skips them.
                    openPage.close()
                    openPage = null
                    pdfRenderer.close()
                    pdfRenderer = null
                    pfd.close()
                    val shadowPaintHalf = maskHelperRadius / 2
                    // Keep the black fill only where the page has content, then draw the page slightly enlarged over it
                    canvas.drawBitmap(pageBitmap, 0f, 0f, shadowPaint)
                    canvas.drawBitmap(pageBitmap, null, Rect(-shadowPaintHalf, -shadowPaintHalf, pageBitmap.width + shadowPaintHalf, pageBitmap.height + shadowPaintHalf), maskPaint)
                    BitmapDrawable(context.resources, bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    openPage?.close()
                    pdfRenderer?.close()
                    pfd.close()
                }
                // The result is always marked as transformed, because the page is rendered at a
                // derived size.
                drawable?.let { DrawResult(it.toImageResource(), true) }
            }
            13 -> { (payload as ActivityHost).reportFullyDrawn() }
            // Wraps the pair in a one-element list.
            14 -> { listOf(payload as Pair<*, *>) }
            // Kinds 15 to 22 each send their view model's Default event, in the same way that kind
            // 0 sends Reset.
            15 -> { (payload as WelcomeViewModel).onEvent(WelcomeEvent.Default) }
            16 -> { (payload as OnboardingGoalsViewModel).onEvent(OnboardingGoalsEvent.Default) }
            17 -> { (payload as OnboardingLevelViewModel).onEvent(OnboardingLevelEvent.Default) }
            18 -> { (payload as OnboardingReminderViewModel).onEvent(OnboardingReminderEvent.Default) }
            19 -> { (payload as LessonIntroViewModel).onEvent(LessonIntroEvent.Default) }
            20 -> { (payload as ProfileViewModel).onEvent(ProfileEvent.Default) }
            21 -> { (payload as OnboardingSocialLoginViewModel).onEvent(OnboardingSocialLoginEvent.Default) }
            22 -> { (payload as StreakViewModel).onEvent(StreakEvent.Default) }
            23 -> { (payload as DatabaseOpener).open(":memory:") }
            24 -> { (payload as Loader).load() }
            25 -> { FloatAnimation(payload as FloatSource, 0f) }
            26 -> { (payload as CacheHolder).flush() }
            27 -> { (payload as ExecutorHolder).executor().execute(ExecutorTask(payload, 15)) }
            28 -> { (payload as CursorAnchorInfoBuilder).buildCursorAnchorInfo() }
            else -> {
                // The last branch copies each header entry into the Bundle as a string pair, and a
                // key or value that is not a String throws ClassCastException.
                Bundle().also { newBundle ->
                    ((payload as RecaptchaClient).headerSource as HeaderSource).headers().forEach { (key, value) ->
                        newBundle.putString(key as String, value as String)
                    }
                }
            }
        }
    }
}
