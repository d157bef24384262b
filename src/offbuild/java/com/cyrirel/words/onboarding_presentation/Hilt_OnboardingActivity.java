/*
 * Abstract activity base that lazily builds one component holder and ties it to the activity
 * lifecycle: generatedComponent delegates to the holder, onCreate and onDestroy notify it after
 * the superclass runs, and the default view-model factory is wrapped by ViewModelFactories.
 */
package com.cyrirel.words.onboarding_presentation;

import android.os.Bundle;

import com.cyrirel.words.core_presentation.base.BaseActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ContextAvailableCallback;
import unnamed.GeneratedComponentHolder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public abstract class Hilt_OnboardingActivity extends BaseActivity
  implements GeneratedComponentHolder {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a holder fully published by
   * another thread.
   */
  public volatile ActivityComponentHolder componentManager;
  
  public final Object componentManagerLock;
  public boolean injected;
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
  
  // Lazily creates the component holder with double-checked locking.
  public final ActivityComponentHolder getComponentManager() {
    if (this.componentManager == null) {
      Object object = this.componentManagerLock;
      synchronized (object) {
        // Rechecked under the lock so two threads that both passed the first check create only one
        // holder.
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentHolder(this); 
        return this.componentManager;
      } 
    } 
    return this.componentManager;
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Called after super.onCreate, so the holder is notified only once the base activity is set
    // up.
    getComponentManager().onActivityCreated();
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().onActivityDestroyed();
  }
  
  public Hilt_OnboardingActivity() {
    // Set in the constructor so the lock exists before any getComponentManager call can
    // synchronize on it.
    this.componentManagerLock = new Object();
    this.injected = false;
    addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
  }
}
