package com.cyrirel.words.courses_component_impl.data.remote.progress

import kotlinx.serialization.Serializable

/**
 * The community-game payload of a [ProgressRequest.CommunityGame]. No line of the app names its
 * fields, so it declares none and goes out as an empty object.
 */
@Serializable
class CommunityGameProgress
