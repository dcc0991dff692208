/*
 * Binds one row of the transaction history list. It inflates list_item_history or wraps a view
 * that is already inflated, finds six required child views by id, and keeps them in public final
 * fields. Both inflate overloads end in bind, which either returns a complete binding or throws an
 * exception naming the first id it could not find.
 */
package com.dalbevia.CekSaldoUniversal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbevia.CekSaldoUniversal.R;

public final class ListItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTopup;

  @NonNull
  public final LinearLayout layTopup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJenisTrans;

  @NonNull
  public final TextView tvNilai;

  @NonNull
  public final TextView tvSaldo;

  private ListItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTopup,
      @NonNull LinearLayout layTopup, @NonNull TextView tvDate, @NonNull TextView tvJenisTrans,
      @NonNull TextView tvNilai, @NonNull TextView tvSaldo) {
    this.rootView = rootView;
    this.imgTopup = imgTopup;
    this.layTopup = layTopup;
    this.tvDate = tvDate;
    this.tvJenisTrans = tvJenisTrans;
    this.tvNilai = tvNilai;
    this.tvSaldo = tvSaldo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. attachToParent only decides whether addView is called next, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving the block early keeps the id of the view that was
    // null. With tv_nilai missing, the message names tv_nilai and tv_saldo is never looked up.
    missingId: {
      id = R.id.img_topup;
      ImageView imgTopup = ViewBindings.findChildViewById(rootView, id);
      if (imgTopup == null) {
        break missingId;
      }

      id = R.id.lay_topup;
      LinearLayout layTopup = ViewBindings.findChildViewById(rootView, id);
      if (layTopup == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jenis_trans;
      TextView tvJenisTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisTrans == null) {
        break missingId;
      }

      id = R.id.tv_nilai;
      TextView tvNilai = ViewBindings.findChildViewById(rootView, id);
      if (tvNilai == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      return new ListItemHistoryBinding((RelativeLayout) rootView, imgTopup, layTopup, tvDate,
          tvJenisTrans, tvNilai, tvSaldo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
