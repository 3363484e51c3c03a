/*
 * Binds a small guide item layout, a ConstraintLayout root holding one required ImageView. inflate
 * builds the view and passes it to bind, which finds the image and returns the holder, or throws
 * naming its id when it is absent.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeFirstGuideThirdItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeFirstGuideThirdIv;

  @NonNull
  public static HomeFirstGuideThirdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFirstGuideThirdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root for bind. A caller passing attachToParent true
    // must also pass a non-null parent.
    View root = inflater.inflate(HomeResources.layout.home_first_guide_third_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private HomeFirstGuideThirdItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeFirstGuideThirdIv) {
    this.rootView = rootView;
    this.homeFirstGuideThirdIv = homeFirstGuideThirdIv;
  }

  @NonNull
  public static HomeFirstGuideThirdItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = HomeResources.id.home_first_guide_third_iv;
      // A null result means no view below the root carries this id; a view of another class with
      // this id throws ClassCastException instead.
      ImageView homeFirstGuideThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstGuideThirdIv == null) {
        break missingId;
      }

      // This also throws ClassCastException when the root view is not a ConstraintLayout.
      return new HomeFirstGuideThirdItemViewBinding((ConstraintLayout) rootView, homeFirstGuideThirdIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
