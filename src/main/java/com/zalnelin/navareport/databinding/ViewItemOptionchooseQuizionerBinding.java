/*
 * Holds typed references to a questionnaire option row's EditText and TextView, and creates them
 * from the view_item_optionchoose_quizioner layout. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those go through
 * inflateInternal or ViewDataBinding.bind with the layout id. No bindable variables are declared,
 * so the binding only carries the two views for callers to read and write.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public abstract class ViewItemOptionchooseQuizionerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etLainnya;
    @NonNull
    public final TextView tvOptionChooseQuizionare;

    protected ViewItemOptionchooseQuizionerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etLainnya
        , TextView tvOptionChooseQuizionare
        ) {
        // The two views are kept in final fields, so they stay the same for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etLainnya = etLainnya;
        this.tvOptionChooseQuizionare = tvOptionChooseQuizionare;
    }

    @NonNull
    public static ViewItemOptionchooseQuizionerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is the only argument added here. The parent and the attach choice pass
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemOptionchooseQuizionerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemOptionchooseQuizionerBinding>inflateInternal(inflater, R.layout.view_item_optionchoose_quizioner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemOptionchooseQuizionerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemOptionchooseQuizionerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so placing the row is left to the
        // caller.
        return ViewDataBinding.<ViewItemOptionchooseQuizionerBinding>inflateInternal(inflater, R.layout.view_item_optionchoose_quizioner, null, false, component);
    }

    public static ViewItemOptionchooseQuizionerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemOptionchooseQuizionerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view. The cast then
        // narrows the result to this type.
        return (ViewItemOptionchooseQuizionerBinding)bind(component, view, R.layout.view_item_optionchoose_quizioner);
    }
}
