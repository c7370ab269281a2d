/*
 * Exposes the RecyclerView, the three text views and the SingleWheelView of R.layout.dialog_bpm,
 * and builds the binding for that layout through inflate or bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which each make the
 * single call into ViewDataBinding for this layout id.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class DialogBpmBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final com.smart.guitar.view.SingleWheelView wheelView;

    /**
     * Stores each view in the field of the same name. The subclass decides which located view
     * fills which parameter, so the two lists must stay in step whenever the layout changes.
     */
    protected DialogBpmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvLeft, androidx.appcompat.widget.AppCompatTextView tvRight
        , androidx.appcompat.widget.AppCompatTextView tvTitle, com.smart.guitar.view.SingleWheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @NonNull
    public static DialogBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal, either here or in the parentless variant
        // below.
        return ViewDataBinding.<DialogBpmBinding>inflateInternal(inflater, R.layout.dialog_bpm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBpmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is not attached to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBpmBinding>inflateInternal(inflater, R.layout.dialog_bpm, null, false, component);
    }

    @NonNull
    public static DialogBpmBinding bind(@NonNull View view) {
        // Use this on a view already inflated from dialog_bpm; it creates no views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBpmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returned a binding for dialog_bpm.
        return (DialogBpmBinding)bind(component, view, R.layout.dialog_bpm);
    }
}
