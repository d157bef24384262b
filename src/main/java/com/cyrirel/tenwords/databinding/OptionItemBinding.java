/*
 * Holds one answer slot's root FrameLayout plus its two images and its text, each found by id.
 * inflate creates the layout and hands it to bind. bind looks up each required child in turn, then
 * either builds the binding or throws, naming the first id that was absent. Callers then reach the
 * views through the public fields and getRoot.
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
 * The views of the option_item layout (one answer slot of OptionsView). Written from its caller, as
 * the view binding the build would generate for that layout.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTrue;

  @NonNull
  public final ImageView ivTrueShape;

  @NonNull
  public final TextView optionTemplate;

  private OptionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTrue,
      @NonNull ImageView ivTrueShape, @NonNull TextView optionTemplate) {
    this.rootView = rootView;
    this.ivTrue = ivTrue;
    this.ivTrueShape = ivTrueShape;
    this.optionTemplate = optionTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so the
    // returned root is the slot itself and not the parent. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing. If iv_true
    // is found but iv_true_shape is not, the error names iv_true_shape.
    int id;
    missingId: {
      id = R.id.iv_true;
      ImageView ivTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivTrue == null) {
        break missingId;
      }

      id = R.id.iv_true_shape;
      ImageView ivTrueShape = ViewBindings.findChildViewById(rootView, id);
      if (ivTrueShape == null) {
        break missingId;
      }

      id = R.id.option_template;
      TextView optionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (optionTemplate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new OptionItemBinding((FrameLayout) rootView, ivTrue, ivTrueShape, optionTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
