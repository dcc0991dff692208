/*
 * Holds the views of the about layout as typed fields, so callers do not have to look them up by
 * id. inflate builds the layout and passes its root to bind. bind looks up ten required children
 * by id and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. The root must be a RelativeLayout,
 * because bind casts it.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewAbout;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layTanks1;

  @NonNull
  public final TextView textDecoding;

  @NonNull
  public final TextView textGithub;

  @NonNull
  public final TextView textNkm;

  @NonNull
  public final TextView textTitam;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewAbout,
      @NonNull Button btnBack, @NonNull ImageView btnExit, @NonNull LinearLayout lay1,
      @NonNull LinearLayout layTanks1, @NonNull TextView textDecoding,
      @NonNull TextView textGithub, @NonNull TextView textNkm, @NonNull TextView textTitam,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adViewAbout = adViewAbout;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.lay1 = lay1;
    this.layTanks1 = layTanks1;
    this.textDecoding = textDecoding;
    this.textGithub = textGithub;
    this.textNkm = textNkm;
    this.textTitam = textTitam;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added to parent separately
    // when asked. So the inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // earliest one.
      id = R.id.adView_about;
      AdView adViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (adViewAbout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_tanks1;
      LinearLayout layTanks1 = ViewBindings.findChildViewById(rootView, id);
      if (layTanks1 == null) {
        break missingId;
      }

      id = R.id.text_decoding;
      TextView textDecoding = ViewBindings.findChildViewById(rootView, id);
      if (textDecoding == null) {
        break missingId;
      }

      id = R.id.text_github;
      TextView textGithub = ViewBindings.findChildViewById(rootView, id);
      if (textGithub == null) {
        break missingId;
      }

      id = R.id.text_nkm;
      TextView textNkm = ViewBindings.findChildViewById(rootView, id);
      if (textNkm == null) {
        break missingId;
      }

      id = R.id.text_titam;
      TextView textTitam = ViewBindings.findChildViewById(rootView, id);
      if (textTitam == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error if the layout root is
      // not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, adViewAbout, btnBack, btnExit,
          lay1, layTanks1, textDecoding, textGithub, textNkm, textTitam, tvVersion);
    }
    // id still holds the value assigned just before the failed lookup, because each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
