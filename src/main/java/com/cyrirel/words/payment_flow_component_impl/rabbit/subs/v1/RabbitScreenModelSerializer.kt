package com.cyrirel.words.payment_flow_component_impl.rabbit.subs.v1

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the [RabbitScreenModel] subtype of a screen by its "type" field (info_v1, info_v2, payment_v1); any other or
 * no type is [RabbitScreenModel.Unknown].
 */
object RabbitScreenModelSerializer : JsonContentPolymorphicSerializer<RabbitScreenModel>(RabbitScreenModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RabbitScreenModel> =
        when (element.jsonObject[RabbitScreenModel.TYPE]?.jsonPrimitive?.content) {
            RabbitScreenModel.INFO_V1 -> RabbitScreenModel.InfoV1.serializer()
            RabbitScreenModel.INFO_V2 -> RabbitScreenModel.InfoV2.serializer()
            RabbitScreenModel.PAYMENT_V1 -> RabbitScreenModel.PaymentV1.serializer()
            else -> RabbitScreenModel.Unknown.serializer()
        }
}
