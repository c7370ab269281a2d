/*
 * Provides the editable lyrics field and the insert text view of the dialog_input_lyrics layout,
 * with inflate and bind entry points. DialogInputLyricsBindingImpl in this package extends the
 * class and hands over both views. The root view has no field here and is reached through
 * getRoot().
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogInputLyricsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etLyrics;

  @NonNull
  public final AppCompatTextView tvInsert;

  /**
   * Both views are stored unchanged. _localFieldCount goes to ViewDataBinding, and
   * DialogInputLyricsBindingImpl sets it to 0.
   */
  protected DialogInputLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etLyrics, AppCompatTextView tvInsert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLyrics = etLyrics;
    this.tvInsert = tvInsert;
  }

  @NonNull
  public static DialogInputLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. A non-null root lends layout parameters even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputLyricsBinding>inflateInternal(inflater, R.layout.dialog_input_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent and no layout parameters from one.
    return ViewDataBinding.<DialogInputLyricsBinding>inflateInternal(inflater, R.layout.dialog_input_lyrics, null, false, component);
  }

  public static DialogInputLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must be the root of a dialog_input_lyrics tree.
    return (DialogInputLyricsBinding)bind(component, view, R.layout.dialog_input_lyrics);
  }
}
