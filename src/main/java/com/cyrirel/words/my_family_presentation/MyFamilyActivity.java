/*
 * Shows a Compose screen for the family feature, backed by a PurchaseSetupViewModel. The view
 * model is held in a BroadcastRegistry built from the view-model class and three producers, with
 * the entry-point factory as the default. onCreate sets slide animations for opening and, on newer
 * systems, for closing before it sets the content. Each resume sends ResumeEvent to the view
 * model.
 */
package com.cyrirel.words.my_family_presentation;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Reflection;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ActivityTransitions;
import unnamed.BroadcastRegistry;
import unnamed.ContentLambda;
import unnamed.FamilyLazyFactory;
import unnamed.FlowBuilders;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import unnamed.PurchaseSetupViewModel;
import unnamed.ResumeEvent;
import unnamed.TransitionType;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelProviderLambda;

public final class MyFamilyActivity extends ComponentActivity {
    public static final int $stable;
    public final Lazy dependencyLazy = LazyKt.lazy(new FamilyLazyFactory(this, 0));
    public final BroadcastRegistry familyViewModel;
    public final Lazy adapterLazy;
    public final Lazy contentLazy;

    static {
        $stable = 0;
    }

    public MyFamilyActivity() {
        FamilyLazyFactory viewModelFactoryProducer = new FamilyLazyFactory(this, 1);
        // Built from the PurchaseSetupViewModel class, two ViewModelProviderLambda producers and a
        // FamilyLazyFactory factory producer; getValue yields the view model used in onResume.
        familyViewModel = new BroadcastRegistry(Reflection.getOrCreateKotlinClass(PurchaseSetupViewModel.class), new ViewModelProviderLambda(this, 0), viewModelFactoryProducer, new ViewModelProviderLambda(this, 1));
        adapterLazy = LazyKt.lazy(new FamilyLazyFactory(this, 2));
        contentLazy = LazyKt.lazy(new FamilyLazyFactory(this, 3));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FlowBuilders.entryPoint(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityTransitions.overrideTransition(this, R.anim.slide_in, R.anim.slide_out, TransitionType.OPEN);
        // The close transition is set only when SDK_INT is above 33, so API 34 and later; older
        // versions get only the open transition.
        if (Build.VERSION.SDK_INT > 33) {
            ActivityTransitions.overrideTransition(this, R.anim.slide_out, R.anim.slide_in_back, TransitionType.CLOSE);
        }
        ContentLambda content = new ContentLambda(this, 14);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1132482406, true, content));
    }

    @Override
    public final void onResume() {
        // Called after super.onResume, so every resume, including the first, sends ResumeEvent.
        super.onResume();
        ((PurchaseSetupViewModel) this.familyViewModel.getValue()).onEvent(ResumeEvent.INSTANCE);
    }
}
