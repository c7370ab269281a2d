/*
 * Inflates layout_state_loading and holds its ConstraintLayout root and the one ProgressBar inside
 * it. inflate defers to bind, which finds the progress bar by ID. If the bar is absent, bind
 * throws a NullPointerException carrying the ID's resource name, so a built binding never holds a
 * null bar.
 */
package com.smart.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.lib_base.R;

public final class LayoutStateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  private LayoutStateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProcessDialogProgressBar) {
    this.rootView = rootView;
    this.loadingProcessDialogProgressBar = loadingProcessDialogProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.loading_process_dialog_progressBar;
    ProgressBar loadingProcessDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
    if (loadingProcessDialogProgressBar == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root cast throws ClassCastException if the view passed to bind is not a
    // ConstraintLayout.
    return new LayoutStateLoadingBinding((ConstraintLayout) rootView,
        loadingProcessDialogProgressBar);
  }
}
