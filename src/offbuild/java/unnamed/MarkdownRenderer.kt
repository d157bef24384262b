/*
 * Turns a tree of style nodes into Compose UI. Inline nodes such as text, emphasis, bold,
 * strikethrough, links, breaks and code are appended to an AnnotatedString.Builder kept in the
 * holder's shared builder field. Each block node that renderNode lists first calls renderContent
 * to draw that pending text as one Text, then emits its own composables. renderRoot creates the
 * holder, renders the root, then flushes once more so trailing text appears. Link text carries a
 * "url" string annotation, which renderText resolves on tap using the last layout result and the
 * platform URI handler.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Recursively appends one node and its descendants to builder. Each styled node pushes a SpanStyle
 * and pops it by index in finally, so the builder's style stack stays balanced even if a child
 * throws. For example, an EmphasisNode holding a TextNode "hi" yields "hi" with an italic span
 * over offsets 0 to 2.
 */
fun appendNode(builder: AnnotatedString.Builder, node: StyleNode, config: TextConfig) {
    when (node) {
        is ParagraphNode -> {
            // Whatever StyleUtils.appendParagraph adds is placed before the paragraph's child
            // text.
            StyleUtils.appendParagraph(builder, node)
            appendChildren(builder = builder, node = node, config = config)
        }

        is TextNode -> {
            builder.append(node.literal)
            appendChildren(builder = builder, node = node, config = config)
        }

        is EmphasisNode -> {
            val index = builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
            try {
                appendChildren(builder = builder, node = node, config = config)
            } finally {
                builder.pop(index)
            }
        }

        is BlockNode -> {
            val index = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            try {
                appendChildren(builder = builder, node = node, config = config)
            } finally {
                builder.pop(index)
            }
        }

        is StrikethroughNode -> {
            val index = builder.pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
            try {
                appendChildren(builder = builder, node = node, config = config)
            } finally {
                builder.pop(index)
            }
        }

        is SoftBreakNode -> {
            builder.append("\n")
            appendChildren(builder = builder, node = node, config = config)
        }

        is HardBreakNode -> {
            StyleUtils.appendLineBreak(builder)
            appendChildren(builder = builder, node = node, config = config)
        }

        is CodeNode -> {
            // Code appends only its literal, with no span, and its children are not visited.
            builder.append(node.literal)
        }

        is LinkNode -> {
            val linkUrl: String = node.destination
            // A link gets both a color-and-underline style and a "url" annotation; the annotation
            // is pushed inside the style and popped first, so the two ranges nest and cover
            // exactly the link's child text.
            val styleIndex = builder.pushStyle(
                SpanStyle(
                    color = config.linkColor,
                    textDecoration = TextDecoration.Underline,
                )
            )
            try {
                // The "url" annotation is looked up when the text is tapped
                val annotationIndex = builder.pushStringAnnotation(tag = "url", annotation = linkUrl)
                try {
                    appendChildren(builder = builder, node = node, config = config)
                } finally {
                    builder.pop(annotationIndex)
                }
            } finally {
                builder.pop(styleIndex)
            }
        }

        else -> {
            // Node types not matched above contribute only their children's text.
            appendChildren(builder = builder, node = node, config = config)
        }
    }
}

/**
 * Walks the sibling chain from firstChild through next; a node with no children appends nothing.
 */
fun appendChildren(builder: AnnotatedString.Builder, node: StyleNode, config: TextConfig) {
    var child = node.firstChild
    while (child != null) {
        appendNode(builder, child, config)
        child = child.next
    }
}

@Composable
fun InputViewHolder.renderText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = config.color,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val uriHandler = LocalUriHandler.current
    val state = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    Text(
        text = text,
        modifier = modifier.pointerInput(text) {
            detectTapGestures { position ->
                val layout = state.value ?: return@detectTapGestures
                val offset = layout.getOffsetForPosition(position)
                // Passing the same start and end selects only annotations whose range covers the
                // tapped character; just the first is opened, and taps outside any link do
                // nothing.
                text.getStringAnnotations(tag = "url", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { uriHandler.openUri(it.item) }
            }
        },
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            state.value = it
        },
        style = style,
    )
}

/**
 * Renders a node; inline nodes are collected into the pending builder,
 * block nodes first flush the pending text.
 */
