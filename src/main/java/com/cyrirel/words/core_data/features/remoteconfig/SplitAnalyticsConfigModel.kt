package com.cyrirel.words.core_data.features.remoteconfig

/**
 * Written from [ExitLessonConfigModel] (its `split_analytics`): the split-analytics block of a
 * remote config value. No line of the first commit names its fields and no caller reads a member.
 */
interface SplitAnalyticsConfigModel
