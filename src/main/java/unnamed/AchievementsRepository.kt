package unnamed

/** The user's achievements, from the API (GET /v1/profiles/achievements). */
class AchievementsRepository(private val api: AchievementsApi) {

    /** The list with its completed and total counts; a failed call is the failure. */
    suspend fun getAchievements(): Result<Achievements2> = try {
        val model = api.fetchAchievementList()
        Result.success(Achievements2(ArrayList(model.achievements), model.completedAchievements, model.totalAchievements))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
