/*
 * Walks a group table upward from a group to its root. At each level it records the group key, its
 * object key when present, its source information and a summary value in a NodeCollector. It also
 * searches the table for the group holding a given ContextOwner. Each group record takes five ints
 * in groups, hence the index times 5.
 */
package unnamed

import java.util.ArrayList

internal fun GroupReader.collectNodes(): List<Any?> {
    // A closed or empty reader yields an empty list.
    if (!closed && groupsSize != 0) {
        val nodeCollector = NodeCollector(this)
        val startedGroups = groups
        var i = parent
        // The first summary is the current slot's offset from the parent group's data anchor; each
        // later level gets the anchor of the group just visited.
        var rootSummary: Any? = currentSlot - GroupLayout.dataAnchor(startedGroups, i)
        while (i >= 0) {
            val data = if (hasObjectKey(i)) objectKey(startedGroups, i) else ComposerSentinel.empty
            nodeCollector.collect(groupKey(i), data, table.sourceInformationOf(i), rootSummary)
            rootSummary = anchor(i)
            i = parentOf(i)
        }
        return nodeCollector.result
    }
    return emptyList()
}

internal fun GroupWriter.collectChildren(
    summary: Int?,
    group: Int,
    rootKey: Int?
): List<Any?> {
    if (!closed && size() != 0) {
        val nodeCollector = NodeCollector(this)
        // Without rootKey, the writer's cached parent is used, or the group's parent from groups
        // when the cache is negative.
        var currentKey = rootKey ?: run {
            val key = cachedParent
            if (key < 0) parentOf(groups, group) else key
        }
        var rootSummary: Any? = summary ?: run {
            val currentRootSummaryHeaderIndex = currentSlot - dataIndex(groups, address(group))
            val nodeValue = slotInfos?.get(group) as GroupSlotInfo?
            val summaryLocation = nodeValue?.offset ?: 0
            currentRootSummaryHeaderIndex + summaryLocation
        }
        var currentParentIndex = group
        var currentNodeIndex: Int
        // If the group's record lies inside groups, the group is collected first; otherwise the
        // walk starts from currentKey.
        if (address(group) * 5 < groups.size) {
            currentNodeIndex =
                groupKey(group)
        } else {
            val nextKey =
                if (currentKey >= 0) parentOf(groups, currentKey)
                else currentKey
            currentNodeIndex = groupKey(currentKey)
            currentParentIndex = currentKey
            currentKey = nextKey
        }

        while (currentParentIndex >= 0) {
            val groupAddress = address(currentParentIndex)
            nodeCollector.collect(
                currentNodeIndex,
                if (groups[groupAddress * 5 + 1] and 0x20000000 != 0) objectKey(
                    currentParentIndex
                ) else ComposerSentinel.empty,
                sourceInformationOf(currentParentIndex),
                rootSummary
            )
            rootSummary = anchor(currentParentIndex)

            // Advance parent index
            if (currentKey >= 0) {
                val nextKey = parentOf(groups, currentKey)
                currentNodeIndex =
                    groupKey(currentKey)
                currentParentIndex = currentKey
                currentKey = nextKey
            } else {
                currentParentIndex = currentKey
            }
        }

        return nodeCollector.result
    }
    return emptyList()
}

internal fun GroupWriter.collectAll(): List<Any?> {
    return collectChildren(null, parent, null)
}


internal fun GroupTable.findIndex(lambda: ContextOwner): Int? {
    // The reader is closed in finally, also when a match returns early or the search throws.
    val writer = openReader()
    try {
        return findIndexFrom(writer, lambda, 0, writer.groupsSize)
    } finally {
        writer.close()
    }
}

internal fun findIndexFrom(writer: GroupReader, lambda: ContextOwner, start: Int, end: Int): Int? {
    val groups = writer.groups
    var current = start
    while (current < end) {
        // This value is both the end of the group's child range and the next index visited, so
        // each step skips a whole subtree.
        val slotsEnd = groups[current * 5 + 3] + current
        if (writer.hasKey(current) && writer.groupKey(current) == 206 &&
            writer.objectKey(groups, current) == ComposerKeys.reference
        ) {
            val value = writer.slot(current, 0)
            val lambdaValue = ((value as? ContextHolder)?.ref as? ContextReference)?.owner
            if (lambdaValue == lambda) return current
        }
        // Children are searched only when containsMark is true; the first match in this order is
        // returned, or null if there is none.
        if (writer.containsMark(current)) {
            val result = findIndexFrom(writer, lambda, current + 1, slotsEnd)
            if (result != null) return result
        }
        current = slotsEnd
    }
    return null
}

internal fun GroupReader.collectAncestors(group: Int, rootIndex: Int?): ArrayList<Any?> {
    val result = NodeCollector(this)
    // Example: group 7 sits under 3, whose parent is -1. Group 7 is collected with rootIndex and
    // group 3 with anchor(7); then walkIndex becomes -1 and the loop stops.
    var summary: Any? = rootIndex
    var walkParent = anchor(group)
    var walkIndex = group
    var parentWalkIndex = parentOf(group)
    while (walkIndex >= 0) {
        val startedGroups = groups
        val value = ComposerSentinel.empty

        val data = if (hasObjectKey(walkIndex)) objectKey(
            startedGroups,
            walkIndex
        ) else value
        result.collect(groupKey(walkIndex), data, table.sourceInformationOf(walkIndex), summary)
        if (parentWalkIndex >= 0) {
            val nextParent = anchor(parentWalkIndex)
            val nextIndex = parentOf(parentWalkIndex)
            summary = walkParent
            walkParent = nextParent
            walkIndex = parentWalkIndex
            parentWalkIndex = nextIndex
        } else {
            walkIndex = parentWalkIndex
            summary = walkParent
        }
    }
    return result.result
}
