/*
 * Holds an e-book reading position as chapter and page counts. Each count is 0 when absent from
 * Firestore, and the class is also serializable with kotlinx.serialization.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Keep
@Serializable
class BookProgress {

    @JvmField
    @PropertyName("chapter")
    var chapter: Int = 0

    @JvmField
    @PropertyName("totalChapters")
    var totalChapters: Int = 0

    @JvmField
    @PropertyName("pageInChapter")
    var pageInChapter: Int = 0

    @JvmField
    @PropertyName("totalPagesInChapter")
    var totalPagesInChapter: Int = 0
}
