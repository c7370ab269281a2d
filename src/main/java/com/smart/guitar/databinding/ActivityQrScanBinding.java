/*
 * Declares handles to three views of the activity_qr_scan layout: a close button, a CameraX
 * PreviewView and a plain View named scanFrame. It also declares the static factories that produce
 * a binding for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those
 * overloads inflate R.layout.activity_qr_scan or attach to an existing root view.
 * ActivityQrScanBindingImpl supplies the views through the protected constructor, and the three
 * fields stay fixed after that.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View scanFrame;

  /**
   * Parameters are ordered by field name, not by position in the layout; the subclass has to pass
   * its slots in this order.
   */
  protected ActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, PreviewView previewView, View scanFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.previewView = previewView;
    this.scanFrame = scanFrame;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // true the new view is added to root.
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and no attaching.
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, null, false, component);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if view belongs to a layout whose binding is not an ActivityQrScanBinding.
    return (ActivityQrScanBinding)bind(component, view, R.layout.activity_qr_scan);
  }
}
