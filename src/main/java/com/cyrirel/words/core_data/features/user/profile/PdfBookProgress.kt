/*
 * Holds a PDF reading position as page and total page counts, both 0 when absent from Firestore.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField

@Keep
class PdfBookProgress {
    @JvmField
    @PropertyName("page")
    var page: Int = 0

    @JvmField
    @PropertyName("totalPages")
    var totalPages: Int = 0
}
