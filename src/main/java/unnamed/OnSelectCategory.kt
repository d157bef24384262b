/*
 * Course action that carries one recommended category chosen from the feed.
 */
package unnamed

data class OnSelectCategory(val feedCategory: RecommendedCategory): CourseAction
