/*
 * Binds the drawer list footer layout, a ConstraintLayout root holding a single BLTextView.
 * inflate creates the view, and bind looks up the text view by id, throwing with its resource name
 * if it is not there.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.peldebex.bebocam.module_home.HomeResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDrawerContentListFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A library text view subclass. The lookup result is assigned to this type, so a plain TextView
   * under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final BLTextView homeDrawerContentListFooterTv;

  private HomeDrawerContentListFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView homeDrawerContentListFooterTv) {
    this.rootView = rootView;
    this.homeDrawerContentListFooterTv = homeDrawerContentListFooterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrawerContentListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerContentListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(HomeResources.layout.home_drawer_content_list_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerContentListFooterViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = HomeResources.id.home_drawer_content_list_footer_tv;
      BLTextView homeDrawerContentListFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerContentListFooterTv == null) {
        break missingId;
      }

      return new HomeDrawerContentListFooterViewBinding((ConstraintLayout) rootView,
          homeDrawerContentListFooterTv);
    }
    // With a single lookup, this is reached only when home_drawer_content_list_footer_tv is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
