/*
 * Binds the activity_content_highlight screen: an app bar with a close ImageView and two TextView
 * tabs for contents and highlights, a container LinearLayout, a FrameLayout named parent, and a
 * StatusPlaceHolderView. Lookups go through OnboardingStepUtils.findRequiredView, and the class
 * implements AuthEffect rather than the ViewBinding interface used by the other holders. Otherwise
 * the flow matches them. inflate builds the tree and hands the root to bind. bind resolves all
 * seven ids in a fixed order and builds the holder only when none are null. It throws with the
 * first missing id's resource name.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallelio.R;
import com.gallelio.util.StatusPlaceHolderView;

import binding.AuthEffect;
import binding.OnboardingStepUtils;

/**
 * getRoot is the method this class overrides from AuthEffect. It returns the ConstraintLayout
 * root.
 */
public final class ActivityContentHighlightBinding implements AuthEffect {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContents;

  @NonNull
  public final TextView btnHighlights;

  @NonNull
  public final LinearLayout layoutContentHighlights;

  /**
   * This field keeps the layout's view id name parent. It is unrelated to the parent argument of
   * inflate, which is the ViewGroup the root may be added to.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final StatusPlaceHolderView statusPlaceholder;

  private ActivityContentHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull ImageView btnClose, @NonNull TextView btnContents,
      @NonNull TextView btnHighlights, @NonNull LinearLayout layoutContentHighlights,
      @NonNull FrameLayout parent, @NonNull StatusPlaceHolderView statusPlaceholder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.btnContents = btnContents;
    this.btnHighlights = btnHighlights;
    this.layoutContentHighlights = layoutContentHighlights;
    this.parent = parent;
    this.statusPlaceholder = statusPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the ViewGroup argument, not the FrameLayout field. It supplies layout
    // parameters and, only when attachToParent is true, receives the root through addView.
    View root = inflater.inflate(R.layout.activity_content_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentHighlightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run appbar, close, contents, highlights, container, frame, placeholder. The first
    // null ends the block with id pointing at that view.
    missingId: {
      id = R.id.appbar;
      // The code treats a null return from findRequiredView as a missing view and breaks out. A
      // non-null result is assigned directly to the typed local.
      LinearLayout appbar = OnboardingStepUtils.findRequiredView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = OnboardingStepUtils.findRequiredView(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_contents;
      TextView btnContents = OnboardingStepUtils.findRequiredView(rootView, id);
      if (btnContents == null) {
        break missingId;
      }

      id = R.id.btn_highlights;
      TextView btnHighlights = OnboardingStepUtils.findRequiredView(rootView, id);
      if (btnHighlights == null) {
        break missingId;
      }

      id = R.id.layout_content_highlights;
      LinearLayout layoutContentHighlights = OnboardingStepUtils.findRequiredView(rootView, id);
      if (layoutContentHighlights == null) {
        break missingId;
      }

      // This local FrameLayout is found by the id R.id.parent. It shadows nothing, because bind
      // has no parameter of that name.
      id = R.id.parent;
      FrameLayout parent = OnboardingStepUtils.findRequiredView(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.statusPlaceholder;
      StatusPlaceHolderView statusPlaceholder = OnboardingStepUtils.findRequiredView(rootView, id);
      if (statusPlaceholder == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed. A missing view is
      // therefore reported before a wrong root type.
      return new ActivityContentHighlightBinding((ConstraintLayout) rootView, appbar, btnClose,
          btnContents, btnHighlights, layoutContentHighlights, parent, statusPlaceholder);
    }
    // Example: if every view up to btn_highlights is found but layout_content_highlights is not,
    // id holds R.id.layout_content_highlights and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
