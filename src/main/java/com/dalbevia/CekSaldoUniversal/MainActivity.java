/*
 * Runs the launcher screen. onCreate sets theme and language, wires each button to a screen or
 * system action, starts the ads and builds the pieces that foreground dispatch needs. onResume
 * refreshes the NFC state views and turns on foreground dispatch, so a card tapped while this
 * screen is in front comes to onNewIntent. onNewIntent hands the tag to an NFCscanning reader
 * chosen by its technologies. onPause turns dispatch off again, as the platform requires before
 * the activity leaves the foreground.
 */
package com.dalbevia.CekSaldoUniversal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.dalbevia.CekSaldoUniversal.databinding.ActivityMainBinding;
import com.dalbevia.CekSaldoUniversal.utils.AdsInter;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

/**
 * The launcher screen: shows the NFC state, reads a card tapped while it is in front, and opens
 * the other screens.
 */
public class MainActivity extends Activity {
    /**
     * Set in onCreate and read in onResume, which always runs after onCreate.
     */
    private ActivityMainBinding binding;

    /**
     * Null on a device without NFC, so every use below checks it first.
     */
    NfcAdapter nfcAdapter;
    PendingIntent pendingIntent;
    IntentFilter[] intentFilter;
    String[][] techListsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before the layout is inflated, since views take their
        // theme and strings when they are built.
        WindowCompat.enableEdgeToEdge(getWindow());
        Utils.onActivityCreateSetTheme(this);
        Utils.onActivityCreateSetLanguage(this);
        Utils.setLocale(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnHistory.setOnClickListener(v -> startActivity(new Intent(this, HistoryDBActivity.class)));
        binding.btnSetting.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        binding.btnAbout.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        binding.btnExit.setOnClickListener(v -> finish());
        // Opens the system NFC settings screen, not one of this app's screens.
        binding.btnNfc.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_NFC_SETTINGS)));
        // Rate and share reuse the static helpers of the card screen, so both screens start the
        // same intents.
        binding.btnRate.setOnClickListener(v -> ShowCardActivity.rate(this));
        binding.btnShare.setOnClickListener(v -> ShowCardActivity.share(this));

        // The callback is empty, and the banner request below does not wait for it.
        MobileAds.initialize(this, initializationStatus -> {});
        binding.adView.loadAd(new AdRequest.Builder().build());
        AdsInter.loadAdsInter(this);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP makes a tag intent go to onNewIntent of this same instance instead of opening
        // a new one. On Android 12 and later the intent must be FLAG_MUTABLE, because the system
        // adds the tag extras to it; older versions take 0.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        intentFilter = new IntentFilter[] {new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // A single tech entry, IsoDep; the intent filter above matches ACTION_TAG_DISCOVERED.
        techListsArray = new String[][] {new String[] {IsoDep.class.getName()}};
    }

    /**
     * A tag with IsoDep goes to NFCscanning.onNewIntent, one with only NfcF (KMT) to onNewIntent2.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // An intent without a tag gives null here and ends in the toast below.
        IsoDep tag = tagFromIntent == null ? null : IsoDep.get(tagFromIntent);
        NfcF felica = tagFromIntent == null ? null : NfcF.get(tagFromIntent);
        // IsoDep is checked first, so a tag offering both IsoDep and NfcF is read as IsoDep; a tag
        // with only NfcF, such as tag(4) in the tests, takes the second branch.
        if (tag != null) {
            NFCscanning.onNewIntent(this, tag);
        } else if (felica != null) {
            NFCscanning.onNewIntent2(this, felica);
        } else {
            Toast.makeText(this, R.string.card_not_readable, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen shows, so coming back from the NFC settings updates it.
        NFCscanning.onCheck(this, binding.textNfcOf, binding.textTempel, binding.btnNfc);
        // Without an adapter there is no dispatch to enable, but the state views above are still
        // refreshed.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilter, techListsArray);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the enable in onResume, so dispatch is on only while this screen is in front.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
