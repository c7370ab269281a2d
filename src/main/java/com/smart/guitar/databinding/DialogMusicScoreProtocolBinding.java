/*
 * Gives typed access to the four text views of the dialog_music_score_protocol layout, obtained
 * either by inflating that layout or by attaching to a view already inflated from it. All four
 * inflate overloads end in inflateInternal with the same layout id, and both bind overloads end in
 * the base bind. The short forms only add DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class DialogMusicScoreProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive already found in the inflated tree. The base constructor keeps the
   * root and the number of observable fields the binding tracks.
   */
  protected DialogMusicScoreProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, AppCompatTextView tvLeft, AppCompatTextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is non-null it supplies layout params, and with attachToRoot true the new tree is
   * also added to it.
   */
  @NonNull
  public static DialogMusicScoreProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicScoreProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicScoreProtocolBinding>inflateInternal(inflater, R.layout.dialog_music_score_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicScoreProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicScoreProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached and without parent layout
    // params.
    return ViewDataBinding.<DialogMusicScoreProtocolBinding>inflateInternal(inflater, R.layout.dialog_music_score_protocol, null, false, component);
  }

  public static DialogMusicScoreProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicScoreProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMusicScoreProtocolBinding)bind(component, view, R.layout.dialog_music_score_protocol);
  }
}
