/*
 * Turns paywall, checkout, purchase and sign-up moments into named analytics events whose
 * parameters are flat maps of string values, and sends each event to every tracker in the
 * dispatcher's list. Each method builds its key/value pairs, attaches a category of "revenue",
 * "revenue_v2" or "general", then calls the trackers one by one, so a tracker that throws an
 * Exception does not stop the rest. Where a configuration id is taken, null becomes "local", and
 * optional values that are absent become "none". Static helpers take the RevenueTracker as their
 * first argument and fill in trailing parameters from a bit mask. Only trackPurchased uses the
 * billing repository, and only after its event has gone out.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class RevenueTracker {
    /**
     * Holds the tracker list. Every method reads its trackers field at call time and casts it to
     * List<AnalyticsTracker>.
     */
    public final AnalyticsDispatcher trackers;
    /**
     * Used only by trackPurchased, to register the purchased product and its price.
     */
    public final BillingRepository repository;

    public RevenueTracker(AnalyticsDispatcher analyticsDispatcher, BillingRepository billingRepository) {
            this.trackers = analyticsDispatcher;
            this.repository = billingRepository;
    }

    // Bits of defaultsMask select the default values of the trailing parameters.
    public static void trackPaywallClosed$default(RevenueTracker revenueTracker, String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, boolean isLocal, Integer screenOrder, String screenType, Long timeOnScreen, PurchaseSource source, String giftType, String giftName, int defaultsMask) {
        // Bit n of defaultsMask matches parameter n counting placement as 0, so 0x80 is
        // screenOrder and 0x1000 is giftName. For example, mask 0x1880 sets screenOrder to null
        // and both gift fields to "none", while the passed screenType, timeOnScreen and source are
        // kept. Bits 0x01 to 0x40 are never read, so the first seven values are used exactly as
        // passed.
        if ((defaultsMask & 0x80) != 0) {
            screenOrder = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            screenType = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            timeOnScreen = null;
        }
        if ((defaultsMask & 0x400) != 0) {
            source = null;
        }
        if ((defaultsMask & 0x800) != 0) {
            giftType = "none";
        }
        if ((defaultsMask & 0x1000) != 0) {
            giftName = "none";
        }
        // Unlike the other mask helpers, this one builds and sends the event itself rather than
        // delegating. Its thirteen keys are the eleven paywall-viewed keys plus time_on_screen and
        // how.
        Pair pairArr[] = new Pair[13];
        pairArr[0] = TuplesKt.to("placement", placement);
        pairArr[1] = TuplesKt.to("screen_id", screenId);
        // A null configuration id is reported as "local". Every method here that takes a
        // configuration id applies the same rule.
        pairArr[2] = TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId);
        pairArr[3] = TuplesKt.to("product_category", MiscUtils.getLearningModeName(productInfo));
        pairArr[4] = TuplesKt.to("product_type", productType);
        pairArr[5] = TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount));
        pairArr[6] = TuplesKt.to("is_local", String.valueOf(isLocal));
        // A null screenOrder or timeOnScreen is sent as "none". Otherwise the number is sent as
        // decimal text, e.g. a screenOrder of 3 gives "3".
        pairArr[7] = TuplesKt.to("screen_order", screenOrder != null ? String.valueOf(screenOrder.intValue()) : "none");
        pairArr[8] = TuplesKt.to("screen_type", screenType == null ? "none" : screenType);
        pairArr[9] = TuplesKt.to("time_on_screen", timeOnScreen != null ? String.valueOf(timeOnScreen.longValue()) : "none");
        // The how key carries the source's analyticsName(), or "none" when no source is given.
        pairArr[10] = TuplesKt.to("how", source != null ? source.analyticsName() : "none");
        pairArr[11] = TuplesKt.to("gift_type", giftType);
        pairArr[12] = TuplesKt.to("gift_name", giftName);
        // MapUtils.mapOf builds the map from the pairs, and the category value is attached through
        // EventMaps.withEntry.
        Map params = MapUtils.mapOf(pairArr);
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        // Each tracker gets the same map in list order. An Exception from one tracker is caught,
        // so later trackers still receive the event. An empty list means nothing is sent.
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) revenueTracker.trackers.trackers) {
            try {
                tracker.track("revenue_paywall_closed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * No mask is taken here. screenOrder and screenType are passed as null, which the instance
     * method sends as "none".
     */
    public static void trackPaywallReturnClicked$default(RevenueTracker revenueTracker, String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, boolean isLocal, PurchaseSource source) {
        revenueTracker.trackPaywallReturnClicked(placement, screenId, configurationId, productInfo, productType, paywallsViewedCount, isLocal, null, null, source);
    }

    // Bits of defaultsMask select the default values of screenOrder and screenType.
    public static void trackPaywallViewed$default(RevenueTracker revenueTracker, String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, Integer screenOrder, String screenType, boolean isLocal, int defaultsMask) {
        // In this signature screenOrder is parameter 6 and screenType is parameter 7, counting
        // from placement, hence bits 0x40 and 0x80. For example, mask 0xC0 sends both as "none".
        // Gift type and gift name are always passed as "none".
        revenueTracker.trackPaywallViewed(placement, screenId, configurationId, productInfo, productType, paywallsViewedCount, (defaultsMask & 0x40) != 0 ? null : screenOrder, (defaultsMask & 0x80) != 0 ? null : screenType, isLocal, "none", "none");
    }

    // Bits of defaultsMask select the default values of screenOrder and screenType.
    public static void trackPrePaymentPaywallViewed$default(RevenueTracker revenueTracker, String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, Integer screenOrder, String screenType, boolean isLocal, int defaultsMask) {
        // Uses the same mask layout as the paywall-viewed helper. Only the target method differs,
        // and with it the event name and the "revenue_v2" category.
        revenueTracker.trackPrePaymentPaywallViewed(placement, screenId, configurationId, productInfo, productType, paywallsViewedCount, (defaultsMask & 0x40) != 0 ? null : screenOrder, (defaultsMask & 0x80) != 0 ? null : screenType, isLocal, "none", "none");
    }

    /**
     * Sends revenue_purchase_confirmation_screen_closed under "revenue_v2", carrying the product
     * id, billing periods and offer flags. Booleans go out as the strings "true" or "false" via
     * String.valueOf.
     */
    public final void trackPurchaseConfirmationClosed(String productId, String placement, String screenId, String configurationId, ProductInfo skuProduct, String productType, int paywallsViewedCount, List<String> billingPeriods, boolean isTrial, boolean isIntroOffer, boolean isDiscount, boolean isLocal) {
        // The list of billing periods becomes a single string value through
        // MiscUtils.joinWithComma. The twelve keys are the same ones that trackCheckoutStarted and
        // trackPurchased send.
        Map params = MapUtils.mapOf(TuplesKt.to("product_id", productId), TuplesKt.to("placement", placement), TuplesKt.to("screen_id", screenId), TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId), TuplesKt.to("product_category", MiscUtils.getLearningModeName(skuProduct)), TuplesKt.to("product_type", productType), TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)), TuplesKt.to("subscription_billing_periods", MiscUtils.joinWithComma(billingPeriods)), TuplesKt.to("is_trial", String.valueOf(isTrial)), TuplesKt.to("is_intro_offer", String.valueOf(isIntroOffer)), TuplesKt.to("is_discount", String.valueOf(isDiscount)), TuplesKt.to("is_local", String.valueOf(isLocal)));
        Map eventParams = EventMaps.withEntry("category", "revenue_v2", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_purchase_confirmation_screen_closed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Reports a swipe on a paywall element of one of two recognised kinds. The element_type key
     * records the kind and the index.
     */
    public final void trackPaywallElementSwiped(String placement, String screenId, String configurationId, ProductInfo skuProduct, String productType, int paywallsViewedCount, boolean isLocal, SwipeElement swipeElement) {
        String str;
        String configId = configurationId;
        if (configurationId == null) {
            configId = "local";
        }
        String category = MiscUtils.getLearningModeName(skuProduct);
        // element_type is produced by CommonUtils.prefixed from the element's index and a
        // kind-specific prefix: "testimonials-" or "value-prop-".
        if (swipeElement instanceof TestimonialsElement) {
            str = CommonUtils.prefixed(((TestimonialsElement) swipeElement).index, "testimonials-");
        } else if (swipeElement instanceof ValuePropElement) {
            str = CommonUtils.prefixed(((ValuePropElement) swipeElement).index, "value-prop-");
        } else {
            // Any other element type, including a null swipeElement (for which instanceof is
            // false), goes to ErrorReporter.unexpected(), and the method returns without sending
            // an event.
            ErrorReporter.unexpected();
            return;
        }
        Map params = MapUtils.mapOf(TuplesKt.to("placement", placement), TuplesKt.to("screen_id", screenId), TuplesKt.to("configuration_id", configId), TuplesKt.to("product_category", category), TuplesKt.to("product_type", productType), TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)), TuplesKt.to("is_local", String.valueOf(isLocal)), TuplesKt.to("element_type", str));
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_paywall_element_swiped", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Sends revenue_email_popup_clicked with button as its only parameter besides the category.
     */
    public final void trackEmailPopupClicked(String button) {
        Map params = CommonUtils.singletonMap("button", button);
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_email_popup_clicked", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * The screen id, the product type "subs" and the product category taken from
     * SubscriptionProduct.INSTANCE are fixed, so callers supply only the placement, the
     * configuration id and the local flag. Unlike the paywall events, no paywalls_viewed_count is
     * sent.
     */
    public final void trackExitPopUpClosed(String placement, String configurationId, boolean isLocal) {
        String category = MiscUtils.getLearningModeName(SubscriptionProduct.INSTANCE);
        Pair pairArr[] = new Pair[6];
        pairArr[0] = TuplesKt.to("placement", placement);
        pairArr[1] = TuplesKt.to("screen_id", "andr_flamingo_subs_v1");
        pairArr[2] = TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId);
        pairArr[3] = TuplesKt.to("product_category", category);
        pairArr[4] = TuplesKt.to("product_type", "subs");
        pairArr[5] = TuplesKt.to("is_local", String.valueOf(isLocal));
        Map params = MapUtils.mapOf(pairArr);
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_exit_pop_up_closed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * A null screenType, screenOrder or source is sent as "none", so the event always carries all
     * ten keys. screenType is defaulted by reassigning the parameter, and the other two are
     * defaulted inline.
     */
    public final void trackPaywallReturnClicked(String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, boolean isLocal, Integer screenOrder, String screenType, PurchaseSource source) {
        if (screenType == null) {
            screenType = "none";
        }
        Map params = MapUtils.mapOf(TuplesKt.to("placement", placement), TuplesKt.to("screen_id", screenId), TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId), TuplesKt.to("product_category", MiscUtils.getLearningModeName(productInfo)), TuplesKt.to("product_type", productType), TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)), TuplesKt.to("is_local", String.valueOf(isLocal)), TuplesKt.to("screen_order", screenOrder != null ? String.valueOf(screenOrder.intValue()) : "none"), TuplesKt.to("screen_type", screenType), TuplesKt.to("how", source != null ? source.analyticsName() : "none"));
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_paywall_return_clicked", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Builds the eleven-key paywall event under "revenue". giftType and giftName are not defaulted
     * here and are sent as given; the mask helper is the caller that passes "none".
     */
    public final void trackPaywallViewed(String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, Integer screenOrder, String screenType, boolean isLocal, String giftType, String giftName) {
        Pair pairArr[] = new Pair[11];
        pairArr[0] = TuplesKt.to("placement", placement);
        pairArr[1] = TuplesKt.to("screen_id", screenId);
        pairArr[2] = TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId);
        pairArr[3] = TuplesKt.to("product_category", MiscUtils.getLearningModeName(productInfo));
        pairArr[4] = TuplesKt.to("product_type", productType);
        pairArr[5] = TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount));
        pairArr[6] = TuplesKt.to("is_local", String.valueOf(isLocal));
        pairArr[7] = TuplesKt.to("screen_order", screenOrder != null ? String.valueOf(screenOrder.intValue()) : "none");
        pairArr[8] = TuplesKt.to("screen_type", screenType == null ? "none" : screenType);
        pairArr[9] = TuplesKt.to("gift_type", giftType);
        pairArr[10] = TuplesKt.to("gift_name", giftName);
        Map params = MapUtils.mapOf(pairArr);
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_paywall_viewed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Sends the same keys with the same null handling as trackPaywallViewed, but as
     * revenue_pre_payment_paywall_viewed under "revenue_v2".
     */
    public final void trackPrePaymentPaywallViewed(String placement, String screenId, String configurationId, ProductInfo productInfo, String productType, int paywallsViewedCount, Integer screenOrder, String screenType, boolean isLocal, String giftType, String giftName) {
        Pair pairArr[] = new Pair[11];
        pairArr[0] = TuplesKt.to("placement", placement);
        pairArr[1] = TuplesKt.to("screen_id", screenId);
        pairArr[2] = TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId);
        pairArr[3] = TuplesKt.to("product_category", MiscUtils.getLearningModeName(productInfo));
        pairArr[4] = TuplesKt.to("product_type", productType);
        pairArr[5] = TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount));
        pairArr[6] = TuplesKt.to("is_local", String.valueOf(isLocal));
        pairArr[7] = TuplesKt.to("screen_order", screenOrder != null ? String.valueOf(screenOrder.intValue()) : "none");
        pairArr[8] = TuplesKt.to("screen_type", screenType == null ? "none" : screenType);
        pairArr[9] = TuplesKt.to("gift_type", giftType);
        pairArr[10] = TuplesKt.to("gift_name", giftName);
        Map params = MapUtils.mapOf(pairArr);
        Map eventParams = EventMaps.withEntry("category", "revenue_v2", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_pre_payment_paywall_viewed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Reports a failed purchase from a numeric error code, which it turns into a readable label
     * followed by the raw code.
     */
    public final void trackPurchaseFailed(String productId, String placement, String screenId, String configurationId, ProductInfo skuProduct, String productType, int paywallsViewedCount, List<String> billingPeriods, boolean isTrial, boolean isIntroOffer, boolean isDiscount, int errorCode, boolean isLocal) {
        // Applies the null-to-"local" rule once, up front, so the pair array can use
        // configurationId directly.
        configurationId = configurationId != null ? configurationId : "local";

        String errorDescription;
        // Only codes -2, -1, 2 to 8 and 12 have labels. Every other value, including 0, 1 and 9 to
        // 11, falls through to "unknown_error".
        switch (errorCode) {
            case -2:
                errorDescription = "feature_not_supported";
                break;
            case -1:
                errorDescription = "service_disconnected";
                break;
            case 2:
                errorDescription = "service_unavailable";
                break;
            case 3:
                errorDescription = "billing_unavailable";
                break;
            case 4:
                errorDescription = "item_unavailable";
                break;
            case 5:
                errorDescription = "developer_error";
                break;
            case 6:
                errorDescription = "fatal_error";
                break;
            case 7:
                errorDescription = "item_already_owned";
                break;
            case 8:
                errorDescription = "item_not_owned";
                break;
            case 12:
                errorDescription = "network_error";
                break;
            default:
                errorDescription = "unknown_error";
        }

        // The raw code is always appended. For example, 7 gives "item_already_owned, code: 7" and
        // 42 gives "unknown_error, code: 42", so codes without a label can still be told apart.
        String fullErrorDescription = errorDescription + ", code: " + errorCode;

        // Uses the twelve keys of the checkout and purchase events plus error_description,
        // thirteen keys in all.
        Pair[] pairArr = new Pair[]{
                TuplesKt.to("product_id", productId),
                TuplesKt.to("placement", placement),
                TuplesKt.to("screen_id", screenId),
                TuplesKt.to("configuration_id", configurationId),
                TuplesKt.to("product_category", MiscUtils.getLearningModeName(skuProduct)),
                TuplesKt.to("product_type", productType),
                TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)),
                TuplesKt.to("subscription_billing_periods", MiscUtils.joinWithComma(billingPeriods)),
                TuplesKt.to("is_trial", String.valueOf(isTrial)),
                TuplesKt.to("is_intro_offer", String.valueOf(isIntroOffer)),
                TuplesKt.to("is_discount", String.valueOf(isDiscount)),
                TuplesKt.to("error_description", fullErrorDescription),
                TuplesKt.to("is_local", String.valueOf(isLocal))
        };

        Map params = MapUtils.mapOf(pairArr);
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_purchase_failed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }


    /**
     * Sends the same revenue_purchase_failed event under the same "revenue" category as
     * trackPurchaseFailed. Here, though, error_description is taken from the caller as it stands,
     * with no label lookup and no code suffix.
     */
    public final void trackPurchaseFailedWithDescription(String productId, String placement, String screenId, String configurationId, ProductInfo skuProduct, String productType, int paywallsViewedCount, List<String> billingPeriods, boolean isTrial, boolean isIntroOffer, boolean isDiscount, String errorDescription, boolean isLocal) {
        if (configurationId == null) {
            configurationId = "local";
        }
        Map params = MapUtils.mapOf(TuplesKt.to("product_id", productId), TuplesKt.to("placement", placement), TuplesKt.to("screen_id", screenId), TuplesKt.to("configuration_id", configurationId), TuplesKt.to("product_category", MiscUtils.getLearningModeName(skuProduct)), TuplesKt.to("product_type", productType), TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)), TuplesKt.to("subscription_billing_periods", MiscUtils.joinWithComma(billingPeriods)), TuplesKt.to("is_trial", String.valueOf(isTrial)), TuplesKt.to("is_intro_offer", String.valueOf(isIntroOffer)), TuplesKt.to("is_discount", String.valueOf(isDiscount)), TuplesKt.to("error_description", errorDescription), TuplesKt.to("is_local", String.valueOf(isLocal)));
        Map eventParams = EventMaps.withEntry("category", "revenue", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_purchase_failed", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Sends revenue_purchased under "revenue_v2", then registers the purchase with the repository.
     * It returns whatever registerPurchase returns for the given continuation.
     */
    public final Object trackPurchased(String productId, String placement, String screenId, String configurationId, ProductInfo skuProduct, String productType, int paywallsViewedCount, List<String> billingPeriods, boolean isTrial, boolean isIntroOffer, boolean isDiscount, boolean isLocal, double price, ContinuationHandle continuation) {
        Map params = MapUtils.mapOf(TuplesKt.to("product_id", productId), TuplesKt.to("placement", placement), TuplesKt.to("screen_id", screenId), TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId), TuplesKt.to("product_category", MiscUtils.getLearningModeName(skuProduct)), TuplesKt.to("product_type", productType), TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)), TuplesKt.to("subscription_billing_periods", MiscUtils.joinWithComma(billingPeriods)), TuplesKt.to("is_trial", String.valueOf(isTrial)), TuplesKt.to("is_intro_offer", String.valueOf(isIntroOffer)), TuplesKt.to("is_discount", String.valueOf(isDiscount)), TuplesKt.to("is_local", String.valueOf(isLocal)));
        Map eventParams = EventMaps.withEntry("category", "revenue_v2", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_purchased", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
        // Reached after every tracker has been called, because tracker Exceptions are caught
        // inside the loop. price goes only to the repository and is not one of the analytics
        // parameters.
        return repository.registerPurchase(productId, price, continuation);
    }

    /**
     * place is always "popup_anon" and the category is "general". This is the only event in this
     * class outside the revenue categories.
     */
    public final void trackSignedUp(String way) {
        Map params = MapUtils.mapOf(TuplesKt.to("place", "popup_anon"), TuplesKt.to("way", way));
        Map eventParams = EventMaps.withEntry("category", "general", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("gen_signed_up", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

    /**
     * Sends revenue_started_checkout under "revenue_v2", with parameters identical to those of the
     * purchased and confirmation-closed events.
     */
    public final void trackCheckoutStarted(String productId, String placement, String screenId, String configurationId, ProductInfo skuProduct, String productType, int paywallsViewedCount, List<String> billingPeriods, boolean isTrial, boolean isIntroOffer, boolean isDiscount, boolean isLocal) {
        Map params = MapUtils.mapOf(TuplesKt.to("product_id", productId), TuplesKt.to("placement", placement), TuplesKt.to("screen_id", screenId), TuplesKt.to("configuration_id", configurationId == null ? "local" : configurationId), TuplesKt.to("product_category", MiscUtils.getLearningModeName(skuProduct)), TuplesKt.to("product_type", productType), TuplesKt.to("paywalls_viewed_count", String.valueOf(paywallsViewedCount)), TuplesKt.to("subscription_billing_periods", MiscUtils.joinWithComma(billingPeriods)), TuplesKt.to("is_trial", String.valueOf(isTrial)), TuplesKt.to("is_intro_offer", String.valueOf(isIntroOffer)), TuplesKt.to("is_discount", String.valueOf(isDiscount)), TuplesKt.to("is_local", String.valueOf(isLocal)));
        Map eventParams = EventMaps.withEntry("category", "revenue_v2", params);
        for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers.trackers) {
            try {
                tracker.track("revenue_started_checkout", eventParams);
            } catch (Exception e) {
                tracker.getName();
                LogTree.log(new Object[0]);
            }
        }
    }

}
