/*
 * Binds the layout_wikipedia block, whose root is a LinearLayout holding a word label, a
 * definition label and a WebView. bind takes the root itself as llWiki, then looks up the three
 * children by ID and throws on the first missing one. LayoutDictionaryBinding calls this bind on
 * its ll_wiki view, so the same rules apply when the block is nested.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWikipediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWiki;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final WebView wvWiki;

  private LayoutWikipediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWiki,
      @NonNull TextView tvDef, @NonNull TextView tvWord, @NonNull WebView wvWiki) {
    this.rootView = rootView;
    this.llWiki = llWiki;
    this.tvDef = tvDef;
    this.tvWord = tvWord;
    this.wvWiki = wvWiki;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWikipediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wikipedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWikipediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llWiki, so llWiki and getRoot return the same object. A root that is
      // not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout llWiki = (LinearLayout) rootView;

      // Lookups run tv_def, tv_word, wv_wiki, and id tracks the current one so the throw below can
      // name it.
      id = R.id.tv_def;
      TextView tvDef = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.wv_wiki;
      WebView wvWiki = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvWiki == null) {
        break missingId;
      }

      return new LayoutWikipediaBinding((LinearLayout) rootView, llWiki, tvDef, tvWord, wvWiki);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
