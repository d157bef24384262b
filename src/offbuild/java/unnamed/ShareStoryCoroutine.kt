/*
 * Shares a rendered story image to Instagram or Facebook stories. Each function renders a bitmap
 * and saves it with saveBitmapToUri. It then builds that app's ADD_TO_STORY intent with the image
 * URI, the app id from resources, and one background color for both top and bottom. It grants the
 * target package read access to the URI and starts the intent only if some activity resolves it.
 * The share callback then reports the platform whenever a bitmap was produced, even if saving
 * returned null or no activity handled the intent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap

internal suspend fun shareStoryToInstagram(
    activity: Activity,
    background: Long,
    deepLink: String?,
    renderer: suspend () -> Bitmap?,
    share: (SharePlatform) -> Unit
) {
    val bitmap = renderer()
    // A null bitmap ends the call silently: nothing is saved and share is not invoked.
    if (bitmap != null) {
        saveBitmapToUri(activity, bitmap)?.let { uri ->
            val shareIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                type = "image/jpeg"
                putExtra(
                    "source_application",
                    activity.getString(R.string.facebook_app_id)
                )
                putExtra("interactive_asset_uri", uri)
                putExtra("top_background_color", formatHexColor(background))
                putExtra("bottom_background_color", formatHexColor(background))
                deepLink?.let { putExtra("content_url", it) }
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // An explicit grant to the Instagram package is added on top of the intent flag so
            // that app can read the content URI.
            activity.grantUriPermission(
                "com.instagram.android",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // Checking resolution first keeps startActivityForResult from throwing
            // ActivityNotFoundException when no handler is installed.
            if (activity.packageManager.resolveActivity(shareIntent, 0) != null) {
                activity.startActivityForResult(shareIntent, 0)
            }
        }
        share(SharePlatform.INSTAGRAM)
    }
}

internal suspend fun shareStoryToFacebook(
    activity: Activity,
    background: Long,
    deepLink: String?,
    renderer: suspend () -> Bitmap?,
    share: (SharePlatform) -> Unit
) {
    val bitmap = renderer()
    if (bitmap != null) {
        saveBitmapToUri(activity, bitmap)?.let { uri ->
            val shareIntent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
                putExtra(
                    "com.facebook.platform.extra.APPLICATION_ID",
                    activity.getString(R.string.facebook_app_id)
                )
                putExtra("interactive_asset_uri", uri)
                type = "image/jpeg"
                putExtra("top_background_color", formatHexColor(background))
                putExtra("bottom_background_color", formatHexColor(background))
                deepLink?.let { putExtra("content_url", it) }
            }

            // This intent sets no flags, so read access for the Facebook package comes only from
            // this explicit grant.
            activity.grantUriPermission(
                "com.facebook.katana",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            if (activity.packageManager.resolveActivity(shareIntent, 0) != null) {
                activity.startActivityForResult(shareIntent, 0)
            }
        }
        share(SharePlatform.FACEBOOK)
    }
}
