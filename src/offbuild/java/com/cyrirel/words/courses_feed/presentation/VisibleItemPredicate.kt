/*
 * Stateless predicate that keeps a ProfileData item only when its isVisible extension returns
 * true.
 */
package com.cyrirel.words.courses_feed.presentation

import profile.ProfileData
import profile.isVisible

internal object VisibleItemPredicate : Function1<ProfileData, Boolean> {
    override fun invoke(it: ProfileData): Boolean {
        return it.isVisible()
    }
}
