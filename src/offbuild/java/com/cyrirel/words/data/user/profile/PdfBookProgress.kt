/*
 * Firestore-mapped page position in a PDF; both counts default to 0 when the document leaves them
 * out.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField

@Keep
class PdfBookProgress {
    @PropertyName("page")
    @JvmField
    var page: Int = 0

    @PropertyName("totalPages")
    @JvmField
    var totalPages: Int = 0
}
