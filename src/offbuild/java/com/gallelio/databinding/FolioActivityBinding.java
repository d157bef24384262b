/*
 * Binds folio_activity, a ConstraintLayout holding a FolioAppBarLayout, a DirectionalViewpager for
 * pages and a Toolbar. The root is exposed a second time as the main field. Like the other
 * holders, inflate leads to bind, which resolves children through
 * OnboardingStepUtils.findRequiredView and stops at the first null. Reaching the constructor means
 * every field is set.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallelio.R;
import com.gallelio.ui.view.DirectionalViewpager;
import com.gallelio.ui.view.FolioAppBarLayout;

import binding.AuthEffect;
import binding.OnboardingStepUtils;

public final class FolioActivityBinding implements AuthEffect {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FolioAppBarLayout appBarLayout;

  @NonNull
  public final DirectionalViewpager folioPageViewPager;

  /**
   * The same object as rootView. bind casts the root itself for this field instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  private FolioActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FolioAppBarLayout appBarLayout,
      @NonNull DirectionalViewpager folioPageViewPager, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.folioPageViewPager = folioPageViewPager;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folio_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolioActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // A null from findRequiredView means the view is missing. id is already set, so the error
      // names R.id.appBarLayout.
      FolioAppBarLayout appBarLayout = OnboardingStepUtils.findRequiredView(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.folioPageViewPager;
      DirectionalViewpager folioPageViewPager = OnboardingStepUtils.findRequiredView(rootView, id);
      if (folioPageViewPager == null) {
        break missingId;
      }

      // The cast sits between the pager and toolbar lookups. A non-ConstraintLayout root throws
      // ClassCastException before the toolbar is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = OnboardingStepUtils.findRequiredView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. rootView and main end up referring to
      // one view.
      return new FolioActivityBinding((ConstraintLayout) rootView, appBarLayout, folioPageViewPager,
          main, toolbar);
    }
    // Example: with app bar and pager present but no toolbar, id is R.id.toolbar and its resource
    // name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
