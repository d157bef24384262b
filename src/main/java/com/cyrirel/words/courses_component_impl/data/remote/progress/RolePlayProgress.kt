package com.cyrirel.words.courses_component_impl.data.remote.progress

import kotlinx.serialization.Serializable

/**
 * The role-play payload of a [ProgressRequest.RolePlay]. No line of the app names its fields, so
 * it declares none and goes out as an empty object.
 */
@Serializable
class RolePlayProgress
