/*
 * Glide module that registers the app's own image types with Glide's Registry. Its registration
 * method chains three registrations on the registry: CourseItem to Drawable through
 * CourseDrawableDecoder, InputStream to CourseItem through CourseStreamLoaderFactory, and
 * ParcelFileDescriptor to Drawable through ParcelFileDescriptorDrawableLoaderFactory, which is
 * built with the context.
 */
package com.cyrirel.words.core_presentation.utils.view.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import ie.a
import qe.CourseItem
import wa.CourseDrawableDecoder
import wa.CourseStreamLoaderFactory
import wa.ParcelFileDescriptorDrawableLoaderFactory
import java.io.InputStream

class GlideModule: a(){

    override fun c(): Boolean {
        return false
    }

    override fun a(context: Context, glide: Glide, registry: Registry) {
        // Each call in the chain returns a registry that the next call is made on, so all three
        // pairings are registered on the same registry.
        registry.s(CourseItem::class.java, Drawable::class.java, CourseDrawableDecoder())
            .a(InputStream::class.java, CourseItem::class.java, CourseStreamLoaderFactory())
            .o(
                ParcelFileDescriptor::class.java,
                Drawable::class.java,
                ParcelFileDescriptorDrawableLoaderFactory(context)
            )
    }
}
