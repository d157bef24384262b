package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A vector image as the app's icon builders make it: Compose's [ImageVector] (Java callers name ImageVector). */
typealias GraphicVector = ImageVector
