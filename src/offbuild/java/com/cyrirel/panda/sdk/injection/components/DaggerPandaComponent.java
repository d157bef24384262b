/*
 * Builds and holds the object graph for the Panda SDK. The Builder collects four modules, the
 * constructor passes them to initialize, which wires a chain of providers, and the two inject
 * methods draw from those providers to fill a PandaDependencies or a SubscriptionFragment.
 * Providers wrapped with DoubleCheck create their object once and return that same object on every
 * later get(), so the database, HTTP client, API service, preferences and the three repositories
 * are shared per component instance. Device managers, IPanda and StopNetwork objects are requested
 * anew on each call.
 */
package com.cyrirel.panda.sdk.injection.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.IPanda;
import com.cyrirel.panda.sdk.PandaDependencies;
import com.cyrirel.panda.sdk.PandaDependencies_MembersInjector;
import com.cyrirel.panda.sdk.data.StopNetwork;
import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.device.DeviceDao;
import com.cyrirel.panda.sdk.data.device.DeviceMapperImpl_Factory;
import com.cyrirel.panda.sdk.data.device.DeviceRepositoryImpl;
import com.cyrirel.panda.sdk.data.device.DeviceRepositoryImpl_Factory;
import com.cyrirel.panda.sdk.data.device.utils.AuthDataValidatorImpl_Factory;
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilderImpl;
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilderImpl_Factory;
import com.cyrirel.panda.sdk.data.feedback.FeedbackRepositoryImpl;
import com.cyrirel.panda.sdk.data.feedback.FeedbackRepositoryImpl_Factory;
import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;
import com.cyrirel.panda.sdk.domain.device.DeviceRepository;
import com.cyrirel.panda.sdk.domain.feedback.FeedbackRepository;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;
import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.LocalPropertiesDataSource;
import com.cyrirel.panda.sdk.domain.utils.Preferences;
import com.cyrirel.panda.sdk.injection.modules.AppModule;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvideAppContextFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvideDeviceManagerFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvidePandaFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvidePreferencesFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvidePropertiesDataSourceFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchaseMapperFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchasesGoogleStoreFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchasesLocalStoreFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchasesRestStoreFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvideRxBillingFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvideSubscriptionsRepositoryFactory;
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule;
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule_ProvideDataBaseFactory;
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule_ProvideDeviceDaoFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideApiServiceFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideCacheFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideOkHttpInterceptorFactory;
import com.cyrirel.panda.sdk.ui.SubscriptionFragment;
import com.cyrirel.panda.sdk.ui.SubscriptionFragment_MembersInjector;

import javax.inject.Provider;

