/*
 * Gives typed access to the views of the activity_show_card layout, the largest of these bindings
 * with twenty-three required children. The inflate overloads create the tree and call bind, which
 * resolves each child in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Unlike the other two bindings, no
 * field aliases the root, so it is reached only through getRoot. All view fields are public and
 * final and are assigned once in the private constructor.
 */
package com.dalbevia.CekSaldoUniversal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dalbevia.CekSaldoUniversal.R;

public final class ActivityShowCardBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; bind casts the incoming view to RelativeLayout only when
   * building the result, so a root of another type fails there with a ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the same id name as the main-screen binding's ad view; the search is limited
   * to this layout's root, so the two do not interfere.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView ivEktp;

  @NonNull
  public final Button keluar;

  @NonNull
  public final Button kembali;

  /**
   * A LinearLayout under its own id, distinct from the kembali button; bind requires both.
   */
  @NonNull
  public final LinearLayout kembali1;

  @NonNull
  public final LinearLayout layEktp;

  @NonNull
  public final LinearLayout layEmoney;

  @NonNull
  public final LinearLayout layEmoneyDetail;

  @NonNull
  public final LinearLayout layShocardAds;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoBank;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textIdCard;

  @NonNull
  public final TextView textJam;

  @NonNull
  public final TextView textNilai;

  @NonNull
  public final TextView textSaldoakhir;

  @NonNull
  public final TextView textTgl;

  @NonNull
  public final TextView textTransaksi;

  @NonNull
  public final TextView titleMain;

  /**
   * Takes the root plus twenty-three children in the same order bind passes them; reordering
   * parameters of the same type here would silently swap fields.
   */
  private ActivityShowCardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnRate, @NonNull Button btnShare, @NonNull LinearLayout historyLayout,
      @NonNull ImageView imgPlus, @NonNull ImageView ivEktp, @NonNull Button keluar,
      @NonNull Button kembali, @NonNull LinearLayout kembali1, @NonNull LinearLayout layEktp,
      @NonNull LinearLayout layEmoney, @NonNull LinearLayout layEmoneyDetail,
      @NonNull LinearLayout layShocardAds, @NonNull ImageView logo, @NonNull ImageView logoBank,
      @NonNull TextView textBalance, @NonNull TextView textIdCard, @NonNull TextView textJam,
      @NonNull TextView textNilai, @NonNull TextView textSaldoakhir, @NonNull TextView textTgl,
      @NonNull TextView textTransaksi, @NonNull TextView titleMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.historyLayout = historyLayout;
    this.imgPlus = imgPlus;
    this.ivEktp = ivEktp;
    this.keluar = keluar;
    this.kembali = kembali;
    this.kembali1 = kembali1;
    this.layEktp = layEktp;
    this.layEmoney = layEmoney;
    this.layEmoneyDetail = layEmoneyDetail;
    this.layShocardAds = layShocardAds;
    this.logo = logo;
    this.logoBank = logoBank;
    this.textBalance = textBalance;
    this.textIdCard = textIdCard;
    this.textJam = textJam;
    this.textNilai = textNilai;
    this.textSaldoakhir = textSaldoakhir;
    this.textTgl = textTgl;
    this.textTransaksi = textTransaksi;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the root handed to bind is always
    // the layout's own top view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_show_card, parent, false);
    // Attaching is done by hand, and a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check below breaks out of this labeled block, bypassing the return and landing on
    // the error code after it.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // missing; because lookups stop at the first failure, only one missing id is ever reported.
      id = R.id.adView;
      // The lookup result is assigned to a typed local, so a view found under this id but of
      // another class throws ClassCastException here rather than returning null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.iv_ektp;
      ImageView ivEktp = ViewBindings.findChildViewById(rootView, id);
      if (ivEktp == null) {
        break missingId;
      }

      id = R.id.keluar;
      Button keluar = ViewBindings.findChildViewById(rootView, id);
      if (keluar == null) {
        break missingId;
      }

      id = R.id.kembali;
      Button kembali = ViewBindings.findChildViewById(rootView, id);
      if (kembali == null) {
        break missingId;
      }

      id = R.id.kembali1;
      LinearLayout kembali1 = ViewBindings.findChildViewById(rootView, id);
      if (kembali1 == null) {
        break missingId;
      }

      id = R.id.lay_ektp;
      LinearLayout layEktp = ViewBindings.findChildViewById(rootView, id);
      if (layEktp == null) {
        break missingId;
      }

      id = R.id.lay_emoney;
      LinearLayout layEmoney = ViewBindings.findChildViewById(rootView, id);
      if (layEmoney == null) {
        break missingId;
      }

      id = R.id.lay_emoney_detail;
      LinearLayout layEmoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layEmoneyDetail == null) {
        break missingId;
      }

      id = R.id.lay_shocard_ads;
      LinearLayout layShocardAds = ViewBindings.findChildViewById(rootView, id);
      if (layShocardAds == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_bank;
      ImageView logoBank = ViewBindings.findChildViewById(rootView, id);
      if (logoBank == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_id_card;
      TextView textIdCard = ViewBindings.findChildViewById(rootView, id);
      if (textIdCard == null) {
        break missingId;
      }

      id = R.id.text_jam;
      TextView textJam = ViewBindings.findChildViewById(rootView, id);
      if (textJam == null) {
        break missingId;
      }

      id = R.id.text_nilai;
      TextView textNilai = ViewBindings.findChildViewById(rootView, id);
      if (textNilai == null) {
        break missingId;
      }

      id = R.id.text_saldoakhir;
      TextView textSaldoakhir = ViewBindings.findChildViewById(rootView, id);
      if (textSaldoakhir == null) {
        break missingId;
      }

      id = R.id.text_tgl;
      TextView textTgl = ViewBindings.findChildViewById(rootView, id);
      if (textTgl == null) {
        break missingId;
      }

      id = R.id.text_transaksi;
      TextView textTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (textTransaksi == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view, so every argument here is
      // non-null.
      return new ActivityShowCardBinding((RelativeLayout) rootView, adView, btnRate, btnShare,
          historyLayout, imgPlus, ivEktp, keluar, kembali, kembali1, layEktp, layEmoney,
          layEmoneyDetail, layShocardAds, logo, logoBank, textBalance, textIdCard, textJam,
          textNilai, textSaldoakhir, textTgl, textTransaksi, titleMain);
    }
    // Converts the numeric id to its resource name for the message; for example, a missing
    // text_balance gives a name ending in :id/text_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
