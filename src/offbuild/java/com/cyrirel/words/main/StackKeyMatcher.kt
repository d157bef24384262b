package com.cyrirel.words.main

import androidx.navigation3.runtime.NavKey
import screens.Screen

/**
 * Bottom navigation items are fetched afresh on every combined key pair.
 */
internal class StackKeyMatcher(private val activity: MainActivity) {

    // True when the first key is a tab screen and the second one is among the activity's bottom navigation items.
    operator fun invoke(firstKey: NavKey, secondKey: NavKey): Boolean {
        return firstKey is Screen.Tab && secondKey in MainActivity.getBottomNavItems(activity)
    }
}
