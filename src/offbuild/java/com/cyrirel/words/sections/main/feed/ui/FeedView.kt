/*
 * Hosts a Compose feed inside a classic Android view. Callers set the content, the click callback
 * and the position callback, all held as Compose state, so each assignment recomposes Content. The
 * view draws only a Loaded effect that has at least one item. It passes that effect's timestamp
 * with the position listener, its extra data and a random key to FeedContent as composition
 * locals.
 */
package com.cyrirel.words.sections.main.feed.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import feeditem.FeedItem
import feeditem.LocalEffect
import feeditem.LocalFeedItem
import kotlin.random.Random
import l1.r_2
import va.LocalRandomKey

class FeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var content: ScreenEffect by mutableStateOf(ScreenEffect.Empty)
    /**
     * Callbacks are held in mutableStateOf, so a replaced lambda reaches FeedContent on the next
     * recomposition.
     */
    var onClickListener: (FeedItem) -> Unit by mutableStateOf({})
    // never-equal policy so that every assignment triggers recomposition
    var connectionStateChanged: Unit by mutableStateOf(Unit, neverEqualPolicy())
    var onGlobalPositionListener: (r_2, FeedItem) -> Unit by mutableStateOf({ _, _ -> })

    // a new random key each time the connection state changes
    private val randomKey = derivedStateOf {
        // Reading the property records it as a dependency, and the never-equal policy makes each
        // assignment count as a change, so Random.nextInt runs again.
        connectionStateChanged
        Random.nextInt()
    }

    @Composable
    override fun Content() {
        // Copied to a local because a delegated property cannot be smart cast to Loaded.
        val item = content
        if (item is ScreenEffect.Loaded) {
            if (item.items.isNotEmpty()) {
                val timestamp = item.timestamp
                CompositionLocalProvider(
                    values = *arrayOf(
                        LocalRandomKey provides randomKey,
                        LocalEffect.provides(timestamp to onGlobalPositionListener),
                        LocalFeedItem.provides(item.extra)
                    )
                ) {
                    FeedContent(
                        state = item,
                        onContentClicked = onClickListener
                    )
                }
            }
        }
    }

}
