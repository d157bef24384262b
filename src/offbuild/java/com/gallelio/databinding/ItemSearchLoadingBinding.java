/*
 * Wraps the item_search_loading layout, whose root is a LoadingView, and keeps no child views.
 * Both inflate overloads inflate detached, add the view to parent only when asked, and pass it to
 * bind, whose LoadingView is what getRoot returns.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallelio.R;
import com.gallelio.ui.view.LoadingView;

import t3.a_2;

public final class ItemSearchLoadingBinding implements a_2 {
  @NonNull
  private final LoadingView rootView;

  private ItemSearchLoadingBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null view is rejected above, and a root that is not a LoadingView fails with a
    // ClassCastException on this cast.
    return new ItemSearchLoadingBinding((LoadingView) rootView);
  }
}
