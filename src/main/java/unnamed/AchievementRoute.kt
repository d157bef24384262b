package unnamed

/** What the achievements list shows. */
enum class AchievementRoute { Loading, Content, Error }
