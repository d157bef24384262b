package com.cyrirel.words.courses_component_impl.data.remote.learning

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import unnamed.LessonContent

/**
 * Decodes a step's learning content: a lesson with its steps ([LessonContent], the one kind that
 * carries "steps"), else [LearningContentModel.Unexpected], with the fields the reply carries.
 */
object LearningContentModelSerializer : JsonContentPolymorphicSerializer<LearningContentModel>(LearningContentModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<LearningContentModel> =
        if ("steps" in element.jsonObject) LessonContent.serializer() else LearningContentModel.Unexpected.serializer()
}
