/*
 * Wraps one answer: an image and a text inside a FrameLayout root. inflate builds the view without
 * attaching it, adds it to the parent when asked, then calls bind. bind checks iv_true, then
 * tv_text, and either returns the binding or throws with the resource name of the first absent id.
 */
package com.cyrirel.tenwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.tenwords.R;

/**
 * The views of the option_view layout (one answer of ThisOrThatOptionsView). Written from its caller, as
 * the view binding the build would generate for that layout.
 */
public final class OptionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTrue;

  @NonNull
  public final TextView tvText;

  private OptionViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTrue,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTrue = ivTrue;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_view, parent, false);
    // attachToParent true needs a non-null parent, whatever the annotation allows, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path. id is
    // still set to the view that was not found, and the error reports its resource name.
    missingId: {
      id = R.id.iv_true;
      ImageView ivTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivTrue == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new OptionViewBinding((FrameLayout) rootView, ivTrue, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
