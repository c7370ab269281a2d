/*
 * Inflates layout_state_custom and gives typed access to its ConstraintLayout root, an image view
 * and a text view. The inflate overloads inflate the layout and then defer to bind. bind looks up
 * both children in order and throws a NullPointerException naming the first missing ID, so a
 * returned binding always has both views.
 */
package com.smart.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.lib_base.R;

public final class LayoutStateCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustomPic;

  @NonNull
  public final AppCompatTextView tvCustomContent;

  private LayoutStateCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustomPic, @NonNull AppCompatTextView tvCustomContent) {
    this.rootView = rootView;
    this.ivCustomPic = ivCustomPic;
    this.tvCustomContent = tvCustomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and it is added to only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateCustomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.iv_custom_pic;
      AppCompatImageView ivCustomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomPic == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      AppCompatTextView tvCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomContent == null) {
        break missingId;
      }

      return new LayoutStateCustomBinding((ConstraintLayout) rootView, ivCustomPic,
          tvCustomContent);
    }
    // This is reached only through a break: if iv_custom_pic is found but tv_custom_content is
    // not, the message names tv_custom_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
