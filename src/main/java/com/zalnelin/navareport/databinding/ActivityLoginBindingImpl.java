/*
 * Binds the login screen's layout to a LoginViewModel in both directions: values from the model's
 * username and password LiveData are pushed into the two text fields, text typed into those fields
 * is written back into the same LiveData, and a tap on the login button goes to the model's
 * onLoginClick. Every change source (a new model through setVmLogin, a LiveData update through
 * onFieldChange, or invalidateAll) only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views whose masks match. The text watchers and click listener are attached only on a full
 * rebind, which the constructor queues.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 4 through 11 of the array that
        // mapBindings fills; slots 0 to 3 hold the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLogo, 4);
        sViewsWithIds.put(R.id.navaLogo, 5);
        sViewsWithIds.put(R.id.tWelcome, 6);
        sViewsWithIds.put(R.id.tContinue, 7);
        sViewsWithIds.put(R.id.tilUsername, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.tvForgotPassword, 10);
        sViewsWithIds.put(R.id.pb, 11);
    }
    /**
     * Runs when the password field's text changes and copies that text into vmLogin.password;
     * while no model is set, or the model returns null LiveData, it does nothing and the text
     * stays only in the view.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmLogin.password.getValue()
            //         is vmLogin.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vmLogin.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginPassword = null;
            // vmLogin
            com.zalnelin.navareport.viewmodel.LoginViewModel vmLogin = mVmLogin;
            // vmLogin != null
            boolean vmLoginJavaLangObjectNull = false;
            // vmLogin.password != null
            boolean vmLoginPasswordJavaLangObjectNull = false;



            vmLoginJavaLangObjectNull = (vmLogin) != (null);
            if (vmLoginJavaLangObjectNull) {


                vmLoginPassword = vmLogin.getPassword();

                vmLoginPasswordJavaLangObjectNull = (vmLoginPassword) != (null);
                if (vmLoginPasswordJavaLangObjectNull) {




                    vmLoginPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the password listener, for the username field and vmLogin.username.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmLogin.username.getValue()
            //         is vmLogin.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // vmLogin.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginUsername = null;
            // vmLogin
            com.zalnelin.navareport.viewmodel.LoginViewModel vmLogin = mVmLogin;
            // vmLogin != null
            boolean vmLoginJavaLangObjectNull = false;
            // vmLogin.username != null
            boolean vmLoginUsernameJavaLangObjectNull = false;



            vmLoginJavaLangObjectNull = (vmLogin) != (null);
            if (vmLoginJavaLangObjectNull) {


                vmLoginUsername = vmLogin.getUsername();

                vmLoginUsernameJavaLangObjectNull = (vmLoginUsername) != (null);
                if (vmLoginUsernameJavaLangObjectNull) {




                    vmLoginUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 means the password LiveData changed, 0x2 the username LiveData
     * changed, 0x4 the model was replaced, and 0x8 a full rebind. It starts with every bit set,
     * and the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click listener for the login button; it calls back into _internalCallbackOnClick with source
     * id 1.
     */
    private final View.OnClickListener mCallback4;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's 12 views and puts them into an array, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData slots 0 (password)
        // and 1 (username) used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags these bound views carried in the layout, which mapBindings used to find
        // them.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.loginLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Queues the first full binding, so the listeners get attached and the fields get filled
        // from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; pending bits can be dropped because 0x8 is
                // part of every mask that executeBindings tests (0xf, 0xd, 0xe, 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (14 == variableId) {
            setVmLogin((com.zalnelin.navareport.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmLogin(@Nullable com.zalnelin.navareport.viewmodel.LoginViewModel vmLogin) {
        this.mVmLogin = vmLogin;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model rereads both password and
            // username and re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for password
        // and 1 for username; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoginPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoginUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoginPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmLoginPassword, int fieldId) {
        // Only fieldId 0 sets the password bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmLoginUsername, int fieldId) {
        // Mirrors the password case, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLoginPasswordGetValue = null;
        java.lang.String vmLoginUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginPassword = null;
        com.zalnelin.navareport.viewmodel.LoginViewModel vmLogin = mVmLogin;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd = 0x8 | 0x4 | 0x1: the password is reread on a full rebind, on a new model
            // or on a password LiveData change, but not on a username-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vmLogin.password
                    vmLoginPassword = (vmLogin != null) ? vmLogin.getPassword() : null;

                    // Moves the observer in slot 0 to the current LiveData, or drops it when that
                    // is null, so later changes to this object reach onFieldChange.
                    updateLiveDataRegistration(0, vmLoginPassword);


                    if (vmLoginPassword != null) {
                        // read vmLogin.password.getValue()
                        vmLoginPasswordGetValue = vmLoginPassword.getValue();
                    }
            }
            // Mask 0xe = 0x8 | 0x4 | 0x2; for example, flags of 0x1 skip this block and leave the
            // username field untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vmLogin.username
                    vmLoginUsername = (vmLogin != null) ? vmLogin.getUsername() : null;

                    updateLiveDataRegistration(1, vmLoginUsername);


                    if (vmLoginUsername != null) {
                        // read vmLogin.username.getValue()
                        vmLoginUsernameGetValue = vmLoginUsername.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they read mVmLogin at the time they fire,
        // so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or a null LiveData, vmLoginPasswordGetValue stays null and null is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmLoginPasswordGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, vmLoginUsernameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmLogin
        com.zalnelin.navareport.viewmodel.LoginViewModel vmLogin = mVmLogin;
        // vmLogin != null
        boolean vmLoginJavaLangObjectNull = false;



        vmLoginJavaLangObjectNull = (vmLogin) != (null);
        if (vmLoginJavaLangObjectNull) {


            vmLogin.onLoginClick(callbackArg_0);
        }
    }
}
