/*
 * Matcher whose behaviour is picked by kind: kind 1 delegates to a list of child matchers, kind 2
 * checks against one stored target, and kind 0 holds outcomes directly and uses the Matcher
 * defaults for matching. The unchecked casts in every method rely on content holding the type that
 * kind implies, which the constructors set together.
 */
package unnamed

// kind 0: plain list of outcomes, 1: list of matchers, 2: single target
@Suppress("UNCHECKED_CAST")
class CompositeMatcher : Matcher {
    /**
     * kind can be reassigned while content cannot, so a new kind must suit the existing content or
     * the casts below throw ClassCastException.
     */
    var kind: Int
    val content: Any

    constructor(kind: Int, items: List<*>) {
        this.kind = kind
        content = items
    }

    constructor(target: MatchTarget) {
        kind = 2
        content = target
    }

    constructor(vararg matchers: Matcher) : this(1, matchers.toList())

    override fun matches(target: MatchTarget): Boolean = when (kind) {
        0 -> super.matches(target)
        1 -> (content as List<Matcher>).any {
            it.matches(target)
        }
        else -> super.matches(target)
    }

    /**
     * For kind 2, ExactMatchOutcome is returned only when the target equals the stored one by
     * equals; otherwise the result is null.
     */
    override fun findMatch(target: MatchTarget): MatchOutcome? = when (kind) {
        0 -> super.findMatch(target)
        // Children are searched lazily in list order, so the first non-null outcome wins and later
        // children are never asked.
        1 -> (content as List<Matcher>).asSequence()
            .mapNotNull { it.findMatch(target) }
            .firstOrNull()
        else -> if (target == content) ExactMatchOutcome else null
    }

    override fun isEmpty(): Boolean = when (kind) {
        0 -> (content as List<*>).isEmpty()
        // A kind 1 composite counts as empty when every child is empty, which also holds for an
        // empty child list.
        1 -> (content as List<Matcher>).all { it.isEmpty() }
        else -> false
    }

    override fun iterator(): Iterator<MatchOutcome> = when (kind) {
        0 -> (content as List<MatchOutcome>).iterator()
        1 -> (content as List<Matcher>).asSequence().flatMap { it.asSequence() }.iterator()
        else -> emptyList<MatchOutcome>().iterator()
    }

    override fun toString(): String = when (kind) {
        0 -> (content as List<*>).toString()
        else -> super.toString()
    }
}
