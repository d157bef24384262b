/*
 * Gives typed access to the item_search_failure layout, whose root is a ConstraintLayout, and
 * keeps no child views. Both inflate overloads end in bind, which rejects a null view and casts it
 * to ConstraintLayout, so a root of another type fails there with a ClassCastException.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchFailureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false lets parent supply layout parameters without adding the view. Attaching
    // is done afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFailureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchFailureBinding((ConstraintLayout) rootView);
  }
}
