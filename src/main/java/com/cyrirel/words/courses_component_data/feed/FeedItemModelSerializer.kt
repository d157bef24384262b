package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks a feed item's class by its [FeedItemModel.TYPE] key: a lesson under either cover kind; any
 * other or missing type decodes as [FeedItemModel.Unexpected]. The type values of the book and AI
 * tutor items are not in the code, so those items are not told apart here.
 */
internal object FeedItemModelSerializer : JsonContentPolymorphicSerializer<FeedItemModel>(FeedItemModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FeedItemModel> =
        when (element.jsonObject[FeedItemModel.TYPE]?.jsonPrimitive?.contentOrNull) {
            FeedItemModel.LESSON_COVER, FeedItemModel.BANNER_COVER -> LessonFeedItemModel.serializer()
            else -> FeedItemModel.Unexpected.serializer()
        }
}
