/*
 * Binds the four-slot options layout, a LinearLayout root whose children option_one to option_four
 * are each bound again as an OptionItemBinding. A caller can then reach every slot's image and
 * text through one object. bind first confirms that all four slots exist, and only then binds
 * their insides. inflate just creates the layout and delegates to bind.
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
 * The views of the options_view layout (OptionsView's four answer slots, each an included
 * option_item). Written from its caller, as the view binding the build would generate for that
 * layout.
 */
public final class OptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionItemBinding optionOne;

  @NonNull
  public final OptionItemBinding optionTwo;

  @NonNull
  public final OptionItemBinding optionThree;

  @NonNull
  public final OptionItemBinding optionFour;

  private OptionsViewBinding(@NonNull LinearLayout rootView, @NonNull OptionItemBinding optionOne,
      @NonNull OptionItemBinding optionTwo, @NonNull OptionItemBinding optionThree,
      @NonNull OptionItemBinding optionFour) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached and then added by hand when asked, so the binding's root
    // stays the options layout itself.
    View root = inflater.inflate(R.layout.options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Slots are checked in the order one, two, three, four. If two and four are both absent, the
    // error names option_two.
    missingId: {
      id = R.id.option_one;
      View optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_two;
      View optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option_three;
      View optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_four;
      View optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      // Each nested bind can throw on its own if a slot lacks iv_true, iv_true_shape or
      // option_template. That message names the inner id, not the slot's. The root cast needs a
      // LinearLayout.
      return new OptionsViewBinding((LinearLayout) rootView, OptionItemBinding.bind(optionOne),
          OptionItemBinding.bind(optionTwo), OptionItemBinding.bind(optionThree),
          OptionItemBinding.bind(optionFour));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
