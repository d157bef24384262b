package unnamed

/**
 * Информация для экрана смены тарифного плана.
 */
internal data class ChangePlanState(
    /**
     * Вариант экрана.
     */
    val variant: ChangePlanVariant,
    /**
     * Информация о текущем тарифном плане.
     */
    val currentPlanName: PlanName?,
    /**
     * Информация о новом тарифном плане.
     */
    val newPlanName: PlanName?,
    /**
     * Информация о текущем тарифном плане.
     */
    val currentBilledPeriod: BilledPeriod?,
    /**
     * Информация о текущем тарифном плане.
     */
    val currentPriceMonthly: String,
    /**
     * Информация о текущем тарифном плане.
     */
    val currentRegularPrice: String,

    /**
     * Информация о выбранном тарифном плане.
     */
    val newBilledPeriod: BilledPeriod?,
    /**
     * Информация о выбранном тарифном плане.
     */
    val newBilledPrice: String,
    /**
     * Информация о выбранном тарифном плане.
     */
    val newPriceMonthly: String,

    /**
     * Признак того, что у нового тарифного плана доступен пробный период.
     */
    val newHasTrial: Boolean,
    /**
     * Признак того, что у нового тарифного плана есть вводное предложение.
     */
    val newHasInitialOffer: Boolean,

    /**
     * Процент экономии.
     */
    val savePercent: Int?,

    /**
     * Информация о продлении.
     */
    val renewalInfo: RenewalInfo?,
) {

    /**
     * Only the variant is set: both plan names, both billed periods, savePercent and renewalInfo
     * are null, every price is an empty string, and the trial and initial offer flags are false.
     */
    constructor(variant: ChangePlanVariant) : this(
        variant, null, null, null, "", "", null, "", "", false, false, null, null
    )
}
