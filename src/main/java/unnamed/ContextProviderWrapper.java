package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that hands out what the provider it wraps hands out; it keeps the onboarding progress
 * repository's provider beside it (see {@link ProviderWrapper}).
 */
public final class ContextProviderWrapper extends ProviderWrapper {
    public final Function0 onboardingProgressProvider;

    public ContextProviderWrapper(Function0 provider, Function0 onboardingProgressProvider, int id) {
        super(provider, id);
        this.onboardingProgressProvider = onboardingProgressProvider;
    }
}
