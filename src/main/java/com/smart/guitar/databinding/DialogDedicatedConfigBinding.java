/*
 * Gives typed access to the views of R.layout.dialog_dedicated_config: an arrow image, two
 * LinearLayoutCompat containers, two RecyclerViews and two text views. It also supplies the static
 * factories that create the binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins either inflate a
 * new tree through inflateInternal or wrap an existing tree through bind, always with the
 * dialog_dedicated_config layout id.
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

public abstract class DialogDedicatedConfigBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUpArrow;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAdd;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llStyleConfig;

    /**
     * rvExclusiveConfig and rvGenericConfig share a type, as do llAdd and llStyleConfig, so only
     * constructor order keeps each field pointing at its own view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExclusiveConfig;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGenericConfig;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGenericConfig;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTune;

    /**
     * Stores the seven views by position once the base constructor has run. A subclass must keep
     * this order, because the repeated types mean a swap compiles without error.
     */
    protected DialogDedicatedConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivUpArrow, androidx.appcompat.widget.LinearLayoutCompat llAdd, androidx.appcompat.widget.LinearLayoutCompat llStyleConfig
        , androidx.recyclerview.widget.RecyclerView rvExclusiveConfig, androidx.recyclerview.widget.RecyclerView rvGenericConfig, androidx.appcompat.widget.AppCompatTextView tvGenericConfig
        , androidx.appcompat.widget.AppCompatTextView tvTune
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUpArrow = ivUpArrow;
        this.llAdd = llAdd;
        this.llStyleConfig = llStyleConfig;
        this.rvExclusiveConfig = rvExclusiveConfig;
        this.rvGenericConfig = rvGenericConfig;
        this.tvGenericConfig = tvGenericConfig;
        this.tvTune = tvTune;
    }

    @NonNull
    public static DialogDedicatedConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; if attachToRoot is false, the caller must add the
        // returned root view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDedicatedConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument inflate paths end here in one inflateInternal call.
        return ViewDataBinding.<DialogDedicatedConfigBinding>inflateInternal(inflater, R.layout.dialog_dedicated_config, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDedicatedConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so inflation applies no container layout parameters, as with
        // inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDedicatedConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDedicatedConfigBinding>inflateInternal(inflater, R.layout.dialog_dedicated_config, null, false, component);
    }

    @NonNull
    public static DialogDedicatedConfigBinding bind(@NonNull View view) {
        // Binds views already inflated from dialog_dedicated_config instead of creating them.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDedicatedConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for the dialog_dedicated_config layout id.
        return (DialogDedicatedConfigBinding)bind(component, view, R.layout.dialog_dedicated_config);
    }
}
