/*
 * Immutable image-load settings: size, scaling, precision, an optional disk cache key, file
 * system, three cache policies and extras.
 */
package unnamed

import android.content.Context

internal data class ImageLoaderOptions(

    val context: Context,

    val size: Size,

    val scale: Scale,

    val precision: Precision,

    val diskCacheKey: String?,

    val fileSystem: FileSystem,

    val memoryCachePolicy: CachePolicy,

    val diskCachePolicy: CachePolicy,

    val networkCachePolicy: CachePolicy,

    val extras: Extras,
    )
