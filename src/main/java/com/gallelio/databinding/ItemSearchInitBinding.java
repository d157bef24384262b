/*
 * Wraps the root ConstraintLayout of the item_search_init layout and keeps no child views. The
 * one-argument inflate delegates with no parent and no attaching. Both inflate overloads hand the
 * new view to bind, and bind is also the entry point for a view inflated elsewhere.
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

public final class ItemSearchInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchInitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInitBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView" rather than stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchInitBinding((ConstraintLayout) rootView);
  }
}