@Composable
fun InputViewHolder.renderNode(node: NodeHolder) {
    val current = node.value
    Logger3.debug()
    val handled: Boolean? = null
    if (handled == true) return

    // Each listed block type flushes pending inline text before drawing itself, so text that came
    // earlier stays above the block.
    when (current) {
        is QuoteNode -> {
            renderContent()
            renderQuote(node = current)
        }

        is ContainerNode -> {
            renderContent()
            renderChildren(node = current)
        }

        is SectionNode -> {
            renderContent()
            renderSection(node = current)
        }

        is ParagraphNode -> {
            renderContent()
            renderParagraph(node = current)
        }

        is LabelNode -> {
            renderContent()
            renderLabel(node = current)
        }

        is TextBlockNode -> {
            renderContent()
            renderTextBlock(node = current)
        }

        is ImageNode -> {
            renderContent()
            renderImage(node = current)
        }

        is HeadingNode -> {
            renderContent()
            renderHeading(node = current)
        }

        is ListItemNode -> {
            renderContent()
            renderListItem(node = current)
        }

        is TextNode, is EmphasisNode, is BlockNode, is StrikethroughNode,
        is LinkNode, is SoftBreakNode, is HardBreakNode, is CodeNode -> {
            // Inline nodes go into the shared builder, which is created on first use; they appear
            // only when a later block or renderContent flushes it.
            appendNode(
                builder = builder ?: AnnotatedString.Builder().also {
                    builder = it
                },
                node = current,
                config = config
            )
        }

        else -> {
            // Unlisted nodes render their children without flushing first, so inline text on
            // either side of them can join into one Text.
            renderChildren(node = current)
        }
    }
}

/**
 * Renders every child of [node].
 */
@Composable
fun InputViewHolder.renderChildren(node: StyleNode) {
    // Each child is wrapped in a new NodeHolder, because renderNode takes a holder rather than a
    // bare node.
    var child = node.firstChild
    while (child != null) {
        renderNode(NodeHolder(child))
        child = child.next
    }
}

@Composable
fun renderRoot(
    node: NodeHolder,
    config: TextConfig,
    onClick: () -> Unit = {},
) {
    val holder = InputViewHolder(config, onClick)
    holder.renderNode(node)
    // Final flush, so inline text that follows the last block is still drawn.
    holder.renderContent()
}

@Composable
fun InputViewHolder.renderParagraph(node: ParagraphNode) {
    // Unlike appendNode, this writes into the shared builder and routes children through
    // renderNode, so block children inside the paragraph still flush and draw on their own.
    val builder = builder ?: AnnotatedString.Builder().also {
        this.builder = it
    }
    StyleUtils.appendParagraph(builder, node)
    renderChildren(node = node)
}

@Composable
fun InputViewHolder.renderListItem(
    node: ListItemNode,
    modifier: Modifier = Modifier
) {
    // number starts at startNumber and rises after each content call. With startNumber 3 and
    // delimiter ".", successive items show "3. " and "4. ".
    var number = node.startNumber
    val suffix = node.delimiter
    renderContainer(
        node = node,
        modifier = modifier,
        content = { child ->
            Row {
                Text(
                    text = "$number$suffix ",
                    color = config.color,
                    style = config.textStyle
                )
                Column {
                    renderNode(NodeHolder(child))
                    // Flushing inside the Column keeps the child's inline text beside its marker
                    // instead of after the Row.
                    renderContent()
                }
            }
            number++
        }
    )
}

@Composable
fun InputViewHolder.renderHeading(node: HeadingNode, modifier: Modifier = Modifier) {
    renderContainer(
        node = node,
        modifier = modifier,
        content = { child ->
            Row {
                // Each item under this node gets a "• " marker, with no counter.
                Text(
                    text = "\u2022 ",
                    color = config.color,
                    style = config.textStyle
                )
                Column {
                    renderNode(NodeHolder(child))
                    renderContent()
                }
            }
        }
    )
}

@Composable
fun InputViewHolder.renderContainer(
    node: GroupNode,
    modifier: Modifier,
    content: @Composable (StyleNode) -> Unit,
) {
    val config = this.config
    // Containers whose parent is a ListNode get no start indent; all others are inset by 8dp.
    val tight = node.parent is ListNode
    Column(modifier = modifier.padding(start = if (tight) 0.dp else 8.dp)) {
        // With showLeadingLine set, an empty Text is drawn before the items.
        if (tight && config.listOptions.showLeadingLine) {
            renderText(
                text = AnnotatedString.Builder().toAnnotatedString(),
                style = config.textStyle
            )
        }

        // Items are walked one level down: nested lists recurse, an item's first other block goes
        // to content
        var item = node.firstChild
        // Only grandchildren are rendered. The direct children of node act as item wrappers and
        // never reach content themselves. Each item gets one marker; its later paragraphs follow
        // it without one.
        while (item != null) {
            // Only grandchildren of node are drawn; each direct child acts as an item wrapper.
            var child = item.firstChild
            var marked = false
            while (child != null) {
                when (child) {
                    is HeadingNode -> {
                        // Nested headings and list items recurse without setting marked, so a
                        // paragraph after them still receives the item's marker.
                        renderHeading(
                            node = child,
                            modifier = modifier
                        )
                    }

                    is ListItemNode -> {
                        renderListItem(
                            node = child,
                            modifier = modifier
                        )
                    }

                    else -> {
                        Spacer(modifier = Modifier.height(0.dp))
                        // Only the item's first other block goes through content and gets a
                        // marker; later blocks are rendered and flushed directly beneath it.
                        if (marked) {
                            renderNode(NodeHolder(child))
                            renderContent()
                        } else {
                            content(child)
                        }
                        marked = true
                    }
                }
                child = child.next
            }
            item = item.next
        }
    }
}

