package unnamed

/** Written from its users (Insight, and MiscUtils, which picks Lightning for the "lightning" icon type, else Fire). */
enum class InsightIcon { Lightning, Fire }
