package unnamed

import java.io.File
import java.io.IOException

/**
 * Defaults walk top-down with no callbacks; only the one-argument constructor switches to
 * bottom-up.
 */
class FileTreeWalk(
    val start: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: ((File) -> Boolean)? = null,
    val onLeave: ((File) -> Unit)? = null,
    val onFail: ((File, IOException) -> Unit)? = null,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {
    /** Walks the tree bottom-up with no callbacks and no depth limit. */
    constructor(start: File) : this(start, FileWalkDirection.BOTTOM_UP)

    /** Returns an iterator walking through files. */
    override fun iterator(): Iterator<File> = FileTreeWalkIterator(this)
}
