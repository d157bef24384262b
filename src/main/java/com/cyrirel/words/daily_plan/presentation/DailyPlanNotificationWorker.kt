/*
 * A WorkManager worker that shows the daily plan notification through the injected controller each
 * time it runs.
 */
package com.cyrirel.words.daily_plan.presentation

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import db.DailyPlanNotificationController

class DailyPlanNotificationWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val dailyPlanNotificationController: DailyPlanNotificationController
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        dailyPlanNotificationController.showNotification()
        // Success is returned once the call completes, so a run that returns normally is never
        // retried.
        return Result.success()
    }
}
