/*
 * Creates the binding for the activity_share_data layout, which adds no view fields of its own
 * beyond what ViewDataBinding offers, such as the root view. Overloads without a component
 * argument fetch the default component from DataBindingUtil and forward to the deprecated overload
 * that names the layout id.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;

public abstract class ActivityShareDataBinding extends ViewDataBinding {

    /**
     * Takes no views beyond the root, so subclasses pass only the component, the root and the
     * local field count.
     */
    protected ActivityShareDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityShareDataBinding)ViewDataBinding.<ActivityShareDataBinding>inflateInternal(inflater, R.layout.activity_share_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller receives a detached root to add itself.
        return (ActivityShareDataBinding)ViewDataBinding.<ActivityShareDataBinding>inflateInternal(inflater, R.layout.activity_share_data, null, false, component);
    }

    public static ActivityShareDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated root of this layout rather than inflating a new one.
        return (ActivityShareDataBinding)bind(component, view, R.layout.activity_share_data);
    }
}
