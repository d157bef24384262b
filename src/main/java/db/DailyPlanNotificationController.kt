package db

/** Shows the daily plan's reminder; `DailyPlanNotificationWorker` calls it once a run. */
interface DailyPlanNotificationController {
    fun showNotification()
}
