/*
 * Binds one dictionary entry from item_dictionary: a speak ImageButton and three TextViews for
 * word, definition and examples under a RelativeLayout root. bind finds each child by id and casts
 * the root once. It then stores that root twice, as the private rootView_ returned by getRoot and
 * as the public rootView field. Any missing child aborts with an exception that names its resource
 * id.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDictionaryBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field. The trailing underscore keeps the private
   * getRoot field separate from the public field that has the name rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton ibSpeak;

  /**
   * The public handle to the entry's root. It is the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExamples;

  @NonNull
  public final TextView tvWord;

  private ItemDictionaryBinding(@NonNull RelativeLayout rootView_, @NonNull ImageButton ibSpeak,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDefinition,
      @NonNull TextView tvExamples, @NonNull TextView tvWord) {
    this.rootView_ = rootView_;
    this.ibSpeak = ibSpeak;
    this.rootView = rootView;
    this.tvDefinition = tvDefinition;
    this.tvExamples = tvExamples;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_speak;
      ImageButton ibSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeak == null) {
        break missingId;
      }

      // The cast sits after the ibSpeak lookup. A missing ib_speak is therefore reported even if
      // the root is not a RelativeLayout, but any later failure comes after the cast.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_examples;
      TextView tvExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvExamples == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast a second time for the public rootView argument. Both casts yield the same
      // object.
      return new ItemDictionaryBinding(rootView_, ibSpeak, (RelativeLayout) rootView,
          tvDefinition, tvExamples, tvWord);
    }
    // Example: if ib_speak and tv_definition exist but tv_examples is absent, id holds
    // R.id.tv_examples and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
