/*
 * Binds the item_top_progress_cell layout without the data-binding runtime: bind looks up three
 * child views by id, fails with the id's resource name if any is absent, and otherwise wraps them
 * with the root FrameLayout. Both inflate overloads end in bind, so every instance has passed
 * those checks.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.guitar.R;

public final class ItemTopProgressCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvChord;

  @NonNull
  public final AppCompatTextView tvLyric;

  @NonNull
  public final View vLyricIndicator;

  private ItemTopProgressCellBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvChord, @NonNull AppCompatTextView tvLyric,
      @NonNull View vLyricIndicator) {
    this.rootView = rootView;
    this.tvChord = tvChord;
    this.tvLyric = tvLyric;
    this.vLyricIndicator = vLyricIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopProgressCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopProgressCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a given parent still shapes the
    // layout params; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_top_progress_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopProgressCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this block leaves id
    // naming the first missing view; for example, a missing tvLyric skips the remaining lookup and
    // the message reports R.id.tvLyric.
    missingId: {
      id = R.id.tvChord;
      AppCompatTextView tvChord = ViewBindings.findChildViewById(rootView, id);
      if (tvChord == null) {
        break missingId;
      }

      id = R.id.tvLyric;
      AppCompatTextView tvLyric = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric == null) {
        break missingId;
      }

      id = R.id.vLyricIndicator;
      View vLyricIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vLyricIndicator == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, since it is cast here before the binding is built.
      return new ItemTopProgressCellBinding((FrameLayout) rootView, tvChord, tvLyric,
          vLyricIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
