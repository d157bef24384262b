/*
 * Binds the layout_dictionary screen: a RelativeLayout root with a toolbar, header buttons, a
 * results RecyclerView, a progress bar, a no-network label and a nested block bound as
 * LayoutWikipediaBinding. inflate creates the view tree and delegates to bind, which looks up
 * every child by ID in a fixed order and throws, naming the first one not found. The wiki block is
 * bound through LayoutWikipediaBinding.bind, so a layout missing any of that block's own children
 * also fails while binding this one.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDictionary;

  @NonNull
  public final Button btnGoogleSearch;

  @NonNull
  public final TextView btnWikipedia;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LayoutWikipediaBinding llWiki;

  @NonNull
  public final TextView noNetwork;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDictResults;

  @NonNull
  public final Toolbar toolbar;

  private LayoutDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDictionary, @NonNull Button btnGoogleSearch,
      @NonNull TextView btnWikipedia, @NonNull RelativeLayout contentView,
      @NonNull LinearLayout layoutHeader, @NonNull LayoutWikipediaBinding llWiki,
      @NonNull TextView noNetwork, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvDictResults, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDictionary = btnDictionary;
    this.btnGoogleSearch = btnGoogleSearch;
    this.btnWikipedia = btnWikipedia;
    this.contentView = contentView;
    this.layoutHeader = layoutHeader;
    this.llWiki = llWiki;
    this.noNetwork = noNetwork;
    this.progress = progress;
    this.rvDictResults = rvDictResults;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only gives layout parameters. With attachToParent true the view
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictionaryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block can name whichever one was
    // missing.
    int id;
    // Any break leaves this block before the return and lands on the throw. The only normal exit
    // is the return at the end, once all eleven children are found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dictionary;
      TextView btnDictionary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDictionary == null) {
        break missingId;
      }

      id = R.id.btn_google_search;
      Button btnGoogleSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSearch == null) {
        break missingId;
      }

      id = R.id.btn_wikipedia;
      TextView btnWikipedia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWikipedia == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // ll_wiki is fetched as a plain View because it is bound below as a whole sub-layout rather
      // than cast to a widget type.
      id = R.id.ll_wiki;
      View llWiki = ViewBindings.findChildViewById(rootView, id);
      if (llWiki == null) {
        break missingId;
      }
      // tv_def, tv_word and wv_wiki must exist under ll_wiki, and its root must be a LinearLayout.
      // If a child is missing, that bind throws its own missing-ID exception, which passes through
      // this method unchanged.
      LayoutWikipediaBinding binding_llWiki = LayoutWikipediaBinding.bind(llWiki);

      id = R.id.no_network;
      TextView noNetwork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_dict_results;
      RecyclerView rvDictResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDictResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type fails with
      // ClassCastException only after all children are found.
      return new LayoutDictionaryBinding((RelativeLayout) rootView, btnClose, btnDictionary,
          btnGoogleSearch, btnWikipedia, contentView, layoutHeader, binding_llWiki, noNetwork,
          progress, rvDictResults, toolbar);
    }
    // Resolves the failed numeric ID to its resource name. For example, a layout lacking toolbar
    // yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
