/*
 * Finds the longest string from a fixed set that starts at a given position in the text. The
 * constructor inserts each non-empty, distinct string into a trie whose children stay sorted by
 * key. It then merges single-child chains into longer keys. Match walks that trie from the start
 * index, remembers the last terminal position, and returns either that end index or a ParseError.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

class PrefixTrieMatcher(
    items: Collection<String>,
    val valueResolver: RecaptchaContinuation,
    val name: String
) : TokenParser {
    val root = TrieNode()

    init {
        for (s in items) {
            if (s.isEmpty()) throw IllegalArgumentException("Found an empty string in $name")
            var currentNode = root
            for (char in s) {
                val charStr = char.toString()
                // Binary search keeps siblings sorted; a negative result encodes the insertion
                // point as -index - 1.
                val index = currentNode.children.binarySearch { compareValues(it.first, charStr) }
                currentNode = if (index < 0) {
                    val newNode = TrieNode()
                    currentNode.children.add(-index - 1, char.toString() to newNode)
                    newNode
                } else {
                    currentNode.children[index].second
                }
            }
            if (currentNode.terminal) throw IllegalArgumentException("The string '$s' was passed several times")
            currentNode.terminal = true
        }
        compress(root)
    }

    private fun compress(node: TrieNode) {
        // Children are compressed first, so merges cascade: for the single string abc, node b
        // keeps edge c, node a gets bc, and the root gets abc.
        node.children.forEach { compress(it.second) }
        val newChildren = mutableListOf<Pair<String, TrieNode>>()
        for ((key, child) in node.children) {
            // Terminal nodes are kept, because merging past them would lose the end of a match.
            if (!child.terminal && child.children.size == 1) {
                val grandChild = child.children.single()
                newChildren.add(key + grandChild.first to grandChild.second)
            } else {
                newChildren.add(key to child)
            }
        }
        node.children.run {
            clear()
            addAll(newChildren.sortedBy { it.first })
        }
    }

    override fun match(context: ParseState, sequence: CharSequence, element: Int): Any {
        var currentNode = root
        // Shared with the mismatch message, which reads the last reached position
        val position = Ref.IntRef()
        position.element = element
        var lastMatch: Int? = null

        while (position.element <= sequence.length) {
            // Recording before advancing keeps the longest match: with a and ab on input abx from
            // 0, lastMatch becomes 1 and then 2.
            if (currentNode.terminal) lastMatch = position.element
            var advanced = false
            for ((key, child) in currentNode.children) {
                if (StringsKt.b0(position.element, sequence, key, false)) {
                    currentNode = child
                    position.element += key.length
                    advanced = true
                    break
                }
            }
            if (!advanced) break
        }

        return if (lastMatch != null) {
            val item = sequence.subSequence(element, lastMatch).toString()
            valueResolver.check(context, item)?.let { value ->
                ParseError(element, ValueErrorMessage(value, item, valueResolver))
            } ?: lastMatch
        } else ParseError(element, NoMatchMessage(element, 1, this, sequence, position))
    }
}
