/*
 * Serializable configuration for one screen type, with localized button text.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Properties with null defaults may be missing from the input; type, title, points, showCancel and
 * buttonText have no default and must be present.
 */
@Serializable
public data class InfoV2(
   val type: String,
   val title: Caption,
   val image: ImageBlock? = null,
   val media: DateBlock? = null,
   val placeholderImage: PlaceholderImageConfig? = null,
   val points: List<PageListener>,
   val showCancel: Boolean,
   val cancelBlock: ButtonBlock? = null,
   val buttonText: Map<Locale, String>,
   val buttonTextAnimation: String? = null
) : ScreenConfig
