package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * STAND-IN part of the Play Store's billing service (see billing.PlayStoreBilling): builds the
 * product details the store would list. ProductDetails is made only inside the library's package,
 * from the store's JSON, so this helper sits in that package. Every product is listed with one
 * offer and no price paid.
 */
public final class StoreProductDetails {
    private StoreProductDetails() {
    }

    /** The details of each product the query names. */
    public static List<ProductDetails> listed(QueryProductDetailsParams params) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object listed : params.zza()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) listed;
            String id = product.zza();
            String type = product.zzb();
            String offer = "subs".equals(type)
                    ? "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-" + id + "\",\"basePlanId\":\"base\",\"offerTags\":[],"
                    + "\"pricingPhases\":[{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.00\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]"
                    : "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.00\"}";
            try {
                details.add(new ProductDetails("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"" + id
                        + "\",\"name\":\"" + id + "\",\"description\":\"\"," + offer + "}"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return details;
    }

    /** The product type the purchases query asks for. */
    public static String typeOf(QueryPurchasesParams params) {
        return params.zza();
    }
}
