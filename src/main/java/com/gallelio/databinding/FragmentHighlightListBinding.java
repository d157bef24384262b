/*
 * Binds the fragment_highlight_list layout, whose root view is itself the RecyclerView. No child
 * lookups take place. bind casts the root once and stores it under both the private root field and
 * the public list field.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHighlightListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RecyclerView rvHighlights;

  private FragmentHighlightListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHighlights) {
    this.rootView = rootView;
    this.rvHighlights = rvHighlights;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_highlight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a RecyclerView, this cast throws ClassCastException.
    RecyclerView rvHighlights = (RecyclerView) rootView;

    return new FragmentHighlightListBinding((RecyclerView) rootView, rvHighlights);
  }
}
