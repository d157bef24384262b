/*
 * Binds the popup_vertical layout, whose RelativeLayout root holds arrow_down and arrow_up
 * ImageViews, a ScrollView scroller and a LinearLayout tracks. Both inflate overloads route the
 * new view into bind. bind checks the children in that order and returns a binding only when all
 * four exist; otherwise it throws, naming the first missing ID. The lookups and field types match
 * PopupHorizontalBinding; only the inflated layout differs.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout tracks;

  private PopupVerticalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView arrowUp, @NonNull ScrollView scroller, @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.scroller = scroller;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding with addView below keeps the two steps separate, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tracks;
      LinearLayout tracks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all four children are found, so a wrong
      // root type surfaces as a ClassCastException at this point.
      return new PopupVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp, scroller,
          tracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
