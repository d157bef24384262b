package com.cyrirel.words.courses_component_impl.data.remote.lessons

/**
 * What a QuizModel.HasQuizContent carries. Nothing reads any member of it.
 */
interface QuizContent
