package com.cyrirel.words.config.remote.subscription

import com.cyrirel.words.domain.remoteconfig.subscription.model.SubsConfigModel

/**
 * The subscription remote config as the domain `SubsConfigModel.toConfig` builds it: the raw value
 * string and the whole parsed model.
 */
data class SubsConfig(
    val value: String,
    val model: SubsConfigModel,
)
