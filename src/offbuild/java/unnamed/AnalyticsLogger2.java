/*
 * Turns paywall and purchase problems into analytics events and sends each event to every sink
 * registered on the dispatcher. Each public method builds a String map, prepends category=tech,
 * then loops over hub.listeners calling logEvent with a fixed event name. An exception from one
 * sink is caught inside the loop, so the sinks after it still get the event. Two payload shapes
 * appear: a short place/cause/description map sent as andr_tech_warning or andr_tech_error, mostly
 * after handing the Throwable to the ErrorReporter, and a wide fixed-key map sent as
 * andr_paywall_tech_warning or andr_paywall_tech_error, with smaller subsets for the open-attempt
 * and shown events. The wide-payload methods take placement, feature and source either from a
 * KeyedConfig or from a slug resolved through SkuDefaults. Apart from the two injected
 * collaborators no state is kept, so the methods can be called in any order.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/// Purchases-related
public final class AnalyticsLogger2 {
    /**
     * Dispatcher whose listeners collection is read afresh on every call, so sinks it holds at
     * that moment are the ones that receive the event.
     */
    public final AnalyticsDispatcher hub;
    /**
     * Error reporter that gets the Throwable, or a synthetic RuntimeException, before the
     * short-payload events are sent; the wide-payload methods never use it.
     */
    public final ErrorReporter logger;

    /**
     * Both collaborators are stored as given; a null hub fails at the first loop over
     * hub.listeners, and a null logger fails only in methods that report to it.
     */
    public AnalyticsLogger2(AnalyticsDispatcher hub, ErrorReporter logger) {
        this.hub = hub;
        this.logger = logger;

    }
    /**
     * Reports the auth error, then sends a warning with place paywall_auth. error must be non-null
     * because getMessage is called on it; a null message is concatenated as the text "null".
     */
    public void logAuthFailed (String method, Throwable error) {
        // Reporting happens before the sink loop, so a sink failure cannot stop the error from
        // reaching the reporter.
        logger.recordException(error);

        // cause comes from AppHelpers.errorCodeOf, while description keeps the free-text method
        // name and message; e.g. method "google" and message "timeout" give "Auth failed |
        // method=google | error=timeout".
        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_auth"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description", "Auth failed | method=" + method + " | error=" + error.getMessage())
        );

        // Добавляем category=tech к параметрам
        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            // The try sits inside the loop so each sink is guarded separately; with three sinks
            // and the second throwing, the third still gets the event.
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Unlike the other short-payload methods, this one writes a text line to the reporter instead
     * of recording the exception, and the same text is reused as the event description.
     */
    public void logConfigUseCaseError(String source, Throwable error, boolean shouldFallback) {
        // shouldFallback is rendered with String concatenation, so it appears as "true" or
        // "false".
        logger.log("paywallConfigUseCase error | source=" + source + " | shouldFallback=" + shouldFallback + " | error=" + error.getMessage());
        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_config"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description", "paywallConfigUseCase error | source=" + source + " | shouldFallback=" + shouldFallback + " | error=" + error.getMessage())
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Sends andr_tech_error rather than a warning, with place paywall_screen; the description is
     * built through MapBuilder.concatWithFlag and AnalyticsUtils.appendAll from source, fromCache,
     * screen and the error message.
     */
    public void logFallbackScreenFailed(String source, boolean fromCache, String screen, Throwable error) {
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_screen"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description", AnalyticsUtils.appendAll(MapBuilder.concatWithFlag("Fallback screen failed | source=", source, " | fromCache=", " | screen=", fromCache), screen, " | error=", error.getMessage()))
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * The cause is the fixed value fallback_used rather than a code derived from the error, so all
     * fallback recoveries group under one cause while the error text stays in description.
     */
    public void logFallbackRecovery(String source, Throwable error) {
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_screen"),
                new Pair("cause", "fallback_used"),
                new Pair("description", "Fallback recovery triggered | source=" + source + " | error=" + error.getMessage())
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Short-payload warning for follow-up failures; all six context values are written into
     * description, not into separate keys, so null Strings show as "null" and booleans as "true"
     * or "false".
     */
    public void logFollowUpFailed(
            String type,
            String slug,
            String configId,
            String source,
            boolean fromCache,
            boolean fallback,
            Throwable error
    ) {
        // The reporter gets the Throwable itself, not the description built below.
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_followup"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description",
                        "Follow-up failed | type=" + type +
                                " | slug=" + slug +
                                " | configId=" + configId +
                                " | source=" + source +
                                " | fromCache=" + fromCache +
                                " | fallback=" + fallback +
                                " | error=" + error.getMessage()
                )
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Two errors are involved: only currentError is recorded and drives cause, while originalError
     * contributes just its message to description.
     */
    public void logLocalConfigFallbackFailed(String slug, String configId, Throwable originalError, Throwable currentError) {
        // originalError is never recorded here, so a caller that wants it in the reporter must
        // record it separately.
        logger.recordException(currentError);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_config"),
                new Pair("cause", AppHelpers.errorCodeOf(currentError)),
                new Pair("description", AnalyticsUtils.appendAll(StringConcat.builderOf("Local config fallback failed | slug=", slug, " | configId=", configId, " | original="), originalError.getMessage(), " | current=", currentError.getMessage()))
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }

    /**
     * Wide-payload warning for a config load; slug, config id, screen type and variant are empty
     * strings, and latency_ms is the only method here that carries a value. ms must be non-null
     * because longValue is called on it.
     */
    public void logConfigLoadWarning(KeyedConfig key, Long ms, Throwable error) {
        String placement = AppHelpers.withAndroidPrefix(key.getKey());
        String feature = key.getKey();
        // Kotlin's simpleName is null for classes without one, such as anonymous classes, which is
        // why the next line substitutes Unknown.
        String sourceName = Reflection.getOrCreateKotlinClass(key.getClass()).getSimpleName();
        if (sourceName == null) sourceName = "Unknown";

        // First-attempt marker; logConfigFallbackError uses 2 for the same key.
        String attemptNumber = String.valueOf(1);

        // Each wide-payload map lists the same fifteen keys, so downstream consumers see a fixed
        // schema; absent values are sent as empty strings instead of leaving keys out.
        Map<String, String> params = MapUtils.mapOf(
                new Pair("paywall_slug", ""),
                new Pair("config_id", ""),
                new Pair("screen_type", ""),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", sourceName),
                new Pair("place", "paywall_config"),
                new Pair("from_cache", "false"),
                new Pair("fallback_triggered", "false"),
                new Pair("attempt_number", attemptNumber),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", String.valueOf(ms.longValue()))
        );
        // The prefixed map is what all sinks receive; the map from mapOf is not sent on its own.
        Map<String, String> finalParams = MapBuilder.prepend("category", "tech", params);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_warning", finalParams);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Error-level wide payload for a failed fallback screen: fallback_triggered is fixed to true
     * and from_cache mirrors the flag, e.g. fromCache true gives "true".
     */
    public void logScreenFallbackError(String slug, String screenType, KeyedConfig key, boolean fromCache, Throwable error) {
        String placement = AppHelpers.withAndroidPrefix(key.getKey());
        String feature = key.getKey();
        String sourceName = Reflection.getOrCreateKotlinClass(key.getClass()).getSimpleName();
        if (sourceName == null) sourceName = "Unknown";

        // Always 1 here; the error event does not count retries.
        String attemptNumber = String.valueOf(1);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", slug),
                new Pair("config_id", ""),
                new Pair("screen_type", screenType),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", sourceName),
                new Pair("place", "paywall_screen"),
                new Pair("from_cache", String.valueOf(fromCache)),
                new Pair("fallback_triggered", "true"),
                new Pair("attempt_number", attemptNumber),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", "")
        );
        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Warning-level counterpart to logScreenFallbackError with no slug, screen type or cache flag
     * available, so those go out as empty strings and from_cache as "false".
     */
    public void logScreenFallbackWarning(KeyedConfig key, Throwable error) {
        String placement = AppHelpers.withAndroidPrefix(key.getKey());
        String feature = key.getKey();
        String sourceName = Reflection.getOrCreateKotlinClass(key.getClass()).getSimpleName();
        if (sourceName == null) sourceName = "Unknown";

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", ""),
                new Pair("config_id", ""),
                new Pair("screen_type", ""),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", sourceName),
                new Pair("place", "paywall_screen"),
                new Pair("from_cache", "false"),
                new Pair("fallback_triggered", "true"),
                new Pair("attempt_number", "1"),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", "")
        );
        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Wide-payload warning for follow-up problems that takes the placement as given instead of
     * deriving it from a KeyedConfig, and uses type as source.
     */
    public void logFollowUpWarning(
            String type,
            String slug,
            String configId,
            String placement,
            FollowUpSource followUp,
            String variant,
            boolean fromCache,
            Throwable error
    ) {
        // A null configId becomes an empty string so the key is always present with a String
        // value.
        String safeConfigId = (configId != null) ? configId : "";

        // SkuDefaults.fromSlug may return null for a slug it does not know; that case leads to an
        // empty screen_type below.
        PaywallScreen screen = SkuDefaults.fromSlug(slug);
        // screen_type is the Kotlin simple class name of the resolved screen, not the slug itself.
        String screenType = (screen != null) ? Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName() : null;
        if (screenType == null) screenType = "";

        // A FollowUpSource with a non-null key wins; otherwise the feature falls back to the
        // prefixed placement.
        String feature = (followUp != null) ? followUp.key : null;
        // This fallback also covers a FollowUpSource whose key field is null.
        if (feature == null) feature = AppHelpers.withPaywallPlacementPrefix(placement);

        String safeVariant = (variant != null) ? variant : "";

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", slug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", screenType),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", safeVariant),
                new Pair("source", type),
                new Pair("place", "paywall_followup"),
                new Pair("from_cache", String.valueOf(fromCache)),
                new Pair("fallback_triggered", "false"),
                new Pair("attempt_number", "1"),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", "")
        );
        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Error-level wide payload for a config fallback; it combines both derivations: screen type
     * from the slug, and placement, feature and source from the KeyedConfig.
     */
    public void logConfigFallbackError(String slug, String configId, KeyedConfig key, Throwable error) {
        String safeConfigId = (configId != null) ? configId : "";

        PaywallScreen screen = SkuDefaults.fromSlug(slug);
        String screenType = (screen != null) ? Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName() : null;
        if (screenType == null) screenType = "";

        String placement = AppHelpers.withAndroidPrefix(key.getKey());
        String feature = key.getKey();
        String sourceName = Reflection.getOrCreateKotlinClass(key.getClass()).getSimpleName();
        if (sourceName == null) sourceName = "Unknown";

        // Reported as the second attempt, since this path follows a failed first load.
        String attemptNumber = String.valueOf(2);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", slug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", screenType),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", sourceName),
                new Pair("place", "paywall_config"),
                new Pair("from_cache", "false"),
                new Pair("fallback_triggered", "true"),
                new Pair("attempt_number", attemptNumber),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", "")
        );
        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Sends a reduced four-key map as andr_paywall_open_attempt before any outcome is known; it
     * has no error fields and no reporter call.
     */
    public void logOpenAttempt(KeyedConfig key) {
        String placement = AppHelpers.withAndroidPrefix(key.getKey());
        String feature = key.getKey();
        String sourceName = Reflection.getOrCreateKotlinClass(key.getClass()).getSimpleName();
        if (sourceName == null) sourceName = "Unknown";

        Map<String, String> params = MapUtils.mapOf(
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("source", sourceName),
                new Pair("place", "paywall_config")
        );
        Map<String, String> finalParams = MapBuilder.prepend("category", "tech", params);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_open_attempt", finalParams);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Billing failures have no Throwable, so cause_class is the fixed value billing and cause_code
     * is the raw result code as text, e.g. 3 becomes "3"; cause_message stays empty.
     */
    public void logBillingError(int purchaseResultCode, String screenSlug, String configId, String placement) {
        String safeConfigId = (configId != null) ? configId : "";

        PaywallScreen screen = SkuDefaults.fromSlug(screenSlug);
        // Unlike the follow-up and config-fallback methods, an unresolved slug falls back to the
        // slug itself here rather than to an empty string.
        String displayName = (screen != null) ? Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName() : null;
        if (displayName == null) displayName = screenSlug;

        // Feature is derived from the passed placement, while placement itself is sent unchanged.
        String feature = AppHelpers.withPaywallPlacementPrefix(placement);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", screenSlug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", displayName),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", screenSlug),
                new Pair("place", "paywall_purchase"),
                new Pair("from_cache", ""),
                new Pair("fallback_triggered", ""),
                new Pair("attempt_number", "1"),
                new Pair("cause_class", "billing"),
                new Pair("cause_code", String.valueOf(purchaseResultCode)),
                new Pair("cause_message", ""),
                new Pair("latency_ms", "")
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Same payload layout as logBillingError, but the cause fields are derived from the Throwable
     * and its message is passed through Redactor.redact.
     */
    public void logPurchaseError(String screenSlug, String configId, String placement, Throwable error) {
        String safeConfigId = (configId != null) ? configId : "";

        PaywallScreen screen = SkuDefaults.fromSlug(screenSlug);
        String displayName = (screen != null) ? Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName() : null;
        if (displayName == null) displayName = screenSlug;

        String feature = AppHelpers.withPaywallPlacementPrefix(placement);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", screenSlug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", displayName),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", screenSlug),
                new Pair("place", "paywall_purchase"),
                new Pair("from_cache", ""),
                new Pair("fallback_triggered", ""),
                new Pair("attempt_number", "1"),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", "")
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        // Рассылка
        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Matches logPurchaseError except that place is paywall_screen instead of paywall_purchase,
     * which separates screen failures from purchase failures in the same event name.
     */
    public void logScreenError(String screenSlug, String configId, String placement, Throwable error) {
        String safeConfigId = (configId != null) ? configId : "";

        PaywallScreen screen = SkuDefaults.fromSlug(screenSlug);
        String displayName = (screen != null) ? Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName() : null;
        if (displayName == null) displayName = screenSlug;

        String feature = AppHelpers.withPaywallPlacementPrefix(placement);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", screenSlug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", displayName),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", screenSlug),
                new Pair("place", "paywall_screen"),      // ВОТ ЭТО ГЛАВНОЕ ОТЛИЧИЕ
                new Pair("from_cache", ""),
                new Pair("fallback_triggered", ""),
                new Pair("attempt_number", "1"),
                new Pair("cause_class", AppHelpers.errorCategoryOf(error)),
                new Pair("cause_code", AppHelpers.errorNameOf(error)),
                new Pair("cause_message", Redactor.redact(error.getMessage())),
                new Pair("latency_ms", "")
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_error", params); // Ошибка, а не просто Warning
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Success-side counterpart of logScreenError: the first eight keys are built the same way, and
     * the cause, cache, fallback and latency keys are left out.
     */
    public void logPaywallShown(String screenSlug, String configId, String placement) {
        String safeConfigId = (configId != null) ? configId : "";

        PaywallScreen screen = SkuDefaults.fromSlug(screenSlug);
        String displayName = (screen != null) ? Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName() : null;
        if (displayName == null) displayName = screenSlug;

        String feature = AppHelpers.withPaywallPlacementPrefix(placement);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", screenSlug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", displayName),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", screenSlug),
                new Pair("place", "paywall_screen")
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_shown", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Error for a slug that the caller could not map to a screen; screen_type is empty and the
     * cause fields are fixed, e.g. slug "promo" gives the message "Slug=promo not mapped to
     * SupportedScreen".
     */
    public void logUnmappedSlug(String screenSlug, String configId, KeyedConfig key) {
        String safeConfigId = (configId != null) ? configId : "";

        String placement = AppHelpers.withAndroidPrefix(key.getKey());
        String feature = key.getKey();
        String sourceName = Reflection.getOrCreateKotlinClass(key.getClass()).getSimpleName();
        if (sourceName == null) sourceName = "Unknown";

        // The slug is concatenated unredacted; a null slug produces the text "Slug=null".
        String causeMessage = "Slug=" + screenSlug + " not mapped to SupportedScreen";

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("paywall_slug", screenSlug),
                new Pair("config_id", safeConfigId),
                new Pair("screen_type", ""),
                new Pair("placement", placement),
                new Pair("growthbook_feature", feature),
                new Pair("growthbook_variant", ""),
                new Pair("source", sourceName),
                new Pair("place", "paywall_screen"),
                new Pair("from_cache", String.valueOf(false)),
                new Pair("fallback_triggered", String.valueOf(false)),
                new Pair("attempt_number", String.valueOf(1)),
                new Pair("cause_class", "screen"),
                new Pair("cause_code", "unsupported_screen"),
                new Pair("cause_message", causeMessage),
                new Pair("latency_ms", "")
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_paywall_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Nothing is sent to the reporter here, since a timeout has no Throwable; only the warning
     * event is sent.
     */
    public void logPrefetchTimeout (String source) {
        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_prefetch"),
                new Pair("cause", "timeout"),
                new Pair("description", "Prefetch timeout | source=" + source)
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * error is a plain String, so a RuntimeException is created purely so the reporter has
     * something to record.
     */
    public void logPurchaseStateError (String screenSlug, String configId, String placement, String error) {
        // The exception message receives error, screenSlug, configId and placement in that order;
        // no stack trace of the original failure exists here.
        RuntimeException stateError = new RuntimeException(AnalyticsUtils.appendString(StringConcat.builderOf(error, " | screenSlug=", screenSlug, " | configId=", configId), " | placement=", placement));
        logger.recordException(stateError);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_purchase"),
                new Pair("cause", "state_error"),
                new Pair("description", AnalyticsUtils.appendAll(StringConcat.builderOf("Purchase failed | screenSlug=", screenSlug, " | configId=", configId, " | placement="), placement, " | error=", error))
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Minimal purchase failure with no screen context: only the error code and message reach the
     * sinks.
     */
    public void logPurchaseFailed(Throwable error) {
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_purchase"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description", "Purchase failed | error=" + error.getMessage())
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
    
    /**
     * Error-level short payload with place paywall_config; the lookup context goes into
     * description as text.
     */
    public void logGetScreenFailed (String slug, String configId, String source, boolean fromCache, boolean fallback, Throwable error) {
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_config"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description", "Failed to get screen | slug=" + slug +
                        " | configId=" + configId +
                        " | source=" + source +
                        " | fromCache=" + fromCache +
                        " | fallback=" + fallback +
                        " | error=" + error.getMessage())
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }

    /**
     * Same shape as logGetScreenFailed but with place paywall_screen and only slug and config id
     * in the description.
     */
    public void logScreenConfigLoadFailed (String slug, String configId, Throwable error) {
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_screen"),
                new Pair("cause", AppHelpers.errorCodeOf(error)),
                new Pair("description", "Screen config load failed | screenSlug=" + slug +
                        " | configId=" + configId +
                        " | error=" + error.getMessage())
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }

    /**
     * Creates a RuntimeException from slug and source so the reporter records the case, and sends
     * the same text as the event description.
     */
    public void logUnsupportedScreen(String slug, String source) {
        RuntimeException error = new RuntimeException("Unsupported screen | slug=" + slug + " | source=" + source);
        logger.recordException(error);

        Map<String, String> rawParams = MapUtils.mapOf(
                new Pair("place", "paywall_screen"),
                new Pair("cause", "unsupported_screen"),
                new Pair("description", "Unsupported screen | slug=" + slug + " | source=" + source)
        );

        Map<String, String> params = MapBuilder.prepend("category", "tech", rawParams);

        for (AnalyticsSink sink : hub.listeners) {
            try {
                sink.logEvent("andr_tech_error", params);
            } catch (Exception e) {
                sink.getName();
                LoggerHolder.tree.log();
            }
        }
    }
}
