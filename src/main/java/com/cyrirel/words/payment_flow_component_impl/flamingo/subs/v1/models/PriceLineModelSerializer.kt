package com.cyrirel.words.payment_flow_component_impl.flamingo.subs.v1.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the [PriceLineModel] subtype of a price line by its "type" field (full, discount, per_type); any other or no
 * type is [PriceLineModel.Unknown]. Each subtype keeps its type as an ordinary field.
 */
object PriceLineModelSerializer : JsonContentPolymorphicSerializer<PriceLineModel>(PriceLineModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PriceLineModel> =
        when (element.jsonObject[PriceLineModel.TYPE]?.jsonPrimitive?.content) {
            PriceLineModel.FULL -> PriceLineModel.Full.serializer()
            PriceLineModel.DISCOUNT -> PriceLineModel.Discount.serializer()
            PriceLineModel.PER_TYPE -> PriceLineModel.PerType.serializer()
            else -> PriceLineModel.Unknown.serializer()
        }
}
