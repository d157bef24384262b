package com.cyrirel.words.courses_component_impl.data.remote.lessons

import unnamed.QuizCard

/**
 * The remote card that QuizModel's subclasses carry: the same card model the other lessons
 * version names QuizCard.
 */
typealias Card = QuizCard
