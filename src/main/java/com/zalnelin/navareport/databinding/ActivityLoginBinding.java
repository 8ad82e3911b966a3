/*
 * Typed handle to activity_login. Final fields hold the login button, the username and password
 * inputs with their TextInputLayout wrappers, the logo views, the progress bar and several text
 * views, and a @Bindable field holds the login view model. The concrete subclass fills the fields
 * through the protected constructor and implements setVmLogin. The static inflate and bind methods
 * build the binding through ViewDataBinding for the activity_login layout id and cast the result
 * to this type.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextInputEditText etUsername;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final LinearLayout loginLogo;
    @NonNull
    public final ImageView navaLogo;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tContinue;
    @NonNull
    public final TextView tWelcome;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilUsername;
    @NonNull
    public final TextView tvForgotPassword;
    /**
     * Null until setVmLogin stores a model; getVmLogin returns it as is.
     */
    @Bindable
    protected LoginViewModel mVmLogin;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. The views are
     * assigned in parameter order, which is alphabetical by field name, and the subclass must pass
     * them in that same order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , TextInputEditText etPassword
        , TextInputEditText etUsername
        , ConstraintLayout loginLayout
        , LinearLayout loginLogo
        , ImageView navaLogo
        , ProgressBar pb
        , TextView tContinue
        , TextView tWelcome
        , TextInputLayout tilPassword
        , TextInputLayout tilUsername
        , TextView tvForgotPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.loginLayout = loginLayout;
        this.loginLogo = loginLogo;
        this.navaLogo = navaLogo;
        this.pb = pb;
        this.tContinue = tContinue;
        this.tWelcome = tWelcome;
        this.tilPassword = tilPassword;
        this.tilUsername = tilUsername;
        this.tvForgotPassword = tvForgotPassword;
    }

    /**
     * The subclass decides whether setting the model marks bindings dirty and schedules a rebind.
     */
    public abstract void setVmLogin(@Nullable LoginViewModel vmLogin);
    @Nullable
    public LoginViewModel getVmLogin() {
        return mVmLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for activity_login; the type argument only casts it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_login; the root of any other layout fails
        // the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
