package unnamed

import kotlinx.serialization.Serializable

/** The user's level in the progress tab (ProgressTabModel.yourLevel). Written from its one user, which reads no member of it. */
@Serializable
class YourLevelModel
