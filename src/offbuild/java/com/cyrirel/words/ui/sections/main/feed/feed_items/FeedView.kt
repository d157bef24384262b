/*
 * A Compose-backed Android view that renders a loaded feed. Its inputs are Compose state
 * properties, so assigning them from view code triggers recomposition. When content is Loaded with
 * items, it provides composition locals (an image loader, a refresh key, the position listener
 * paired with the feed id, and the position), then draws the items and a footer whose opacity
 * follows scrolling. Any other content renders nothing, and assigning connectionStateChanged
 * changes the key exposed through LocalWidgetContentUpdate.
 */
package com.cyrirel.words.ui.sections.main.feed.feed_items

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.z_2
import com.cyrirel.words.utils.view.LocalWidgetContentUpdate
import feedcontent.FeedContent
import feedcontent.FeedItems
import feeditem.FeedItem
import g4.g_2
import g4.h_2
import i1.q_2
import kotlin.math.min
import kotlin.random.Random
import v.e0_2

internal class FeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AbstractComposeView(context, attrs, defStyle) {

    var content: FeedContent by mutableStateOf(FeedContent.Empty)

    /**
     * The no-op defaults let the view compose before any listener is set.
     */
    var onClickListener: (FeedItem) -> Unit by mutableStateOf({})
    /**
     * neverEqualPolicy makes every assignment count as a change, because Unit always equals Unit
     * and would otherwise be ignored.
     */
    var connectionStateChanged by mutableStateOf(Unit, neverEqualPolicy())
    var onGlobalPositionListener: (q_2, FeedItem) -> Unit by mutableStateOf({ _, _ -> })

    // Every write to connectionStateChanged yields a new random key.
    private val randomKey = derivedStateOf {
        // The value itself is discarded, but reading it makes derivedStateOf depend on
        // connectionStateChanged.
        connectionStateChanged.let {
            Random.nextInt()
        }
    }

    @Composable
    override fun Content() {
        val imageLoader = e4.a_2.a(z_2.g().current).b().e(true).b()
        // The property is copied to a local because a delegated property cannot be smart-cast to
        // Loaded.
        val content = content
        if (content is FeedContent.Loaded) {
            if (content.items.isNotEmpty()) {
                val id = content.id
                CompositionLocalProvider(
                    g_2.c(h_2.a(), imageLoader),
                    LocalWidgetContentUpdate
                        .provides(randomKey),
                    FeedItems.globalPosition.provides(Pair(id, onGlobalPositionListener)),
                    FeedItems.position.provides(content.position)
                ) {
                    // Keyed on content.key, so a new key discards the saved scroll and starts
                    // again from content.scrollOffset.
                    val scrollState = rememberSaveable(
                        content.key,
                        saver = e0_2.t_3.a()
                    ) { e0_2(content.scrollOffset) }
                    // Footer opacity, capped at 1.
                    val footerAlphaState = derivedStateOf {
                        // When j() is 0, opacity ramps with k(): k() of 50 gives 0.5 and k() of
                        // 250 is capped to 1. Any other j() gives full opacity.
                        if (scrollState.j() == 0) {
                            min(scrollState.k() / 100f, 1f)
                        } else {
                            1f
                        }
                    }
                    FeedItems.Items(
                        content.items,
                        scrollState,
                        onClickListener,
                        content.header
                    )
                    // Footer receives the State object rather than its value, so the
                    // scroll-dependent read happens inside Footer.
                    FeedItems.Footer(footerAlphaState)
                }
            }
        }
    }

}
