/*
 * Holds the views of the stored-history layout as typed fields, so callers do not look them up by
 * id. inflate builds the layout and passes its root to bind. bind looks up nine required children
 * by id, returns a binding only when all are present, and otherwise throws a NullPointerException
 * naming the first missing id. The root must be a RelativeLayout, and it is exposed twice, as
 * rootView and as activityHistory.
 */
package com.dalbevia.CekSaldoUniversal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dalbevia.CekSaldoUniversal.R;

public final class ActivityHistoryDbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHistory;

  @NonNull
  public final AdView adViewHistoryDB;

  @NonNull
  public final Button btnHistDelete;

  @NonNull
  public final Button btnHistExit;

  @NonNull
  public final LinearLayout layHisDb1;

  @NonNull
  public final LinearLayout layHisDb2;

  @NonNull
  public final LinearLayout layHisDb3;

  @NonNull
  public final RelativeLayout layRecycle;

  @NonNull
  public final RecyclerView rvHistoryDb;

  @NonNull
  public final TextView tvHtCard;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private ActivityHistoryDbBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHistory, @NonNull AdView adViewHistoryDB,
      @NonNull Button btnHistDelete, @NonNull Button btnHistExit, @NonNull LinearLayout layHisDb1,
      @NonNull LinearLayout layHisDb2, @NonNull LinearLayout layHisDb3,
      @NonNull RelativeLayout layRecycle, @NonNull RecyclerView rvHistoryDb,
      @NonNull TextView tvHtCard) {
    this.rootView = rootView;
    this.activityHistory = activityHistory;
    this.adViewHistoryDB = adViewHistoryDB;
    this.btnHistDelete = btnHistDelete;
    this.btnHistExit = btnHistExit;
    this.layHisDb1 = layHisDb1;
    this.layHisDb2 = layHisDb2;
    this.layHisDb3 = layHisDb3;
    this.layRecycle = layRecycle;
    this.rvHistoryDb = rvHistoryDb;
    this.tvHtCard = tvHtCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachment off and added to parent by hand when requested, so the
    // inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_history_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDbBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so the wrong root type fails with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout activityHistory = (RelativeLayout) rootView;

      // Lookups follow this order, and the first null stops the search, so only one missing id is
      // reported even when several are absent.
      id = R.id.adView_historyDB;
      AdView adViewHistoryDB = ViewBindings.findChildViewById(rootView, id);
      if (adViewHistoryDB == null) {
        break missingId;
      }

      id = R.id.btn_hist_delete;
      Button btnHistDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistDelete == null) {
        break missingId;
      }

      id = R.id.btn_hist_exit;
      Button btnHistExit = ViewBindings.findChildViewById(rootView, id);
      if (btnHistExit == null) {
        break missingId;
      }

      id = R.id.lay_his_db1;
      LinearLayout layHisDb1 = ViewBindings.findChildViewById(rootView, id);
      if (layHisDb1 == null) {
        break missingId;
      }

      id = R.id.lay_his_db2;
      LinearLayout layHisDb2 = ViewBindings.findChildViewById(rootView, id);
      if (layHisDb2 == null) {
        break missingId;
      }

      id = R.id.lay_his_db3;
      LinearLayout layHisDb3 = ViewBindings.findChildViewById(rootView, id);
      if (layHisDb3 == null) {
        break missingId;
      }

      id = R.id.lay_recycle;
      RelativeLayout layRecycle = ViewBindings.findChildViewById(rootView, id);
      if (layRecycle == null) {
        break missingId;
      }

      id = R.id.rv_history_db;
      RecyclerView rvHistoryDb = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDb == null) {
        break missingId;
      }

      id = R.id.tv_ht_card;
      TextView tvHtCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHtCard == null) {
        break missingId;
      }

      return new ActivityHistoryDbBinding((RelativeLayout) rootView, activityHistory, adViewHistoryDB,
          btnHistDelete, btnHistExit, layHisDb1, layHisDb2, layHisDb3, layRecycle, rvHistoryDb,
          tvHtCard);
    }
    // getResourceName turns the id left from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
