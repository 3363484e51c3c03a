/*
 * Wraps the album picker page's inflated view: its root ConstraintLayout and the single
 * RecyclerView found by id. Inflation always flows through bind, the only caller of the private
 * constructor, so a binding exists only when the RecyclerView was found.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

/**
 * Binds the album picker page: one media grid.
 */
public final class CommonSelectAlbumMediaFragmnetBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RecyclerView mediaActivtyMediaListRcy;

   @NonNull
   public static CommonSelectAlbumMediaFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonSelectAlbumMediaFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ModuleResources.layout.common_select_album_media_fragmnet, parent, false);
      if (attachToParent) {
         // attachToParent with a null parent fails here; the inflate call above never attaches, so
         // the root is added at most once.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private CommonSelectAlbumMediaFragmnetBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mediaActivtyMediaListRcy) {
      this.rootView = rootView;
      this.mediaActivtyMediaListRcy = mediaActivtyMediaListRcy;
   }

   @NonNull
   public static CommonSelectAlbumMediaFragmnetBinding bind(@NonNull View rootView) {
      // If the RecyclerView is not among the root's descendants, the failure is a
      // NullPointerException naming the id's resource name rather than a null return.
      int id = ModuleResources.id.media_activty_media_list_rcy;
      RecyclerView mediaActivtyMediaListRcy = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (mediaActivtyMediaListRcy != null) {
         return new CommonSelectAlbumMediaFragmnetBinding((ConstraintLayout)rootView, mediaActivtyMediaListRcy);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

