/*
 * Binds the item_search_normal row: a ConstraintLayout root holding three TextViews and a plain
 * View, all required. inflate creates the view and delegates to bind. bind looks up each child by
 * ID under the root and either builds the binding from all four or throws, naming the first ID it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * always refers to the views it was made from.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewResult;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLineBottom;

  private ItemSearchNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCount, @NonNull TextView textViewResult,
      @NonNull TextView textViewTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.textViewCount = textViewCount;
    this.textViewResult = textViewResult;
    this.textViewTitle = textViewTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, and lookups run in this order. If textViewCount and
      // textViewTitle are both absent, the message names textViewCount.
      id = R.id.textViewCount;
      TextView textViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      TextView textViewResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemSearchNormalBinding((ConstraintLayout) rootView, textViewCount, textViewResult,
          textViewTitle, viewLineBottom);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
