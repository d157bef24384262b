package unnamed

/**
 * Written from its callers: the plan types the plan resolver returns (family annual/monthly, premium annual, six
 * months, three months, monthly: the six constants the cancel flow's switch maps).
 */
enum class SubscriptionPlan {
    FamilyAnnual,
    FamilyMonthly,
    PremiumAnnual,
    PremiumSixMonths,
    PremiumThreeMonths,
    PremiumMonthly,
}
