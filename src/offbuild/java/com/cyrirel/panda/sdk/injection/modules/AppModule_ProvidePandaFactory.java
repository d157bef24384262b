/*
 * Assembles the IPanda object from seven dependencies: the device, subscription and feedback
 * repositories, preferences, a DeviceManager, a StopNetwork and a LocalPropertiesDataSource. The
 * constructor only stores the module and one provider per dependency, and nothing is resolved
 * until get(). Each get() resolves all seven providers and then calls AppModule.providePanda. The
 * result is returned only if it is non-null.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.IPanda;
import com.cyrirel.panda.sdk.data.StopNetwork;
import com.cyrirel.panda.sdk.domain.device.DeviceRepository;
import com.cyrirel.panda.sdk.domain.feedback.FeedbackRepository;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;
import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.LocalPropertiesDataSource;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import javax.inject.Provider;

/**
 * Implements Factory<IPanda>, so whatever holds it obtains the object through get().
 */
public final class AppModule_ProvidePandaFactory implements Factory<IPanda> {
  private final AppModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<StopNetwork> stopNetworkProvider;

  private final Provider<LocalPropertiesDataSource> localPropertiesDataSourceProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Only stores references, so building the factory calls no provider and creates no repositories,
   * network objects or preferences.
   */
  public AppModule_ProvidePandaFactory(AppModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<StopNetwork> stopNetworkProvider,
      Provider<LocalPropertiesDataSource> localPropertiesDataSourceProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.stopNetworkProvider = stopNetworkProvider;
    this.localPropertiesDataSourceProvider = localPropertiesDataSourceProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public IPanda get() {
    // Providers are resolved left to right, from the device repository first to the feedback
    // repository last. If one provider throws, the later ones are not asked and no partially built
    // IPanda is returned.
    return providePanda(module, deviceRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), preferencesProvider.get(), deviceManagerProvider.get(), stopNetworkProvider.get(), localPropertiesDataSourceProvider.get(), feedbackRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same arguments in the same order.
   */
  public static AppModule_ProvidePandaFactory create(AppModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<StopNetwork> stopNetworkProvider,
      Provider<LocalPropertiesDataSource> localPropertiesDataSourceProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new AppModule_ProvidePandaFactory(module, deviceRepositoryProvider, subscriptionsRepositoryProvider, preferencesProvider, deviceManagerProvider, stopNetworkProvider, localPropertiesDataSourceProvider, feedbackRepositoryProvider);
  }

  public static IPanda providePanda(AppModule instance, DeviceRepository deviceRepository,
      SubscriptionsRepository subscriptionsRepository, Preferences preferences,
      DeviceManager deviceManager, StopNetwork stopNetwork,
      LocalPropertiesDataSource localPropertiesDataSource,
      FeedbackRepository feedbackRepository) {
    // The module method receives instances rather than providers, so every dependency already
    // exists when it runs. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePanda(deviceRepository, subscriptionsRepository, preferences, deviceManager, stopNetwork, localPropertiesDataSource, feedbackRepository));
  }
}
