/*
 * Models a rich-text item as a closed set of variants, each keeping its type string, and leaves
 * encoding and decoding of the hierarchy to RichTextModelSerializer.
 */
package com.cyrirel.words.payment_flow_component_impl.common.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import richtext.ImageModel
import richtext.TextModel

@Serializable(with = RichTextModelSerializer::class)
@Keep
sealed interface RichTextModel {

    val type: String

    @Serializable
    data class Text(
        @SerialName(TYPE) override val type: String,
        @SerialName(MODEL) val model: TextModel,
    ) : RichTextModel

    @Serializable
    data class Image(
        @SerialName(TYPE) override val type: String,
        @SerialName(MODEL) val model: ImageModel,
    ) : RichTextModel

    /**
     * Holds only the type, with no model, and its default lets it be built without arguments.
     */
    @Serializable
    data class Unknown(
        @SerialName(TYPE) override val type: String = ""
    ) : RichTextModel

    /**
     * TYPE and MODEL are the serial names shared by the variants' fields.
     */
    companion object {
        const val TYPE = "type"
        const val MODEL = "model"
        const val TEXT = "text"
        const val IMAGE = "image"
    }
}
