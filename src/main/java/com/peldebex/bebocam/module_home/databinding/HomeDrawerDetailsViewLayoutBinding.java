/*
 * Binds the drawer item details layout: a ConstraintLayout root with a down icon, a RecyclerView,
 * a text label and a plain background view, all required. inflate builds the tree and hands it to
 * bind. bind looks up the four children in a fixed order and throws for the first one that is
 * absent, so it never returns a partial binding.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeDrawerDetailsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerDetailsDownIc;

  @NonNull
  public final RecyclerView homeDrawerItemDetailsRecyclerView;

  @NonNull
  public final TextView homeDrawerItemDetailsToUse;

  @NonNull
  public final View homeDrawerItemDetailsToUseBg;

  @NonNull
  public static HomeDrawerDetailsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerDetailsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind; manual addView follows
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(HomeResources.layout.home_drawer_details_view_layout, parent, false);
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

  private HomeDrawerDetailsViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerDetailsDownIc, @NonNull RecyclerView homeDrawerItemDetailsRecyclerView,
      @NonNull TextView homeDrawerItemDetailsToUse, @NonNull View homeDrawerItemDetailsToUseBg) {
    this.rootView = rootView;
    this.drawerDetailsDownIc = drawerDetailsDownIc;
    this.homeDrawerItemDetailsRecyclerView = homeDrawerItemDetailsRecyclerView;
    this.homeDrawerItemDetailsToUse = homeDrawerItemDetailsToUse;
    this.homeDrawerItemDetailsToUseBg = homeDrawerItemDetailsToUseBg;
  }

  @NonNull
  public static HomeDrawerDetailsViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was just searched.
    missingId: {
      id = HomeResources.id.drawer_details_down_ic;
      // findChildViewById returns null when no view below the root has this id. A view with the id
      // but of another class fails the generic cast here with ClassCastException.
      ImageView drawerDetailsDownIc = ViewBindings.findChildViewById(rootView, id);
      if (drawerDetailsDownIc == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_item_details_recycler_view;
      // Example: the down icon is found but no RecyclerView exists. The break leaves id at
      // home_drawer_item_details_recycler_view, the last two lookups never run, and the exception
      // names that resource.
      RecyclerView homeDrawerItemDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerItemDetailsRecyclerView == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_item_details_to_use;
      TextView homeDrawerItemDetailsToUse = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerItemDetailsToUse == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_item_details_to_use_bg;
      // Plain View is enough here, so any widget class with this id passes the cast.
      View homeDrawerItemDetailsToUseBg = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerItemDetailsToUseBg == null) {
        break missingId;
      }

      return new HomeDrawerDetailsViewLayoutBinding((ConstraintLayout) rootView, drawerDetailsDownIc,
          homeDrawerItemDetailsRecyclerView, homeDrawerItemDetailsToUse, homeDrawerItemDetailsToUseBg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
