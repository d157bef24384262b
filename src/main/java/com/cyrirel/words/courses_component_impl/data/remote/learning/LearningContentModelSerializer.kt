package com.cyrirel.words.courses_component_impl.data.remote.learning

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Decodes a step's learning content. [LearningContentModel.Unexpected] is the only kind the model
 * declares, so every step decodes as it, with the fields the reply carries.
 */
object LearningContentModelSerializer : JsonContentPolymorphicSerializer<LearningContentModel>(LearningContentModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<LearningContentModel> =
        LearningContentModel.Unexpected.serializer()
}
