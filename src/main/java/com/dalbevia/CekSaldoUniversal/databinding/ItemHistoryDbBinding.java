/*
 * Binds one row of the database history list. It either inflates the item_history_db layout or
 * takes a view that is already inflated, finds six required child views by id, and keeps them in
 * public final fields next to the RelativeLayout root. Both inflate overloads end in bind. A
 * layout missing any of those ids therefore fails in one place, with one exception that names the
 * id.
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

public final class ItemHistoryDbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHistoryDbTopup;

  @NonNull
  public final LinearLayout layTopup;

  @NonNull
  public final TextView tvHistoryDbBalance;

  @NonNull
  public final TextView tvHistoryDbDate;

  @NonNull
  public final TextView tvHistoryDbNo;

  @NonNull
  public final TextView tvHistoryDbTitle;

  private ItemHistoryDbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHistoryDbTopup,
      @NonNull LinearLayout layTopup, @NonNull TextView tvHistoryDbBalance,
      @NonNull TextView tvHistoryDbDate, @NonNull TextView tvHistoryDbNo,
      @NonNull TextView tvHistoryDbTitle) {
    this.rootView = rootView;
    this.imgHistoryDbTopup = imgHistoryDbTopup;
    this.layTopup = layTopup;
    this.tvHistoryDbBalance = tvHistoryDbBalance;
    this.tvHistoryDbDate = tvHistoryDbDate;
    this.tvHistoryDbNo = tvHistoryDbNo;
    this.tvHistoryDbTitle = tvHistoryDbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand only when asked. Passing the
    // parent still lets it resolve the root's layout params.
    View root = inflater.inflate(R.layout.item_history_db, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches. Breaking out of this block on the first
    // null therefore leaves id at the missing view. For example, if lay_topup is absent, id equals
    // R.id.lay_topup and the views after it are never searched.
    missingId: {
      id = R.id.img_history_db_topup;
      ImageView imgHistoryDbTopup = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryDbTopup == null) {
        break missingId;
      }

      id = R.id.lay_topup;
      LinearLayout layTopup = ViewBindings.findChildViewById(rootView, id);
      if (layTopup == null) {
        break missingId;
      }

      id = R.id.tv_history_db_balance;
      TextView tvHistoryDbBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDbBalance == null) {
        break missingId;
      }

      id = R.id.tv_history_db_date;
      TextView tvHistoryDbDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDbDate == null) {
        break missingId;
      }

      id = R.id.tv_history_db_no;
      TextView tvHistoryDbNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDbNo == null) {
        break missingId;
      }

      id = R.id.tv_history_db_title;
      TextView tvHistoryDbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDbTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every field of the binding is non-null.
      return new ItemHistoryDbBinding((RelativeLayout) rootView, imgHistoryDbTopup, layTopup,
          tvHistoryDbBalance, tvHistoryDbDate, tvHistoryDbNo, tvHistoryDbTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
