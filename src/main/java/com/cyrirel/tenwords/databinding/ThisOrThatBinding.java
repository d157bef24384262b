/*
 * Binds the two-answer layout, a LinearLayout holding option_1 and option_2. Each is bound again
 * as an OptionViewBinding, so its image and text are reachable from one object. inflate creates
 * the layout and attaches it if asked, then calls bind. bind checks that both slots exist and only
 * then binds their contents.
 */
package com.cyrirel.tenwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.tenwords.R;

/**
 * The views of the this_or_that layout (ThisOrThatOptionsView's two answers, each an included
 * option_view). Written from its caller, as the view binding the build would generate for that
 * layout.
 */
public final class ThisOrThatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionViewBinding option1;

  @NonNull
  public final OptionViewBinding option2;

  private ThisOrThatBinding(@NonNull LinearLayout rootView, @NonNull OptionViewBinding option1,
      @NonNull OptionViewBinding option2) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThisOrThatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to the parent only when attachToParent is true.
    // A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.this_or_that, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThisOrThatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_1;
      View option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      View option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      // A slot missing iv_true or tv_text makes the nested bind throw with that inner id. A root
      // other than a LinearLayout fails the cast.
      return new ThisOrThatBinding((LinearLayout) rootView, OptionViewBinding.bind(option1),
          OptionViewBinding.bind(option2));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
