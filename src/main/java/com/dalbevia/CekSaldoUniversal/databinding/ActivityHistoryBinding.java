/*
 * Holds the views of the history layout as typed fields, for code that would otherwise look them
 * up by id. inflate builds the layout and passes its root to bind. bind checks eight required
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The root itself is also exposed as activityHistory, so two fields refer to the same view.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHistory;

  @NonNull
  public final AdView adViewHistory;

  @NonNull
  public final Button btnHist2Back;

  @NonNull
  public final Button btnHist2Delete;

  @NonNull
  public final LinearLayout layHis1;

  @NonNull
  public final RecyclerView rvHeroes;

  @NonNull
  public final TextView tvHt1;

  @NonNull
  public final TextView tvHtCard;

  @NonNull
  public final TextView tvHtNocard;

  /**
   * Private, so only bind creates instances, after all eight lookups have succeeded.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHistory, @NonNull AdView adViewHistory,
      @NonNull Button btnHist2Back, @NonNull Button btnHist2Delete, @NonNull LinearLayout layHis1,
      @NonNull RecyclerView rvHeroes, @NonNull TextView tvHt1, @NonNull TextView tvHtCard,
      @NonNull TextView tvHtNocard) {
    this.rootView = rootView;
    this.activityHistory = activityHistory;
    this.adViewHistory = adViewHistory;
    this.btnHist2Back = btnHist2Back;
    this.btnHist2Delete = btnHist2Delete;
    this.layHis1 = layHis1;
    this.rvHeroes = rvHeroes;
    this.tvHt1 = tvHt1;
    this.tvHtCard = tvHtCard;
    this.tvHtNocard = tvHtNocard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent.addView runs only when attachToParent is
    // true, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any view is checked.
      RelativeLayout activityHistory = (RelativeLayout) rootView;

      // The first null in this sequence decides which id the exception reports.
      id = R.id.adView_history;
      AdView adViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (adViewHistory == null) {
        break missingId;
      }

      id = R.id.btn_hist2_back;
      Button btnHist2Back = ViewBindings.findChildViewById(rootView, id);
      if (btnHist2Back == null) {
        break missingId;
      }

      id = R.id.btn_hist2_delete;
      Button btnHist2Delete = ViewBindings.findChildViewById(rootView, id);
      if (btnHist2Delete == null) {
        break missingId;
      }

      id = R.id.lay_his_1;
      LinearLayout layHis1 = ViewBindings.findChildViewById(rootView, id);
      if (layHis1 == null) {
        break missingId;
      }

      id = R.id.rv_heroes;
      RecyclerView rvHeroes = ViewBindings.findChildViewById(rootView, id);
      if (rvHeroes == null) {
        break missingId;
      }

      id = R.id.tv_ht1;
      TextView tvHt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHt1 == null) {
        break missingId;
      }

      id = R.id.tv_ht_card;
      TextView tvHtCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHtCard == null) {
        break missingId;
      }

      id = R.id.tv_ht_nocard;
      TextView tvHtNocard = ViewBindings.findChildViewById(rootView, id);
      if (tvHtNocard == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((RelativeLayout) rootView, activityHistory, adViewHistory,
          btnHist2Back, btnHist2Delete, layHis1, rvHeroes, tvHt1, tvHtCard, tvHtNocard);
    }
    // id holds the value from the failed step, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
