package com.cyrirel.words.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.metrics.Trace;

import io.customer.messagingpush.CustomerIOFirebaseMessagingService;

import java.util.Iterator;

import unnamed.AnalyticsDispatcher;
import unnamed.AnalyticsSink;
import unnamed.CustomerIoHandler;
import unnamed.CustomerIoHandlerImpl;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LogTree;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.MessageCallback;
import unnamed.PerformanceMonitor;
import unnamed.PushMessageProcessor;
import unnamed.PushModule;
import unnamed.RegisterDeviceTokenEvent;
import unnamed.RemoteMessage;
import unnamed.SdkComponent;
import unnamed.SdkContextRegistry;
import unnamed.ServiceLazyFactory;

public final class DradatorFirebaseMessagingService extends FirebaseMessagingService {
    public static final int $stable;
    public final LazyValue messageHandlerLazy = LazyFactory.lazy(new ServiceLazyFactory(this, 0));
    public final LazyValue tokenListenersLazy = LazyFactory.lazy(new ServiceLazyFactory(this, 1));
    public final LazyValue loggerLazy = LazyFactory.lazy(new ServiceLazyFactory(this, 2));

    static {
        $stable = 0;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        ((Logger) this.loggerLazy.getValue()).log("onMessageReceived " + message.getData());
        PerformanceMonitor.getInstance().getClass();
        // The trace covers only the push handling; the finally block stops it even if processing
        // throws.
        Trace start = Trace.create("onMessageReceived");
        start.start();
        try {
            // Hand the message over to the Customer.io push handling
            CustomerIoHandler handler = CustomerIOFirebaseMessagingService.a;
            SdkComponent component = SdkComponent.INSTANCE;
            // This service is registered as the SDK component's context before the message is
            // processed.
            SdkContextRegistry.register(component, this);
            new PushMessageProcessor(PushModule.moduleConfig(component), message, new MessageCallback(27)).process(this);
        } finally {
            start.stop();
        }
        LogTree tree = LoggerHolder.tree;
        message.getData().toString();
        Object[] args = new Object[0];
        tree.getClass();
        LogTree.log(args);
    }

    @Override
    public final void onNewToken(String token) {
        PerformanceMonitor.getInstance().getClass();
        Trace start = Trace.create("onNewToken");
        start.start();
        try {
            CustomerIoHandler handler = CustomerIOFirebaseMessagingService.a;
            // Same context registration as in onMessageReceived, done before the token event is
            // published.
            SdkContextRegistry.register(SdkComponent.INSTANCE, this);
            CustomerIoHandler tokenHandler = CustomerIOFirebaseMessagingService.a;
            RegisterDeviceTokenEvent event = new RegisterDeviceTokenEvent(token);
            CustomerIoHandlerImpl handlerImpl = (CustomerIoHandlerImpl) tokenHandler;
            // The new token goes first to the push SDK's event bus, then to each analytics sink in
            // order; an exception stops the remaining steps but the trace still ends.
            handlerImpl.eventBus.publish(event);
            AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.tokenListenersLazy.getValue();
            Iterator iterator = dispatcher.listeners.iterator();
            while (iterator.hasNext()) {
                ((AnalyticsSink) iterator.next()).onTokenRefreshed(token);
            }
        } finally {
            start.stop();
        }
    }
}
