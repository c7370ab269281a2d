/*
 * Inflates layout_base and holds typed references to its root LinearLayout and the ViewStub vs
 * inside it. Both inflate overloads funnel into bind, which finds the stub and builds the holder.
 * The root is exposed twice, through getRoot() and as main.
 */
package com.smart.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.lib_base.R;

public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewStub vs;

  private LayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ViewStub vs) {
    this.rootView = rootView;
    this.main = main;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand lets parent supply layout params while
    // attaching only on request, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout main = (LinearLayout) rootView;
    int id = R.id.vs;
    ViewStub vs = ViewBindings.findChildViewById(rootView, id);
    if (vs == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new LayoutBaseBinding((LinearLayout) rootView, main, vs);
  }
}
