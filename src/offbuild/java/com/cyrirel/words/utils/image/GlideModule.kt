/*
 * Configures Glide for this build without manifest module parsing and adds decoders that turn
 * ImageModel and file-descriptor data into Drawables.
 */
package com.cyrirel.words.utils.image

import imaging.ImageModel
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import glidemodule.BaseGlideModule
import decoding.FileDescriptorDrawableDecoder
import decoding.ImageDrawableDecoder
import decoding.ImageStreamDecoder
import java.io.InputStream

class GlideModule : BaseGlideModule() {

    /**
     * Returning false skips scanning AndroidManifest for legacy module declarations.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append adds the stream decoder after existing InputStream decoders, so built-in ones are
        // tried first; prepend places the file-descriptor decoder ahead of built-in ones, so it is
        // tried first.
        registry
            .register(ImageModel::class.java, Drawable::class.java, ImageDrawableDecoder())
            .append(InputStream::class.java, ImageModel::class.java, ImageStreamDecoder())
            .prepend(ParcelFileDescriptor::class.java, Drawable::class.java, FileDescriptorDrawableDecoder(context))
    }

}
