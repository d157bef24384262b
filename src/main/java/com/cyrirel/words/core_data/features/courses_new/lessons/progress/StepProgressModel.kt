/*
 * Holds one step's progress status, decoded with kotlinx.serialization from snake_case JSON keys.
 */
package com.cyrirel.words.core_data.features.courses_new.lessons.progress

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestamps stay raw strings and are null when their keys are absent.
 */
@Keep
@Serializable
data class StepProgressModel(
    val id: Long,
    val status: String,
    @SerialName("status_updated_at")
    val statusUpdatedAt: String? = null,
    @SerialName("status_created_at")
    val statusCreatedAt: String? = null
)
