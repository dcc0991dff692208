/*
 * Gives typed access to the views of the activity_setting layout in the same way as the other
 * bindings here: inflate builds the tree, and bind checks fourteen required children by id before
 * constructing the object. A missing child ends bind with a NullPointerException naming its
 * resource, so a partly bound object is never returned. The root is reachable both through getRoot
 * and through the laySetting field.
 */
package com.dalbevia.CekSaldoUniversal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dalbevia.CekSaldoUniversal.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewSetting;

  /**
   * Found under the same id name as the exit button of the main-screen binding; each bind searches
   * only its own root, so the two never collide.
   */
  @NonNull
  public final Button btnExit;

  /**
   * Like btnTerms, typed as a TextView rather than a Button, so callers get TextView members only.
   */
  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTerms;

  /**
   * Same object as the private root, since bind assigns the cast root view rather than looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout laySetting;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final Spinner spThemes;

  @NonNull
  public final Switch swDisguiseNumber;

  @NonNull
  public final Switch swHistory;

  @NonNull
  public final TextView tvDisguiseNumber;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSetVer;

  @NonNull
  public final TextView tvSetVersion;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewSetting,
      @NonNull Button btnExit, @NonNull TextView btnPrivacy, @NonNull TextView btnTerms,
      @NonNull RelativeLayout laySetting, @NonNull Spinner spLanguage, @NonNull Spinner spThemes,
      @NonNull Switch swDisguiseNumber, @NonNull Switch swHistory,
      @NonNull TextView tvDisguiseNumber, @NonNull TextView tvHistory, @NonNull TextView tvLanguage,
      @NonNull TextView tvSetVer, @NonNull TextView tvSetVersion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewSetting = adViewSetting;
    this.btnExit = btnExit;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.laySetting = laySetting;
    this.spLanguage = spLanguage;
    this.spThemes = spThemes;
    this.swDisguiseNumber = swDisguiseNumber;
    this.swHistory = swHistory;
    this.tvDisguiseNumber = tvDisguiseNumber;
    this.tvHistory = tvHistory;
    this.tvLanguage = tvLanguage;
    this.tvSetVer = tvSetVer;
    this.tvSetVersion = tvSetVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root and not parent;
    // attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check below jumps past the constructor call to the reporting code
    // after this block.
    missingId: {
      // Setting id before each lookup keeps the failed id available after the break; lookups run
      // in this fixed order, so the first missing view wins when several are absent.
      id = R.id.adView_setting;
      AdView adViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (adViewSetting == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is the laySetting view; a root of another type
      // throws ClassCastException here after the first four lookups have passed.
      RelativeLayout laySetting = (RelativeLayout) rootView;

      id = R.id.spLanguage;
      Spinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      id = R.id.spThemes;
      Spinner spThemes = ViewBindings.findChildViewById(rootView, id);
      if (spThemes == null) {
        break missingId;
      }

      id = R.id.sw_disguise_number;
      Switch swDisguiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (swDisguiseNumber == null) {
        break missingId;
      }

      id = R.id.sw_history;
      Switch swHistory = ViewBindings.findChildViewById(rootView, id);
      if (swHistory == null) {
        break missingId;
      }

      id = R.id.tv_disguise_number;
      TextView tvDisguiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDisguiseNumber == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_set_ver;
      TextView tvSetVer = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVer == null) {
        break missingId;
      }

      id = R.id.tv_set_version;
      TextView tvSetVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded, so each argument satisfies the constructor's non-null
      // annotations.
      return new ActivitySettingBinding((RelativeLayout) rootView, adViewSetting, btnExit, btnPrivacy,
          btnTerms, laySetting, spLanguage, spThemes, swDisguiseNumber, swHistory, tvDisguiseNumber,
          tvHistory, tvLanguage, tvSetVer, tvSetVersion, tvTitle);
    }
    // Turns the numeric id into its full resource name; for example, a missing sw_history yields a
    // name ending in :id/sw_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