/**
 * Flushes the pending inline text, if any.
 */
@Composable
fun InputViewHolder.renderContent() {
    // If builder was null, an empty one is stored here, so after a call with nothing to draw the
    // field holds an empty builder rather than null.
    val node = builder ?: AnnotatedString.Builder().also {
        builder = it
    }
    val text = node.toAnnotatedString()
    // Only non-empty text is drawn and clears the builder. For example, after a TextNode "a" was
    // appended, this draws "a" and sets builder back to null.
    if (text.text.isNotEmpty()) {
        Logger3.debug()
        renderText(
            text = text,
            style = config.textStyle
        )
        builder = null
    }
}

@Composable
fun InputViewHolder.renderLabel(node: LabelNode, modifier: Modifier = Modifier) {
    // Draws the literal in monospace with an 8dp start inset, plus an 8dp bottom gap when the
    // parent is a ListNode.
    val config = this.config
    Box(
        modifier = Modifier.padding(
            start = 8.dp,
            bottom = if (node.parent is ListNode) 8.dp else 0.dp
        )
    ) {
        Text(
            text = node.literal,
            modifier = Modifier,
            color = config.color,
            style = config.textStyle.copy(fontFamily = FontFamily.Monospace)
        )
    }
}

@Composable
fun InputViewHolder.renderTextBlock(node: TextBlockNode, modifier: Modifier = Modifier) {
    // Same layout as renderLabel: a monospace literal, 8dp start inset, and an 8dp bottom gap
    // inside a ListNode.
    val config = this.config
    Box(
        modifier = Modifier.padding(
            start = 8.dp,
            bottom = if (node.parent is ListNode) 8.dp else 0.dp
        )
    ) {
        Text(
            text = node.literal,
            modifier = Modifier,
            color = config.color,
            style = config.textStyle.copy(fontFamily = FontFamily.Monospace)
        )
    }
}

@Composable
fun InputViewHolder.renderSection(node: SectionNode, modifier: Modifier = Modifier) {
    val config = this.config
    Box(modifier = Modifier) {
        // A local builder is used instead of the shared one, so the section's text is drawn at
        // once as its own Text and never merges with pending inline text.
        val builder = AnnotatedString.Builder()
        appendChildren(builder, node, config)
        renderText(
            text = builder.toAnnotatedString(),
            style = config.textStyle
        )
    }
}

@Composable
fun InputViewHolder.renderImage(node: ImageNode, modifier: Modifier = Modifier) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val destination = node.destination
            val config = this@renderImage.config
            // The image is drawn at a fixed 4:3 aspect ratio, and taps on it call the holder's
            // onClick.
            RemoteImage(
                url = destination,
                modifier = Modifier.aspectRatio(4f / 3f),
                onClick = onClick
            )
            // Child nodes form the caption
            if (node.firstChild != null) {
                // The caption is built in its own builder from the image's children and drawn with
                // the caption style and color, 10dp below the image.
                val builder = AnnotatedString.Builder()
                appendChildren(builder, node, config)
                val caption = builder.toAnnotatedString()
                Spacer(modifier = Modifier.height(10.dp))
                renderText(
                    text = caption,
                    style = config.captionStyle,
                    color = config.captionColor
                )
            }
        }
    }
}

@Composable
fun InputViewHolder.renderQuote(
    node: QuoteNode,
    modifier: Modifier = Modifier
) {
    val config = this.config
    Box(
        modifier = Modifier
            .drawBehind {
                // Draws a 4dp gray bar down the full height on the left; the 16dp start padding
                // keeps the quote text clear of it.
                drawRect(color = Color.Gray, size = Size(4.dp.toPx(), size.height))
            }
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
    ) {
        val builder = AnnotatedString.Builder()
        // The whole quote is italic. The pop() without an index closes the most recent style,
        // which is this italic span, because appendChildren pops everything it pushes.
        builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
        appendChildren(builder, node, config)
        builder.pop()
        renderText(
            text = builder.toAnnotatedString(),
            style = config.textStyle,
            modifier = Modifier
        )
    }
}
