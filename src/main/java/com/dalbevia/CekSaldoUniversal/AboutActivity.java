/*
 * Shows the about screen: a version label built from the app's version name, two text links that
 * open web pages, a banner ad, and back and exit controls that both close the screen. While the
 * screen is in the foreground it also takes over NFC tag discovery. onCreate builds the pending
 * intent, filter and tech list, onResume registers them, and onPause unregisters them. A card
 * tapped in between reaches onNewIntent, which hands it to NFCscanning and then closes this
 * screen.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

public class AboutActivity extends Activity {
    TextView versionLabel;

    NfcAdapter nfcAdapter;
    PendingIntent pendingIntent;
    IntentFilter[] intentFilter;
    String[][] techListsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.enableEdgeToEdge(getWindow());
        //set theme
        Utils.onActivityCreateSetTheme(this);
        //set bahasa
        Utils.onActivityCreateSetLanguage(this);
        Utils.setLocale(this);
        // Inflated only after the theme and language calls above, so the layout is built with them
        // applied.
        setContentView(R.layout.activity_about);
        //button back
        Button btnBack = findViewById(R.id.btn_back);
        // The back button and the exit image share one listener that only finishes the activity.
        btnBack.setOnClickListener(backListener);

        ImageView btnExit = findViewById(R.id.btn_exit);
        btnExit.setOnClickListener(backListener);

        // The initialization callback is empty, and the banner request goes out right away without
        // waiting for it to complete.
        MobileAds.initialize(this, initializationStatus -> {});
        AdView mAdView = findViewById(R.id.adView_about);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Get the version label and set the version
        versionLabel = findViewById(R.id.tv_version);
        String version = Utils.getAppVersionName(getApplicationContext());
        // The label is the version2 string followed directly by the version name, with no
        // separator added here; for example, a prefix "Version " and a name "2.1" give "Version
        // 2.1".
        versionLabel.setText(String.format("%s%s", getString(R.string.version2), version));

        TextView nkm = findViewById(R.id.text_nkm);
        TextView titan = findViewById(R.id.text_titam);

        nkm.setOnClickListener(nkmListener);
        titan.setOnClickListener(titanListener);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The intent targets this same class with SINGLE_TOP, so a scanned tag comes back to the
        // running instance through onNewIntent instead of starting a new one. From Android 12 on,
        // the flag must be MUTABLE because the system adds the tag extra to this intent.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

        // Setup an intent filter for discovered NFC tags
        intentFilter = new IntentFilter[] {
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        };

        // Setup a tech list for IsoDep tags
        techListsArray = new String[][] { new String[] { IsoDep.class.getName() } };

        View current = getCurrentFocus();
        if (current != null) current.clearFocus();
    }

    private final View.OnClickListener backListener = v -> finish();

    /**
     * Opens the link in whichever app handles ACTION_VIEW for web URIs; startActivity throws
     * ActivityNotFoundException if no such app is installed.
     */
    private final View.OnClickListener nkmListener = v -> {
        Uri marketUri = Uri.parse("https://developer-one.example");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        startActivity(marketIntent);
    };

    private final View.OnClickListener titanListener = v -> {
        Uri marketUri = Uri.parse("https://www.partner-two.example");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        startActivity(marketIntent);
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(" test", "onnewIntent");
        // A missing EXTRA_TAG leaves tag null and falls through to the "not readable" toast.
        // IsoDep.get returns null for a tag without IsoDep support, and that case lands in the
        // same toast.
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep tag = null;
        if(tagFromIntent!=null) {
            try {
                tag = IsoDep.get(tagFromIntent);
                Log.i("hey", "get tag intent"+tag);
            } catch (Exception e) {
                Toast.makeText(this, R.string.card_not_readable, Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (tag != null) {
            try {
                // Any failure while reading the card is rethrown unchecked, so it ends the app
                // instead of showing a toast. finish is reached only after a read that does not
                // throw.
                NFCscanning.onNewIntent(AboutActivity.this, tag);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            finish();
        } else {
            Log.i("hey", "show card tag null hahahaa...");
            Toast.makeText(this, R.string.card_not_readable, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(nfcAdapter != null) {
            // Foreground dispatch may only be enabled while the activity is resumed, and it must
            // be turned off again in onPause. On devices without NFC the adapter is null, so both
            // steps are skipped.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilter, techListsArray);
            Log.e(" test", "onResume");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(nfcAdapter!= null) {
            nfcAdapter.disableForegroundDispatch(this);
            Log.e(" test", "onPause");
        }
    }

}
