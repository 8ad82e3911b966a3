/*
 * Declares the data-binding base for the other-information layout: thirteen typed view fields, a
 * bindable OtherInformationViewModel slot and factory methods. The constructor is protected and
 * the class is abstract, so a concrete subclass supplies the views and implements
 * setVmOtherInformation. getVmOtherInformation only returns what mVmOtherInformation currently
 * holds. Every inflate overload ends in ViewDataBinding.inflateInternal for this layout, and every
 * bind overload ends in ViewDataBinding's bind. The non-deprecated forms supply DataBindingUtil's
 * default component.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.OtherInformationViewModel;

public abstract class ActivityOtherInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final Button btnSaveOther;

  @NonNull
  public final TextInputEditText etJumlahKantin;

  @NonNull
  public final TextInputEditText etKantinProduk;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhotoOther;

  @NonNull
  public final AppCompatSpinner spSesSekolah;

  @NonNull
  public final Toolbar tbToolbarOther;

  @NonNull
  public final TextView tvFoto;

  @NonNull
  public final TextView tvJumlahKantin;

  @NonNull
  public final TextView tvKantinProduk;

  @NonNull
  public final TextView tvSesSekolah;

  @NonNull
  public final AppCompatTextView tvTitleOther;

  /**
   * Holds the model that getVmOtherInformation returns; this class never assigns it, so it stays
   * null until a subclass does.
   */
  @Bindable
  protected OtherInformationViewModel mVmOtherInformation;

  protected ActivityOtherInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout barLayout, Button btnSaveOther,
      TextInputEditText etJumlahKantin, TextInputEditText etKantinProduk, ProgressBar progressBar,
      RecyclerView rvPhotoOther, AppCompatSpinner spSesSekolah, Toolbar tbToolbarOther,
      TextView tvFoto, TextView tvJumlahKantin, TextView tvKantinProduk, TextView tvSesSekolah,
      AppCompatTextView tvTitleOther) {
    // Passes _localFieldCount through unchanged to ViewDataBinding; the thirteen view fields are
    // final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.btnSaveOther = btnSaveOther;
    this.etJumlahKantin = etJumlahKantin;
    this.etKantinProduk = etKantinProduk;
    this.progressBar = progressBar;
    this.rvPhotoOther = rvPhotoOther;
    this.spSesSekolah = spSesSekolah;
    this.tbToolbarOther = tbToolbarOther;
    this.tvFoto = tvFoto;
    this.tvJumlahKantin = tvJumlahKantin;
    this.tvKantinProduk = tvKantinProduk;
    this.tvSesSekolah = tvSesSekolah;
    this.tvTitleOther = tvTitleOther;
  }

  /**
   * The model is set through this subclass implementation, not by writing the protected field from
   * outside.
   */
  public abstract void setVmOtherInformation(@Nullable OtherInformationViewModel vmOtherInformation);

  @Nullable
  public OtherInformationViewModel getVmOtherInformation() {
    return mVmOtherInformation;
  }

  @NonNull
  public static ActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated four-argument form does the
    // actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherInformationBinding>inflateInternal(inflater, R.layout.activity_other_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and attachToRoot false, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherInformationBinding>inflateInternal(inflater, R.layout.activity_other_information, null, false, component);
  }

  public static ActivityOtherInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityOtherInformationBinding)bind(component, view, R.layout.activity_other_information);
  }
}
