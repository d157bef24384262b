/*
 * Receives Firebase Cloud Messaging callbacks. It logs each incoming message and passes it to
 * Customer.io push processing, and it forwards each new token to the Customer.io event bus and to
 * every listener in the token dispatcher. Both callbacks run inside a Firebase Performance trace
 * named after the callback. Both register this service as the SDK context first, so the
 * Customer.io code has a context to work with.
 */
package com.cyrirel.words.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import io.customer.messagingpush.CustomerIOFirebaseMessagingService;
import io.customer.messagingpush.PushMessageProcessor;
import io.customer.messagingpush.PushModule;
import io.customer.sdk.SDKComponent;
import io.customer.sdk.SdkContextRegistry;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

import timber.log.Timber;

import unnamed.AnalyticsDispatcher;
import unnamed.ErrorReporter;
import unnamed.EventSink3;
import unnamed.MessageCallback;
import unnamed.RegisterDeviceTokenEvent;
import unnamed.ServiceLazyFactory;

public final class DradatorFirebaseMessagingService extends FirebaseMessagingService {
    public static final int $stable;
    /**
     * Each lazy is resolved by a ServiceLazyFactory index on its first read: 0 is the message
     * handler, 1 the token listeners and 2 the logger.
     */
    public final Lazy messageHandlerLazy = LazyKt.lazy(new ServiceLazyFactory(this, 0));
    public final Lazy tokenListenersLazy = LazyKt.lazy(new ServiceLazyFactory(this, 1));
    public final Lazy loggerLazy = LazyKt.lazy(new ServiceLazyFactory(this, 2));

    static {
        $stable = 0;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        ((ErrorReporter) this.loggerLazy.getValue()).log("onMessageReceived " + message.getData());
        FirebasePerformance.getInstance().getClass();
        // The trace is stopped in the finally block, so it ends even if push processing throws.
        Trace trace = Trace.create("onMessageReceived");
        trace.start();
        try {
            // Hand the message over to the Customer.io push handling
            SDKComponent component = SDKComponent.INSTANCE;
            SdkContextRegistry.register(component, this);
            // The processor gets the push module configuration, the message and a MessageCallback,
            // then processes the message with this service as its context.
            new PushMessageProcessor(PushModule.moduleConfig(component), message, new MessageCallback(27)).process(this);
        } finally {
            trace.stop();
        }
        Timber.Forest tree = Timber.Forest;
        message.getData().toString();
        Object[] args = new Object[0];
        tree.getClass();
        Timber.Forest.d((String) null, args);
    }

    @Override
    public final void onNewToken(String token) {
        FirebasePerformance.getInstance().getClass();
        Trace trace = Trace.create("onNewToken");
        trace.start();
        try {
            // Registration comes first so that the event bus and the listeners run with the SDK
            // context set.
            SdkContextRegistry.register(SDKComponent.INSTANCE, this);
            CustomerIOFirebaseMessagingService.Companion handlerImpl = CustomerIOFirebaseMessagingService.Companion;
            RegisterDeviceTokenEvent event = new RegisterDeviceTokenEvent(token);
            // The RegisterDeviceTokenEvent is published before the listeners run. If publishing
            // throws, no listener gets the token, but the trace still stops.
            handlerImpl.getEventBus().publish(event);
            AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.tokenListenersLazy.getValue();
            Iterator iterator = dispatcher.listeners.iterator();
            while (iterator.hasNext()) {
                // The sinks take a new push token through setUserId (AppsFlyer: its uninstall token).
                ((EventSink3) iterator.next()).setUserId(token);
            }
        } finally {
            trace.stop();
        }
    }
}
