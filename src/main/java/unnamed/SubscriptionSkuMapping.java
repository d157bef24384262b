/*
 * Holds a fixed lookup from subscription product identifiers to the identifier each one maps onto.
 * The monthly, three-month, six-month and annual individual plans all map to one annual
 * identifier. The three family plan identifiers map to one family annual identifier.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SubscriptionSkuMapping {

    /**
     * Built with mapOf, so the map is read-only. Neither target identifier appears as a key, so
     * looking up a target, or any unlisted identifier, returns null from get.
     */
    public static final Map SKU_MAP = MapsKt.mapOf(TuplesKt.to("dradator_monthly_12.99", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_monthly_intro_geo", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_premium_3months", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_3months", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_3months_39.99_offer50disc", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_6months_29.99", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_6months_geo_intro", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_annual_v1", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_year_69.99", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_annual_geo_intro", "dradator_andr_annual_39.99"),
            TuplesKt.to("dradator_family_premium_year_with_trial", "dradator.family.premium.year.59.99.v1"),
            TuplesKt.to("dradator_family_premium_year", "dradator.family.premium.year.59.99.v1"),
            TuplesKt.to("dradator_family_premium_monthly", "dradator.family.premium.year.59.99.v1"));
}