import jg.b_2;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerPandaComponent implements PandaComponent {
  /**
   * Kept because deviceManager() and iPanda() call AppModule's provide methods directly instead of
   * going through a provider field.
   */
  private final AppModule appModule;

  private final DaggerPandaComponent pandaComponent = this;

  /**
   * Not wrapped in DoubleCheck, so each get() asks AppModule for the context again; it is assigned
   * inside the first statement of initialize, before any other provider needs it.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Preferences> providePreferencesProvider;

  /**
   * Unscoped: every get() by the HTTP client factory or the authorization builder factory goes
   * back to the module for a DeviceManager.
   */
  private Provider<DeviceManager> provideDeviceManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestApi> provideApiServiceProvider;

  private Provider<LocalPropertiesDataSource> providePropertiesDataSourceProvider;

  private Provider<AuthorizationDataBuilderImpl> authorizationDataBuilderImplProvider;

  private Provider<DeviceDao> provideDeviceDaoProvider;

  private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private Provider<PandaDatabase> provideDataBaseProvider;

  private Provider<PurchasesLocalStore> providePurchasesLocalStoreProvider;

  /**
   * Cached provider; the same b_2 object goes to the Google purchases store and to every injected
   * SubscriptionFragment.
   */
  private Provider<b_2> provideRxBillingProvider;

  private Provider<PurchasesMapper> providePurchaseMapperProvider;

  private Provider<PurchasesGoogleStore> providePurchasesGoogleStoreProvider;

  private Provider<PurchasesRestStore> providePurchasesRestStoreProvider;

  private Provider<SubscriptionsRepository> provideSubscriptionsRepositoryProvider;

  private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<HttpLoggingInterceptor> provideOkHttpInterceptorProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already checked the required
   * modules.
   */
  private DaggerPandaComponent(
      AppModule appModuleParam, 
      DatabaseModule databaseModuleParam, 
      NetworkModule networkModuleParam, 
      BillingModule billingModuleParam) {
    this.appModule = appModuleParam;
    // Runs the full wiring here so every provider field is set before either inject method can be
    // called.
    initialize(appModuleParam, databaseModuleParam, networkModuleParam, billingModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  
  private DeviceManager deviceManager() {
    // Calls the module with a freshly provided context and the shared Preferences; nothing is
    // cached, so each call asks the module again.
    return AppModule_ProvideDeviceManagerFactory.provideDeviceManager(appModule, AppModule_ProvideAppContextFactory.provideAppContext(appModule), providePreferencesProvider.get());
  }

  
  private IPanda iPanda() {
    // Called once per inject(PandaDependencies), so two injections lead to two calls to
    // providePanda. The repositories, preferences and properties source passed in are the cached
    // instances; the DeviceManager and StopNetwork are built for this call only.
    return AppModule_ProvidePandaFactory.providePanda(appModule, provideDeviceRepositoryProvider.get(), provideSubscriptionsRepositoryProvider.get(), providePreferencesProvider.get(), deviceManager(), stopNetwork(), providePropertiesDataSourceProvider.get(), provideFeedbackRepositoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam, final BillingModule billingModuleParam) {
    // Statement order matters: each factory captures the provider objects it is given at creation,
    // so a provider must be assigned before any line that passes it on, or the factory would hold
    // null. Here the context provider is assigned inline because the database needs it first.
    this.provideDataBaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDataBaseFactory.create(databaseModuleParam, provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModuleParam)));
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, provideAppContextProvider));
    this.provideOkHttpInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpInterceptorFactory.create(networkModuleParam));
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam, provideAppContextProvider));
    // Deliberately left unscoped, unlike its neighbours, matching deviceManager() which also
    // builds on demand.
    this.provideDeviceManagerProvider = AppModule_ProvideDeviceManagerFactory.create(appModuleParam, provideAppContextProvider, providePreferencesProvider);
    // The client depends on the cache, logging interceptor and device manager providers created
    // just above; the cached client is then reused by the API service and by stopNetwork().
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideAppContextProvider, provideCacheProvider, provideOkHttpInterceptorProvider, provideDeviceManagerProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideOkHttpClientProvider));
    this.providePropertiesDataSourceProvider = DoubleCheck.provider(AppModule_ProvidePropertiesDataSourceFactory.create(appModuleParam, provideAppContextProvider));
    this.authorizationDataBuilderImplProvider = AuthorizationDataBuilderImpl_Factory.create(provideDeviceManagerProvider, providePreferencesProvider, providePropertiesDataSourceProvider);
    // The implementation factory itself is unscoped; caching happens only through the
    // DeviceRepository binding on the next line, so consumers must use
    // provideDeviceRepositoryProvider to get the shared instance.
    this.deviceRepositoryImplProvider = DeviceRepositoryImpl_Factory.create(provideDataBaseProvider, provideApiServiceProvider, authorizationDataBuilderImplProvider, AuthDataValidatorImpl_Factory.create(), DeviceMapperImpl_Factory.create(), providePreferencesProvider, providePropertiesDataSourceProvider);
    this.provideDeviceRepositoryProvider = DoubleCheck.provider(deviceRepositoryImplProvider);
    this.providePurchasesLocalStoreProvider = DoubleCheck.provider(BillingModule_ProvidePurchasesLocalStoreFactory.create(billingModuleParam, provideDataBaseProvider));
    this.provideRxBillingProvider = DoubleCheck.provider(BillingModule_ProvideRxBillingFactory.create(billingModuleParam));
    // Unscoped, so the Google store and the subscriptions repository each call get() and may
    // receive separate mapper objects.
    this.providePurchaseMapperProvider = BillingModule_ProvidePurchaseMapperFactory.create(billingModuleParam);
    this.providePurchasesGoogleStoreProvider = DoubleCheck.provider(BillingModule_ProvidePurchasesGoogleStoreFactory.create(billingModuleParam, provideRxBillingProvider, providePurchaseMapperProvider));
    this.providePurchasesRestStoreProvider = DoubleCheck.provider(BillingModule_ProvidePurchasesRestStoreFactory.create(billingModuleParam, provideApiServiceProvider));
    // Unscoped, but every DAO comes from the single cached PandaDatabase, so all of them work
    // against the same database.
    this.provideDeviceDaoProvider = DatabaseModule_ProvideDeviceDaoFactory.create(databaseModuleParam, provideDataBaseProvider);
    // Combines the local, Google and REST purchase stores with the mapper and device DAO; all
    // stores are cached, so this repository shares them with nothing else but holds one instance
    // each.
    this.provideSubscriptionsRepositoryProvider = DoubleCheck.provider(BillingModule_ProvideSubscriptionsRepositoryFactory.create(billingModuleParam, providePurchasesLocalStoreProvider, providePurchasesGoogleStoreProvider, providePurchasesRestStoreProvider, providePurchaseMapperProvider, provideDeviceDaoProvider));
    this.feedbackRepositoryImplProvider = FeedbackRepositoryImpl_Factory.create(provideApiServiceProvider, provideDeviceDaoProvider);
    // Same pattern as the device repository: the implementation factory is wrapped so
    // FeedbackRepository requests return one object.
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(feedbackRepositoryImplProvider);
  }

  
  private PandaDependencies injectPandaDependencies(PandaDependencies instance) {
    // Fills the instance in place and returns it; the public inject discards the return value.
    PandaDependencies_MembersInjector.injectPanda(instance, iPanda());
    return instance;
  }

  
  private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    // Both fields receive cached objects, so every fragment injected by this component shares the
    // same billing object and subscriptions repository.
    SubscriptionFragment_MembersInjector.injectBilling(instance, provideRxBillingProvider.get());
    SubscriptionFragment_MembersInjector.injectSubscriptionsRepository(instance, provideSubscriptionsRepositoryProvider.get());
    return instance;
  }

  
  private StopNetwork stopNetwork() {
    // A new StopNetwork per call, but each wraps the one cached OkHttpClient, the same instance
    // handed to the API service factory.
    return new StopNetwork(provideOkHttpClientProvider.get());
  }

  @Override
  public void inject(PandaDependencies object) {
    // Mutates the caller's object; nothing is returned or stored by the component.
    injectPandaDependencies(object);
  }

  @Override
  public void inject(SubscriptionFragment object) {
    injectSubscriptionFragment(object);
  }

  /**
   * AppModule, NetworkModule and BillingModule are required; DatabaseModule may be omitted and
   * gets a default instance in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private BillingModule billingModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModuleParam) {
      // checkNotNull throws NullPointerException here, so a null module fails at the setter rather
      // than at build().
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModuleParam) {
      this.databaseModule = Preconditions.checkNotNull(databaseModuleParam);
      return this;
    }

    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    public Builder billingModule(BillingModule billingModuleParam) {
      this.billingModule = Preconditions.checkNotNull(billingModuleParam);
      return this;
    }

    /**
     * Each call builds a separate component with its own set of cached objects; sharing requires
     * reusing the returned component.
     */
    public PandaComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class when the
      // setter was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (databaseModule == null) {
        // The only module with a no-argument default, so forgetting databaseModule(...) is not an
        // error.
        this.databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
      return new DaggerPandaComponent(appModule, databaseModule, networkModule, billingModule);
    }
  }
}
