/*
 * Firestore-mapped chapter and page counters for a book, each defaulting to 0 when the document
 * omits it; BookModel copies them one-to-one into ReadingProgress.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField

@Keep
class BookProgress {
    @PropertyName("chapter")
    @JvmField
    var chapter: Int = 0

    @PropertyName("totalChapters")
    @JvmField
    var totalChapters: Int = 0

    @PropertyName("pageInChapter")
    @JvmField
    var pageInChapter: Int = 0

    @PropertyName("totalPagesInChapter")
    @JvmField
    var totalPagesInChapter: Int = 0
}
