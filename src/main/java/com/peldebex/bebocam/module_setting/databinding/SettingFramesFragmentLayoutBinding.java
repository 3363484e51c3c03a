/*
 * Binds the frames screen's CoordinatorLayout: an app bar, an included header exposed as its own
 * nested binding, and two recycler views. Both inflate overloads lead into bind, which resolves
 * the children in order. Partway through, it wraps the include's root with the header binding's
 * bind before it continues. Callers reach the header's views through settingActivityToolBar rather
 * than through fields of this class.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldebex.bebocam.module_common.databinding.CommonMotion10CoordinatorlayoutHeaderBinding;
import com.peldebex.bebocam.module_setting.R;

/**
 * Typed view references for setting_frames_fragment_layout; the tool bar is the included header's binding.
 */
public final class SettingFramesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding, not a view. bind builds it from the include's root, so its views are the ones under
   * setting_activity_tool_bar.
   */
  @NonNull
  public final CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar;

  @NonNull
  public final RecyclerView settingFramesRecyclerView;

  @NonNull
  public final RecyclerView settingFramesTypeRecyclerView;

  private SettingFramesFragmentLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar, @NonNull RecyclerView settingFramesRecyclerView, @NonNull RecyclerView settingFramesTypeRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.settingActivityToolBar = settingActivityToolBar;
    this.settingFramesRecyclerView = settingFramesRecyclerView;
    this.settingFramesTypeRecyclerView = settingFramesTypeRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFramesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFramesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and addView below does the attaching, so the return value is always this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.setting_frames_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFramesFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.setting_activity_tool_bar;
      // Looked up as a plain View because the include is typed only through its own binding class.
      View settingActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityToolBar == null) {
        break missingId;
      }
      // Runs before the recycler views are looked up. If a later id is missing, this header
      // binding is dropped along with the throw.
      CommonMotion10CoordinatorlayoutHeaderBinding binding_settingActivityToolBar = CommonMotion10CoordinatorlayoutHeaderBinding.bind(settingActivityToolBar);

      id = R.id.setting_frames_recycler_view;
      RecyclerView settingFramesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesRecyclerView == null) {
        break missingId;
      }

      id = R.id.setting_frames_type_recycler_view;
      RecyclerView settingFramesTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesTypeRecyclerView == null) {
        break missingId;
      }

      // Casts to CoordinatorLayout. A root of any other class throws ClassCastException instead of
      // the missing-view error.
      return new SettingFramesFragmentLayoutBinding((CoordinatorLayout) rootView, appBar, binding_settingActivityToolBar, settingFramesRecyclerView, settingFramesTypeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever of the four ids was being resolved when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
