/*
 * Binds the folio_page_fragment layout for one reader page. Its RelativeLayout root holds a
 * FolioWebView, a WebViewPager inside a FrameLayout, a LoadingView, a VerticalSeekbar for
 * scrolling, an indicator LinearLayout and two TextViews for minutes and pages left. bind casts
 * the root first, exposing it also as folioPageFragment. It then resolves eight ids through
 * OnboardingStepUtils.findRequiredView in declaration order. The first null skips construction and
 * produces an exception naming that id. Callers get either a holder with every field set or that
 * exception, never a partly filled holder.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallelio.R;
import com.gallelio.ui.view.FolioWebView;
import com.gallelio.ui.view.LoadingView;
import com.gallelio.ui.view.VerticalSeekbar;
import com.gallelio.ui.view.WebViewPager;

import binding.AuthEffect;
import binding.OnboardingStepUtils;

public final class FolioPageFragmentBinding implements AuthEffect {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because the layout's root itself carries this role.
   */
  @NonNull
  public final RelativeLayout folioPageFragment;

  @NonNull
  public final FolioWebView folioWebView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView minutesLeft;

  @NonNull
  public final TextView pagesLeft;

  @NonNull
  public final VerticalSeekbar scrollSeekbar;

  @NonNull
  public final FrameLayout webViewLayout;

  @NonNull
  public final WebViewPager webViewPager;

  private FolioPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout folioPageFragment, @NonNull FolioWebView folioWebView,
      @NonNull LinearLayout indicatorLayout, @NonNull LoadingView loadingView,
      @NonNull TextView minutesLeft, @NonNull TextView pagesLeft,
      @NonNull VerticalSeekbar scrollSeekbar, @NonNull FrameLayout webViewLayout,
      @NonNull WebViewPager webViewPager) {
    this.rootView = rootView;
    this.folioPageFragment = folioPageFragment;
    this.folioWebView = folioWebView;
    this.indicatorLayout = indicatorLayout;
    this.loadingView = loadingView;
    this.minutesLeft = minutesLeft;
    this.pagesLeft = pagesLeft;
    this.scrollSeekbar = scrollSeekbar;
    this.webViewLayout = webViewLayout;
    this.webViewPager = webViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolioPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolioPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the page. The root joins parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.folio_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolioPageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any id check. A wrong root type throws
      // ClassCastException even when every child view exists.
      RelativeLayout folioPageFragment = (RelativeLayout) rootView;

      // From here each lookup sets id first. A null from findRequiredView then breaks out with
      // that id ready for the error message.
      id = R.id.folioWebView;
      FolioWebView folioWebView = OnboardingStepUtils.findRequiredView(rootView, id);
      if (folioWebView == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = OnboardingStepUtils.findRequiredView(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = OnboardingStepUtils.findRequiredView(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.minutesLeft;
      TextView minutesLeft = OnboardingStepUtils.findRequiredView(rootView, id);
      if (minutesLeft == null) {
        break missingId;
      }

      id = R.id.pagesLeft;
      TextView pagesLeft = OnboardingStepUtils.findRequiredView(rootView, id);
      if (pagesLeft == null) {
        break missingId;
      }

      id = R.id.scrollSeekbar;
      VerticalSeekbar scrollSeekbar = OnboardingStepUtils.findRequiredView(rootView, id);
      if (scrollSeekbar == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      FrameLayout webViewLayout = OnboardingStepUtils.findRequiredView(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The pager is looked up last. It is reported only when all seven earlier views were found.
      id = R.id.webViewPager;
      WebViewPager webViewPager = OnboardingStepUtils.findRequiredView(rootView, id);
      if (webViewPager == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as folioPageFragment. Both
      // fields refer to one view.
      return new FolioPageFragmentBinding((RelativeLayout) rootView, folioPageFragment, folioWebView,
          indicatorLayout, loadingView, minutesLeft, pagesLeft, scrollSeekbar, webViewLayout,
          webViewPager);
    }
    // Example: if folioWebView and indicatorLayout exist but loadingView does not, id holds
    // R.id.loadingView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
