package com.cyrirel.words.payment_flow_component_impl.common.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the [RichTextModel] subtype of a rich-text part by its "type" field (text, image); any other or no type is
 * [RichTextModel.Unknown].
 */
object RichTextModelSerializer : JsonContentPolymorphicSerializer<RichTextModel>(RichTextModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RichTextModel> =
        when (element.jsonObject[RichTextModel.TYPE]?.jsonPrimitive?.content) {
            RichTextModel.TEXT -> RichTextModel.Text.serializer()
            RichTextModel.IMAGE -> RichTextModel.Image.serializer()
            else -> RichTextModel.Unknown.serializer()
        }
}
