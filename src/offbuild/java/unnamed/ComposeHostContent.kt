/*
 * Builds a host's composable root in two phases. First, host.prepare runs once in a coroutine and
 * decides readiness. Then the content source is loaded once and its result is rendered, with a
 * placeholder shown until then.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.channelFlow

/**
 * Root content of a [ComposeHost]: provides the host's composition locals and shows the
 * loaded content once the host is ready, or a placeholder until then.
 */
internal fun hostContent(context: Context, host: ComposeHost): @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalHostContext provides context,
        LocalHostServices provides host.services,
        LocalHostArguments provides (host.arguments.value ?: Bundle.EMPTY),
        LocalHostConfiguration provides host.configuration.value,
    ) {
        // Created once and shared: it is passed to prepare and later read by HostedContent,
        // starting at ContentSize(0L).
        val contentSize = remember { mutableStateOf(ContentSize(0L)) }
        // produceState launches prepare once on entering composition, and ready stays false until
        // it returns its Boolean.
        val ready by produceState(initialValue = false) {
            value = host.prepare(context, contentSize)
        }
        if (ready) {
            // Remembered so the flow, and its single loadContent call, are built once rather than
            // on each recomposition.
            val contentFlow = remember {
                val source = host.contentSource
                val services = host.services
                channelFlow<(@Composable () -> Unit)?> {
                    send(source.loadContent(context, services))
                }
            }
            // A load result of null also leaves the placeholder showing.
            val content by contentFlow.collectAsState(initial = null)
            // Placeholder until the loaded content has been emitted
            content?.let { HostedContent(contentSize.value, it) } ?: ContentPlaceholder()
        } else {
            ContentPlaceholder()
        }
        // Runs after every successful composition of this block, ready or not, so
        // onContentComposed can be called many times.
        SideEffect { host.onContentComposed() }
    }
}
