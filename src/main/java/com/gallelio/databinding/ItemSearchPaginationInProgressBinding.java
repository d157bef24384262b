/*
 * Wraps the root ConstraintLayout of the item_search_pagination_in_progress layout and keeps no
 * child views. Both inflate overloads inflate detached, add the view to parent only on request,
 * and pass it to bind, which rejects null and casts.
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

public final class ItemSearchPaginationInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchPaginationInProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPaginationInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPaginationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added separately after inflating, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_search_pagination_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPaginationInProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ItemSearchPaginationInProgressBinding((ConstraintLayout) rootView);
  }
}
