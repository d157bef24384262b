/*
 * Models one price line as a sealed set of variants: full, discount, per-type and unknown. Each
 * variant carries its type string, and all but Unknown also carry a TextModel.
 */
package com.cyrirel.words.payment_flow_component_impl.flamingo.subs.v1.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import textmodel.TextModel

/**
 * Decoding and encoding of the whole hierarchy go through PriceLineModelSerializer instead of
 * default sealed-class handling.
 */
@Serializable(with = PriceLineModelSerializer::class)
@Keep
sealed interface PriceLineModel {
    val type: String
    companion object {
        const val TYPE = "type"
        const val TEXT = "text"
        const val FULL = "full"
        const val DISCOUNT = "discount"
        const val PER_TYPE = "per_type"
    }

    @Serializable
    data class Full(
        override val type: String,
        val text: TextModel,
    ) : PriceLineModel

    @Serializable
    data class Discount(
        override val type: String,
        val text: TextModel,
    ) : PriceLineModel

    @Serializable
    data class PerType(
        override val type: String,
        @SerialName(PER_TYPE)
        val perType: String,
        val text: TextModel,
    ) : PriceLineModel

    /**
     * Its type defaults to an empty string, so it can be built with no arguments.
     */
    @Serializable
    data class Unknown(
        override val type: String = "",
    ) : PriceLineModel
}
