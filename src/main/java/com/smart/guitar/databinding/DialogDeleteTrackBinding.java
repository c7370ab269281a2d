/*
 * Gives typed access to the four text views of the dialog_delete_track layout and creates or
 * attaches that layout. Callers use one of the inflate overloads to build a new view tree, or bind
 * to wrap a tree already inflated. Both paths resolve through ViewDataBinding with
 * R.layout.dialog_delete_track, and the view fields are fixed once in the constructor.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogDeleteTrackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the views they found in the inflated tree. The fields are final, so they point
   * at the same views for the life of the binding.
   */
  protected DialogDeleteTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLeft, AppCompatTextView tvRight, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeleteTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteTrackBinding>inflateInternal(inflater, R.layout.dialog_delete_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup and gets no
    // layout parameters from one.
    return ViewDataBinding.<DialogDeleteTrackBinding>inflateInternal(inflater, R.layout.dialog_delete_track, null, false, component);
  }

  public static DialogDeleteTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteTrackBinding)bind(component, view, R.layout.dialog_delete_track);
  }
}
