/*
 * Gives typed access to the song report layout, whose only exposed child is the frame layout flId.
 * Callers either inflate the layout with one of the inflate overloads or wrap a view that is
 * already inflated with bind. Every path ends in ViewDataBinding with
 * R.layout.activity_song_report. The overloads without a component argument only fill in
 * DataBindingUtil's default component and delegate.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ActivitySongReportBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, which is the R.id.fl_id
   * view taken from its bindings array.
   */
  @NonNull
  public final FrameLayout flId;

  protected ActivitySongReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flId) {
    // The local field count goes straight to ViewDataBinding; the subclass shown passes 0 because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flId = flId;
  }

  @NonNull
  public static ActivitySongReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated tree; the binding returned still wraps the layout's own root.
    return ViewDataBinding.<ActivitySongReportBinding>inflateInternal(inflater, R.layout.activity_song_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the inflated view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySongReportBinding>inflateInternal(inflater, R.layout.activity_song_report, null, false, component);
  }

  @NonNull
  public static ActivitySongReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_song_report layout; the binding is
    // built around the existing views and nothing new is inflated.
    return (ActivitySongReportBinding)bind(component, view, R.layout.activity_song_report);
  }
}
