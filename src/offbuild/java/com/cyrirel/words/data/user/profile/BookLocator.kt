/*
 * Firestore-mapped reading position with nullable href, cfi and locator strings;
 * BookModel.toEntity drops the whole locator when href is null.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField

@Keep
class BookLocator {
    @PropertyName("href")
    @JvmField
    var href: String? = null

    @PropertyName("cfi")
    @JvmField
    var cfi: String? = null

    @PropertyName("locator")
    @JvmField
    var locator: String? = null
}
