/*
 * Builds the settings screen: theme and language spinners, two on/off switches for history and
 * card-number masking, links to the privacy and terms pages, an ad banner, and a way back to
 * MainActivity. Each control reads its stored value through Utils.loadPref under a prefix key when
 * the screen is set up. Each control writes through Utils on change. The screen also enables NFC
 * foreground dispatch while resumed, so a card tapped here is handled in onNewIntent and passed to
 * NFCscanning rather than opening another activity.
 */
package com.dalbevia.CekSaldoUniversal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

/**
 * Kelas {@link SettingActivity} bertugas untuk menampilkan aktivitas untuk
 * mengubah pengaturan aplikasi: tema, bahasa, riwayat, dan penyamaran nomor kartu.
 */
public class SettingActivity extends Activity {
    private static final String TAG = "SettingActuvity";
    NfcAdapter nfcAdapter;
    IntentFilter[] intentFilter;
    /**
     * Preference key prefixes shared with Utils; each stored value is read back as a decimal
     * integer string.
     */
    private static final String
            PREF_PREFIX_KEY_THEME = "theme_",
            PREF_PREFIX_KEY_LANGUAGE = "language_",
            PREF_PREFIX_KEY_HISTORY = "history_",
            PREF_PREFIX_KEY_DISGU = "disgu_";
    String[][] techListsArray;
    PendingIntent pendingIntent;
    /**
     * Exit goes back by starting MainActivity explicitly and then finishing, so this screen is not
     * left on the back stack.
     */
    private final View.OnClickListener exitListener = v -> {
        Intent theIntent = new Intent(this, MainActivity.class);
        startActivity(theIntent);
        finish();
    };
    private final View.OnClickListener privacyListener = v -> {
        Uri marketUri = Uri.parse("https://app-vendor.example/cek-saldo-universal/csu-privacy-policy");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
        startActivity(marketIntent);
    };
    private final View.OnClickListener termsListener = v -> {
        Uri marketUri = Uri.parse("https://app-vendor.example/cek-saldo-universal/terms-conditions");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
        startActivity(marketIntent);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before setContentView, because views inflated afterward
        // take the theme and locale in effect when they are inflated.
        WindowCompat.enableEdgeToEdge(getWindow());
        Utils.onActivityCreateSetTheme(SettingActivity.this);
        Utils.onActivityCreateSetLanguage(SettingActivity.this);
        Utils.setLocale(this);
        setContentView(R.layout.activity_setting);
        setupSpinnerItemSelection();
        setupSpinnerItemSelectionLanguage();
        setupSwitchHistory();
        setupSwitchNumber();
        Button exit = findViewById(R.id.btn_exit);
        TextView privacy = findViewById(R.id.btn_privacy);
        privacy.setOnClickListener(privacyListener);
        exit.setOnClickListener(exitListener);
        TextView terms = findViewById(R.id.btn_terms);
        terms.setOnClickListener(termsListener);
        TextView versionLabel = findViewById(
                R.id.tv_set_version);
        // The "%s%s" format joins the version2 label directly to the app's version name, with no
        // separator added here.
        versionLabel.setText(String.format("%s%s", getString(R.string.version2), Utils.getAppVersionName(getApplicationContext())));
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The PendingIntent reopens this same activity with SINGLE_TOP, so a tag discovered while
        // it is on top arrives in onNewIntent. From Android S on a mutability flag is mandatory,
        // and it must be mutable so the system can add the tag extras.
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        intentFilter = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
        };
        // Only tags exposing IsoDep match the tech list passed to foreground dispatch.
        techListsArray = new String[][]{
                new String[]{IsoDep.class.getName()}
        };
        AdView mAdView = findViewById(R.id.adView_setting);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the system back gesture is routed to this callback, which
            // mirrors the exit button by returning to MainActivity.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    () -> {
                        Log.e(TAG, "onBackpres");
                        Intent theIntent = new Intent(this, MainActivity.class);
                        startActivity(theIntent);
                        finish();
                    });
        }
    }
    private void setupSwitchHistory() {
        Switch sw = findViewById(R.id.sw_history);
        // Integer.parseInt throws NumberFormatException if the stored string is not a number. A
        // stored 1 checks the switch; any other number leaves it off.
        final int currentH = Integer.parseInt(
                Utils.loadPref(this, SettingActivity.PREF_PREFIX_KEY_HISTORY));
        sw.setChecked(currentH == 1);
        // Each toggle saves 1 or 0 immediately; no separate save step exists.
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Utils.savePref(this, SettingActivity.PREF_PREFIX_KEY_HISTORY,1);
            } else {
                Utils.savePref(this, SettingActivity.PREF_PREFIX_KEY_HISTORY,0);
            }
        });
    }
    private void setupSwitchNumber() {
        Switch sw = findViewById(R.id.sw_disguise_number);
        // Same 1/0 convention as the history switch, under the disgu_ key.
        final int currentN = Integer.parseInt(
                Utils.loadPref(this, SettingActivity.PREF_PREFIX_KEY_DISGU));
        sw.setChecked(currentN == 1);
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Utils.savePref(this, SettingActivity.PREF_PREFIX_KEY_DISGU,1);
            } else {
                Utils.savePref(this, SettingActivity.PREF_PREFIX_KEY_DISGU,0);
            }
        });
    }
    private void setupSpinnerItemSelection() {
        final Spinner spThemes = findViewById(R.id.spThemes);
        // Create a new ArrayAdapter<String> with the string array and the custom spinner layout
        final String[] theme = {getString(R.string.light), getString(R.string.dark)};
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_list, theme);

        // Apply the spinner adapter to the spinner
        arrayAdapter.setDropDownViewResource(R.layout.spinner_list);
        spThemes.setAdapter(arrayAdapter);
        final int currentTheme = Integer.parseInt(
                Utils.loadPref(this, SettingActivity.PREF_PREFIX_KEY_THEME));
        // The selection is set before the listener is attached, but a Spinner still reports its
        // initial selection to the listener once laid out.
        spThemes.setSelection(currentTheme);
        spThemes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                    int position, long l) {
                // currentTheme is the value loaded at setup. The initial selection event therefore
                // matches it and does nothing, and only a different choice (for example stored 0,
                // user picks 1) calls changeToTheme.
                if (currentTheme != position) {
                    Utils.changeToTheme(SettingActivity.this, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // empty
            }
        });
    }
    private void setupSpinnerItemSelectionLanguage() {
            final Spinner spLanguage = findViewById(R.id.spLanguage);
            // Create a new ArrayAdapter<String> with the string array and the custom spinner layout
            final String[] language = {"Indonesia", "English"};
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                    this, R.layout.spinner_list, language);
        // Apply the spinner adapter to the spinner
        arrayAdapter.setDropDownViewResource(R.layout.spinner_list);
        spLanguage.setAdapter(arrayAdapter);
        final int currentLanguage = Integer.parseInt(
                Utils.loadPref(this, SettingActivity.PREF_PREFIX_KEY_LANGUAGE));
        spLanguage.setSelection(currentLanguage);
        spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                    int positionLanguage, long l) {
                // Same guard as the theme spinner: the initial callback for the stored position is
                // ignored, and only a real change triggers changeToLanguage.
                if (currentLanguage != positionLanguage) {
                    Utils.changeToLanguage(SettingActivity.this, positionLanguage);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // empty
            }
        });
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onnewIntent");
        // Foreground dispatch puts the discovered tag in EXTRA_TAG. IsoDep.get returns null when
        // the tag lacks IsoDep, which falls to the unreadable-card toast below.
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep tag = null;
        if (tagFromIntent != null) {
            try {
                tag = IsoDep.get(tagFromIntent);
                Log.i(TAG, "get tag intent" + tag);
            } catch (Exception e) {
                Toast.makeText(SettingActivity.this,
                        R.string.card_not_readable, Toast.LENGTH_LONG).
                        show();
                // Returning here skips the null-tag branch, so only one toast is shown for a
                // failed read.
                return;
            }
        }
        if (tag != null) {
            try {
                NFCscanning.onNewIntent(SettingActivity.this, tag);
            } catch (Exception e) {
                // Any exception from NFCscanning is wrapped unchecked and rethrown, so it is not
                // handled in this activity.
                throw new RuntimeException(e);
            }
        } else {
            Log.i(TAG, "show card tag null hahahaa...");
            Toast.makeText(SettingActivity.this,
                    R.string.card_not_readable, Toast.LENGTH_LONG).
                    show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // nfcAdapter is null on devices without NFC, in which case dispatch is never enabled or
        // disabled.
        if (nfcAdapter != null) {
            // Foreground dispatch may only be enabled while the activity is resumed, which is why
            // it is paired with the disable call in onPause.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilter, techListsArray);
            Log.e(TAG, "onResume");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
            Log.e(TAG, "onPause");
        }
    }
}
