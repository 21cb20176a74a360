/*
 * Exposes the views of the activity_pack_details_layout resource as typed fields, and builds that
 * binding either by inflating the layout or by wrapping a root view already inflated from it. Each
 * overload without a component argument fetches the default component from DataBindingUtil. It
 * then forwards to its deprecated twin, which is the only overload that names the layout id. The
 * subclass hands in the titlePack view through the protected constructor.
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
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class ActivityPackDetailsLayoutBinding extends ViewDataBinding {

    /**
     * Text view with id titlePack; being final, it is assigned once in the constructor and stays
     * the view found when this binding was built.
     */
    @NonNull
    public final CustomTextView titlePack;

    protected ActivityPackDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titlePack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlePack = titlePack;
    }

    @NonNull
    public static ActivityPackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPackDetailsLayoutBinding)ViewDataBinding.<ActivityPackDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_pack_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a container itself.
        return (ActivityPackDetailsLayoutBinding)ViewDataBinding.<ActivityPackDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_pack_details_layout, null, false, component);
    }

    public static ActivityPackDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPackDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPackDetailsLayoutBinding)bind(component, view, R.layout.activity_pack_details_layout);
    }
}
