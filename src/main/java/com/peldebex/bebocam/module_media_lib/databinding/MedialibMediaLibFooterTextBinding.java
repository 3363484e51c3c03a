/*
 * Binds the medialib_media_lib_footer_text layout, whose root is a single TextView with no
 * children to look up. The inflate methods create it, and bind only checks the root and casts it.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;

public final class MedialibMediaLibFooterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static MedialibMediaLibFooterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibMediaLibFooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives fitting layout params. A true attachToParent needs that parent to
    // be non-null.
    View root = inflater.inflate(MediaLibResources.layout.medialib_media_lib_footer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private MedialibMediaLibFooterTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MedialibMediaLibFooterTextBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is the only failure checked, and the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new MedialibMediaLibFooterTextBinding((TextView) rootView);
  }
}
