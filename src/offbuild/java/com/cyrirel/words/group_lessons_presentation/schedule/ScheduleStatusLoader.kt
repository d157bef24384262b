/*
 * Delegates to the view model's loadCreditBalance and returns its Result of CreditBalance
 * unchanged.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import lessons.CreditBalance

internal class ScheduleStatusLoader(private val model: ScheduleViewModel) {

    suspend operator fun invoke(): Result<CreditBalance> {
        return model.loadCreditBalance()
    }

}
