/*
 * Gives typed access to the four text views of R.layout.dialog_agreement and creates the binding
 * for that layout, either by inflating a new tree or by wrapping an existing one. Every factory
 * without a component argument forwards with DataBindingUtil.getDefaultComponent(), so the
 * deprecated overloads hold the only calls into ViewDataBinding.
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

public abstract class DialogAgreementBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * All four views share one type, so a subclass that passes tvLeft, tvRight, tvSubTitle and
     * tvTitle out of order still compiles but binds the wrong text views.
     */
    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvLeft, androidx.appcompat.widget.AppCompatTextView tvRight, androidx.appcompat.widget.AppCompatTextView tvSubTitle
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the dialog's root view receives no container layout parameters at
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from dialog_agreement instead of creating views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind producing a binding for the dialog_agreement layout id.
        return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
    }
}
