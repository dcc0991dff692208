/*
 * Gives typed access to the views of the activity_main layout. Both inflate overloads turn that
 * layout into a view tree and pass its root to bind. bind looks up sixteen required children by
 * id, stops at the first one absent and reports its resource name, and otherwise hands them all to
 * the private constructor. The binding then keeps the root for getRoot and each child in a public
 * final field, with mainActivity pointing at the root itself.
 */
package com.dalbevia.CekSaldoUniversal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dalbevia.CekSaldoUniversal.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the received view to RelativeLayout, so a
   * layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final Button btnNfc;

  @NonNull
  public final ImageView btnRate;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout layAds;

  @NonNull
  public final LinearLayout layBottomMenu;

  @NonNull
  public final RelativeLayout layTopMenu;

  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final ProgressBar pbRead;

  @NonNull
  public final ProgressBar pbScan;

  @NonNull
  public final TextView textNfcOf;

  @NonNull
  public final TextView textTempel;

  @NonNull
  public final TextView titleMain;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnAbout, @NonNull Button btnExit, @NonNull ImageView btnHistory,
      @NonNull Button btnNfc, @NonNull ImageView btnRate, @NonNull ImageView btnSetting,
      @NonNull ImageView btnShare, @NonNull LinearLayout layAds, @NonNull LinearLayout layBottomMenu,
      @NonNull RelativeLayout layTopMenu, @NonNull RelativeLayout mainActivity,
      @NonNull ProgressBar pbRead, @NonNull ProgressBar pbScan, @NonNull TextView textNfcOf,
      @NonNull TextView textTempel, @NonNull TextView titleMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAbout = btnAbout;
    this.btnExit = btnExit;
    this.btnHistory = btnHistory;
    this.btnNfc = btnNfc;
    this.btnRate = btnRate;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.layAds = layAds;
    this.layBottomMenu = layBottomMenu;
    this.layTopMenu = layTopMenu;
    this.mainActivity = mainActivity;
    this.pbRead = pbRead;
    this.pbScan = pbScan;
    this.textNfcOf = textNfcOf;
    this.textTempel = textTempel;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root element are not turned into layout
   * params, and the caller must attach the view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view below instead, so bind receives the
    // layout's own root rather than the parent; a non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent; with null here, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, skipping the
    // constructor call.
    missingId: {
      // Each id is assigned before its lookup, so after a break id still holds the view that was
      // missing; if several are absent, only the first in this order is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_about;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_nfc;
      Button btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ImageView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lay_ads;
      LinearLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.lay_bottom_menu;
      LinearLayout layBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layBottomMenu == null) {
        break missingId;
      }

      id = R.id.lay_top_menu;
      RelativeLayout layTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layTopMenu == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is this view.
      RelativeLayout mainActivity = (RelativeLayout) rootView;

      id = R.id.pb_read;
      ProgressBar pbRead = ViewBindings.findChildViewById(rootView, id);
      if (pbRead == null) {
        break missingId;
      }

      id = R.id.pb_scan;
      ProgressBar pbScan = ViewBindings.findChildViewById(rootView, id);
      if (pbScan == null) {
        break missingId;
      }

      id = R.id.text_nfc_of;
      TextView textNfcOf = ViewBindings.findChildViewById(rootView, id);
      if (textNfcOf == null) {
        break missingId;
      }

      id = R.id.text_tempel;
      TextView textTempel = ViewBindings.findChildViewById(rootView, id);
      if (textTempel == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every constructor argument is non-null.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, btnAbout, btnExit,
          btnHistory, btnNfc, btnRate, btnSetting, btnShare, layAds, layBottomMenu, layTopMenu,
          mainActivity, pbRead, pbScan, textNfcOf, textTempel, titleMain);
    }
    // getResourceName gives the full name, so a missing btn_about produces a message ending in
    // :id/btn_about after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
