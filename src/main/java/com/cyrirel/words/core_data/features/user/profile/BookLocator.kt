/*
 * Holds an e-book reading position as three optional strings, each bound by @PropertyName to a
 * Firestore field of the same name.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField

@Keep
class BookLocator {

    @JvmField
    @PropertyName("cfi")
    var cfi: String? = null

    @JvmField
    @PropertyName("href")
    var href: String? = null

    @JvmField
    @PropertyName("locator")
    var locator: String? = null
}
