/*
 * Hosts a Compose screen backed by a PaywallViewModel2 and feeds it payment events. The
 * constructor sets up the view-model holder and an activity-result launcher. onCreate sets the
 * edge-to-edge layout, the window transitions and the content. onNewIntent and onResume forward
 * deep-link URIs and resumes to the view model as events. The view model is reached through
 * getViewModel, and its holder is built with the factory that getDefaultViewModelProviderFactory
 * takes from the app graph.
 */
package com.cyrirel.words.payment_flow_presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Reflection;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import unnamed.ActivityStoreProvider;
import unnamed.ActivityTransitions;
import androidx.lifecycle.ViewModelProvider;
import unnamed.PaymentUriEvent;
import kotlin.Lazy;
import unnamed.TransitionType;
import unnamed.FlowBuilders;
import unnamed.PaymentResumeEvent;
import unnamed.ActivityContentLambda;
import unnamed.PaywallViewModel2;
import unnamed.ResultCallbackLambda;
import kotlin.LazyKt;
import unnamed.BroadcastRegistry;
import unnamed.PaymentLazyProvider;

public final class PaymentFlowActivity extends ComponentActivity {

    /**
     * The PaymentLazyProvider instances share one class and are told apart by the index 0 to 4.
     * Index 1 is not wrapped in a Lazy; it is passed to the view-model holder as its factory
     * producer.
     */
    public final Lazy lazyDelegateA = LazyKt.lazy(new PaymentLazyProvider(this, 0));

    public final BroadcastRegistry viewModel;

    public final Lazy lazyDelegateC = LazyKt.lazy(new PaymentLazyProvider(this, 2));

    public final Lazy lazyDelegateD = LazyKt.lazy(new PaymentLazyProvider(this, 3));

    public final Lazy lazyDelegateE = LazyKt.lazy(new PaymentLazyProvider(this, 4));

    /**
     * Registered in the constructor because androidx requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher resultLauncher;

    public PaymentFlowActivity() {
        PaymentLazyProvider factoryProducer = new PaymentLazyProvider(this, 1);
        this.viewModel = new BroadcastRegistry(Reflection.getOrCreateKotlinClass(PaywallViewModel2.class), new ActivityStoreProvider(this, 0), factoryProducer, new ActivityStoreProvider(this, 1));
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackLambda(this, 28));
    }

    /**
     * The holder was built for PaywallViewModel2's Kotlin class, so the cast matches what getValue
     * returns.
     */
    public final PaywallViewModel2 getViewModel() {
        return (PaywallViewModel2) this.viewModel.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory, including the one behind the holder,
        // are created by the app graph's factory.
        return FlowBuilders.graph(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The open transition is set on every API level. The close transition is overridden only
        // above SDK 33, so API 33 and below keep the default close animation.
        ActivityTransitions.overrideTransition(this, 2130771997, 2130772028, TransitionType.OPEN);
        if (Build.VERSION.SDK_INT > 33) {
            ActivityTransitions.overrideTransition(this, 2130772028, 2130771999, TransitionType.CLOSE);
        }

        ActivityContentLambda content = new ActivityContentLambda(this, 21);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1609041156, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying a data URI produces an event. An intent without data does
        // nothing beyond super.onNewIntent.
        Uri data = intent.getData();
        if (data != null) {
            String string = data.toString();
            if (string != null) {
                getViewModel().onEvent(new PaymentUriEvent(string));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sent on every resume, including the first one after onCreate, so the view model cannot
        // tell a first show from a return.
        getViewModel().onEvent(PaymentResumeEvent.INSTANCE);
    }
}
