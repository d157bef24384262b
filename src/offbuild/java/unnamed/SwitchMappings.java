/*
 * Fills two int tables when the class loads, sized by the number of PayOption and SubscriptionPlan
 * constants. Slot i holds case number i+1, and any slot that is not written stays 0.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // each entry reads the constant first so a missing one is skipped
        int[] payOptionMapping = new int[PayOption.values().length];
        // Only NoSuchFieldError is caught here, so writing slot 1 below needs PayOption to have at
        // least two constants.
        try {
            PayOption option = PayOption.PAY_LESS;
            payOptionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PayOption option = PayOption.PAY_LESS;
            payOptionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The table is assigned only after all of its slots are written.
        $EnumSwitchMapping$0 = payOptionMapping;
        // Example: planMapping[3] ends up as 4. Writing slot 5 needs SubscriptionPlan to have at
        // least six constants, or class initialization fails.
        int[] planMapping = new int[SubscriptionPlan.values().length];
        try {
            SubscriptionPlan plan = SubscriptionPlan.PremiumMonthly;
            planMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.PremiumMonthly;
            planMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.PremiumMonthly;
            planMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.PremiumMonthly;
            planMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.PremiumMonthly;
            planMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.PremiumMonthly;
            planMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = planMapping;
    }
}
