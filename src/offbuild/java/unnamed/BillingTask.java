/*
 * A Runnable whose run method branches on $r8$classId, which is fixed when the object is built;
 * the TaskSource constructor picks branch 2. Branch 0 checks the process through ActivityManager,
 * and branches 4 and 5 query the billing service and pass the results to
 * PurchaseReporter.logPurchases. Any id that is not listed starts StartupRunner at most once. Each
 * guarded branch is skipped while its helper class is in ErrorReporter.crashingClasses, and it
 * reports failures through ErrorReporter.report against that class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingTask implements Runnable {
    public final int $r8$classId;

    public BillingTask(TaskSource source) {
        this.$r8$classId = 2;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void flush() {
    }

    public BillingTask(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void run() {
        ArrayList purchases;
        ArrayList subscriptions;
        ArrayList history;
        // Ids 0, 4, 5 and any id not listed (7 upward or negative) do work; 1 only reads a static
        // field, and 2, 3 and 6 return at once.
        switch (this.$r8$classId) {
            case 0:
                // Skipped while the class is marked as crashing.
                if (ErrorReporter.crashingClasses.contains(ProcessErrorChecker.class)) {
                    return;
                }
                // Exception is caught before Throwable, so ordinary exceptions are dropped
                // silently and only errors reach ErrorReporter.report.
                try {
                    Object systemService = FacebookSdk.getApplicationContext().getSystemService("activity");
                    // If the system service is null, this getClass call throws
                    // NullPointerException, which the Exception handler swallows.
                    systemService.getClass();
                    ProcessErrorChecker.check((ActivityManager) systemService);
                    return;
                } catch (Exception ignored) {
                    return;
                } catch (Throwable throwable) {
                    ErrorReporter.report(ProcessErrorChecker.class, throwable);
                    return;
                }
            case 1:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
            case 3:
                return;
            case 4:
                Context context = FacebookSdk.getApplicationContext();
                // In-app purchases are queried first, and the purchase history is used only when
                // that list is empty.
                ArrayList inAppPurchases = BillingServiceHelper.getInAppPurchases(context, PurchaseReporter.billingService);
                if (inAppPurchases.isEmpty()) {
                    // Falls back to the purchase history when no purchases are found.
                    Object billingService = PurchaseReporter.billingService;
                    // While BillingServiceHelper is marked as crashing, history is null and that
                    // null is passed to logPurchases as it is.
                    if (ErrorReporter.crashingClasses.contains(BillingServiceHelper.class)) {
                        history = null;
                    } else {
                        try {
                            context.getClass();
                            // Starting from an empty list means a null billing service or a
                            // missing getPurchaseHistory method logs an empty list instead of
                            // null.
                            history = new ArrayList();
                            if (billingService != null) {
                                BillingServiceHelper helper = BillingServiceHelper.INSTANCE;
                                // The history query runs only when the service interface loads by
                                // name and declares getPurchaseHistory.
                                Class serviceClass = helper.loadClass(context, "com.android.vending.billing.IInAppBillingService");
                                if (serviceClass != null && helper.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    history = helper.filterPurchases(helper.queryPurchaseHistory(context, billingService));
                                }
                            }
                        } catch (Throwable throwable) {
                            ErrorReporter.report(BillingServiceHelper.class, throwable);
                            // Any failure in the lookup or the query gives null rather than a
                            // partly filled list.
                            history = null;
                        }
                    }
                    purchases = history;
                } else {
                    purchases = inAppPurchases;
                }
                // The third argument is false for in-app results here and in branch 5, and true
                // only for the subscription query.
                PurchaseReporter.logPurchases(context, purchases, false);
                return;
            case 5:
                Context appContext = FacebookSdk.getApplicationContext();
                // Branch 5 always logs in-app purchases first and subscriptions second, so it
                // makes two logPurchases calls and has no history fallback.
                PurchaseReporter.logPurchases(appContext, BillingServiceHelper.getInAppPurchases(appContext, PurchaseReporter.billingService), false);
                Object service = PurchaseReporter.billingService;
                if (ErrorReporter.crashingClasses.contains(BillingServiceHelper.class)) {
                    subscriptions = null;
                } else {
                    try {
                        appContext.getClass();
                        BillingServiceHelper helper = BillingServiceHelper.INSTANCE;
                        // Subscriptions are queried with the type "subs" and filtered the same way
                        // as the history in branch 4.
                        subscriptions = helper.filterPurchases(helper.queryPurchases(appContext, service, "subs"));
                    } catch (Throwable throwable) {
                        ErrorReporter.report(BillingServiceHelper.class, throwable);
                        subscriptions = null;
                    }
                }
                PurchaseReporter.logPurchases(appContext, subscriptions, true);
                return;
            case 6:
                return;
            default:
                if (ErrorReporter.crashingClasses.contains(StartupRunner.class)) {
                    return;
                }
                try {
                    // Runs the start only once.
                    AtomicBoolean started = StartupRunner.started;
                    if (started.get()) {
                        return;
                    }
                    // The flag is set before start runs, so if start throws, the error is reported
                    // and later runs still return early.
                    started.set(true);
                    StartupRunner.INSTANCE.start();
                    return;
                } catch (Throwable throwable) {
                    ErrorReporter.report(StartupRunner.class, throwable);
                    return;
                }
        }
    }
}
