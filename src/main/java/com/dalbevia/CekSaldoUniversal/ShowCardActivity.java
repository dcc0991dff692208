/*
 * Shows the result of a card scan passed in through intent extras, and lets the user rescan, rate
 * the app, share it or open the history screen. onCreate binds the views and calls
 * getDataResultEktp. That method either shows an e-KTP photo or runs getDataResult,
 * getDataResultNext and saveDB in that order to fill in the title, logos, balance, last
 * transaction and card number, then store the scanned transactions. The card label and number are
 * also written to static fields of HistoryActivity, and saveDB reads and empties the static
 * transaction list in NFCscanning. While the activity is resumed, NFC foreground dispatch sends a
 * new tag to onNewIntent, which hands it to NFCscanning and finishes this screen.
 */
package com.dalbevia.CekSaldoUniversal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalbevia.CekSaldoUniversal.card.EktpClass;
import com.dalbevia.CekSaldoUniversal.db.DBHelper;
import com.dalbevia.CekSaldoUniversal.db.SetterGetterData;
import com.dalbevia.CekSaldoUniversal.utils.ArrayListCard;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("SetTextI18n")
public class ShowCardActivity extends Activity {
    private TextView balance;
    private TextView card_number;
    private TextView title_card;
    private ImageView logo;
    private ImageView logo_bank;
    private TextView tanggal_transaksi;
    private TextView jam_transaksi;
    private TextView nilai_transaksi;
    private TextView jenis_transaksi;
    private TextView end_balance;
    private LinearLayout history;
    /**
     * Card number as taken from the intent, or the zero filler when the extra is shorter than 16
     * characters. It is set in getDataResultNext and sent to HistoryActivity by historyListener,
     * so it stays null on the e-KTP path.
     */
    private String cardnum;
    private ImageView imgTopup;
    private ImageView ivEktp;
    private LinearLayout llEktp, llEmoney, llEmoneyD;
    /**
     * Preference keys read through Utils.loadPref; only the stored value "1" shows the
     * last-transaction panel or masks the card number.
     */
    private static final String PREF_PREFIX_KEY_HISTORY = "history_";
    private static final String PREF_PREFIX_KEY_DISGU = "disgu_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.enableEdgeToEdge(getWindow());
        // These run before setContentView, so whatever they change on this activity is in place
        // when the layout is inflated.
        Utils.onActivityCreateSetTheme(this);
        Utils.onActivityCreateSetLanguage(this);
        Utils.setLocale(this);

        setContentView(R.layout.activity_show_card);

        // Find the views
        title_card = findViewById(R.id.title_main);
        balance = findViewById(R.id.text_balance);
        card_number = findViewById(R.id.text_id_card);
        logo = findViewById(R.id.logo);
        logo_bank = findViewById(R.id.logo_bank);
        tanggal_transaksi = findViewById(R.id.text_tgl);
        jam_transaksi = findViewById(R.id.text_jam);
        jenis_transaksi = findViewById(R.id.text_transaksi);
        nilai_transaksi = findViewById(R.id.text_nilai);
        end_balance = findViewById(R.id.text_saldoakhir);
        history = findViewById(R.id.history_layout);
        Button btnBack = findViewById(R.id.kembali);
        btnBack.setOnClickListener(backListener);
        btnHistory = this.findViewById(R.id.keluar);
        btnHistory.setOnClickListener(historyListener);
        Button btn_rate = findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(btnRateListener);
        Button btn_share = findViewById(R.id.btn_share);
        btn_share.setOnClickListener(btnShareListener);
        imgTopup = findViewById(R.id.img_plus);

        llEktp = findViewById(R.id.lay_ektp);
        llEmoney = findViewById(R.id.lay_emoney);
        llEmoneyD = findViewById(R.id.lay_emoney_detail);
        ivEktp = findViewById(R.id.iv_ektp);

        // Must come after every findViewById above, because it writes straight into these views.
        getDataResultEktp();

// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*
        Set the application to process NFC adapters nfc
        Set to PendingIntent
        */
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // FLAG_ACTIVITY_SINGLE_TOP makes a tag scanned on this screen arrive in onNewIntent of the
        // running instance. From API level S the PendingIntent must be mutable so the system can
        // add the tag extras, so FLAG_MUTABLE is used there and no flag below it.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        // Only stored here; onResume passes the filter and tech list to enableForegroundDispatch.
        intentFilter = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        techListsArray = new String[][]{new String[]{IsoDep.class.getName()}};
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Replaces the stored transactions for the intent's card number with those in
     * NFCscanning.arrayListCard. Old rows are deleted only when the list has entries, so an empty
     * list leaves earlier records in place. The list is cleared at the end, so a later call cannot
     * insert the same rows again.
     */
    private void saveDB() {
        String no_card_intent = getIntent().getStringExtra("number_card");

        if (!NFCscanning.arrayListCard.isEmpty()) {
            DBHelper dh2 = new DBHelper(getApplicationContext());
            dh2.hapusCatatan2(no_card_intent);
            dh2.close();
        }
/*
untuk date pada db_helper nano
 */
        Calendar date_scan = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches the index into getMonths(). For example,
        // month 2 picks the third full month name of the default locale, and the label becomes
        // day, month name and year separated by spaces, with no zero padding on the day.
        int year = date_scan.get(Calendar.YEAR);
        int month = date_scan.get(Calendar.MONTH);
        int day = date_scan.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat simpleDateFormat;
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        String months_scan = months[month];
        String date_scan_str = day + " " + months_scan + " " + year;
        //untuk menyimpan db_helper

        DBHelper dbHelper = new DBHelper(getApplicationContext());
        int jumlah = NFCscanning.arrayListCard.size();
        for (int i = 0; i < jumlah; i++) {
            ArrayListCard array1 = NFCscanning.arrayListCard.get(i);

            SetterGetterData sgd = new SetterGetterData();
            // The title comes from the static NFCscanning.title_card, while the card number comes
            // from the intent extra.
            sgd.setJudul(NFCscanning.title_card);
            sgd.setDateScan(date_scan_str);
            sgd.setCardNumber2(no_card_intent);
            sgd.setBalance(array1.sisa_transaksi);
            sgd.setValue(array1.nilai_transaksi);
            //simpledateformat untuk merubah jam
            simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            @SuppressLint("SimpleDateFormat") String date6 = simpleDateFormat.format(array1.date);
            sgd.setDate1(date6);
            sgd.setTopup(String.valueOf(array1.jenis_trans));
            // The insert result is only logged; a false result does not stop the loop.
            boolean masukkanCatatan2 = dbHelper.masukkanCatatan2(sgd);
            if (masukkanCatatan2) {
                Log.i("hey", "masukan catatan 2 ");

            }
        }
        dbHelper.close();
        NFCscanning.arrayListCard.clear();
    }

    /**
     * Only the exact "ektp" value "1" selects the e-KTP view, which shows the photo held in the
     * static EktpClass.photo. That path never calls getDataResult, so no card number is formatted
     * and saveDB does not run.
     */
    private void getDataResultEktp() {
        //data dari ektp
        String ktp_intent = getIntent().getStringExtra("ektp");
        if ("1".equals(ktp_intent)) {
            llEmoneyD.setVisibility(View.GONE);
            llEmoney.setVisibility(View.GONE);
            llEktp.setVisibility(View.VISIBLE);
            ivEktp.setImageBitmap(EktpClass.photo);
            title_card.setText(R.string.ektp);

        } else {
            llEmoneyD.setVisibility(View.VISIBLE);
            llEmoney.setVisibility(View.VISIBLE);
            llEktp.setVisibility(View.GONE);
            getDataResult();
        }
    }

    /**
     * Maps the "title_card" extra to a title string, two logos and the label kept in
     * HistoryActivity.titleCardh. Matching is exact and case-sensitive; any other value, including
     * null, gets the unavailable title with the Brizzi and BRI logos. Some labels differ from the
     * extra, for example "BCA FLAZZ" is stored as "BCA Flazz".
     */
    private void getDataResult() {
        String title_intent = getIntent().getStringExtra("title_card");

        if ("Mandiri e-money".equals(title_intent)) {
            title_card.setText(R.string.emoney);
            HistoryActivity.titleCardh = "Mandiri e-money";
            logo.setImageResource(R.drawable.logo_emoney);
            logo_bank.setImageResource(R.drawable.logo_mandiri);
        } else if ("DKI Jack Card".equals(title_intent)) {
            title_card.setText(R.string.jack_card);
            HistoryActivity.titleCardh = "DKI Jack Card";
            logo.setImageResource(R.drawable.logo_jaklinko);
            logo_bank.setImageResource(R.drawable.logo_dki);

        } else if ("BCA FLAZZ".equals(title_intent)) {
            title_card.setText(R.string.flazz);
            HistoryActivity.titleCardh = "BCA Flazz";
            logo.setImageResource(R.drawable.logo_flazz);
            logo_bank.setImageResource(R.drawable.logo_bca);

        } else if ("TAP CASH".equals(title_intent)) {
            title_card.setText(R.string.tap_cash);
            HistoryActivity.titleCardh = "BNI Tap Cash";
            logo.setImageResource(R.drawable.logo_tapcash);
            logo_bank.setImageResource(R.drawable.logo_bni1);
        } else if ("BRI BRIZZI".equals(title_intent)) {
            title_card.setText(R.string.brizzi);
            HistoryActivity.titleCardh = "BRI Brizzi";
            logo.setImageResource(R.drawable.logo_brizzi);
            logo_bank.setImageResource(R.drawable.logo_bri);
        } else if ("KMT".equals(title_intent)) {
            title_card.setText(R.string.kmt_commuter);
            HistoryActivity.titleCardh = "KMT Commuter";
            logo.setImageResource(R.drawable.logo_kmt);
            logo_bank.setImageResource(R.drawable.logo_kmt);
        } else if ("Mega Cash".equals(title_intent)) {
            title_card.setText(R.string.mega_cash);
            HistoryActivity.titleCardh = "Mega Cash";
            logo.setImageResource(R.drawable.logo_megacash);
            logo_bank.setImageResource(R.drawable.logo_megacash);
        } else {
            title_card.setText(R.string.unavailable);
            HistoryActivity.titleCardh = "Unavailable";
            logo.setImageResource(R.drawable.logo_brizzi);
            logo_bank.setImageResource(R.drawable.logo_bri);
        }
        getDataResultNext();
    }

    private void getDataResultNext() {

        String date_intent = getIntent().getStringExtra("date_card");
        String value_intent = getIntent().getStringExtra("value_transaction_card");
        nilai_transaksi.setText(value_intent);

        String balance_intent = getIntent().getStringExtra("end_balance_card");
        balance.setText(balance_intent);
        String balanceAkhir = getString(R.string.saldo_akhir) + " " + balance_intent;
        end_balance.setText(balanceAkhir);

        //cek apakah ada history transaksi
        String history_intent = getIntent().getStringExtra("history_card");

        // Starts at 1 so a null date falls through to the fixed fallback below instead of being
        // split.
        int length_date = 1;
        if (date_intent != null) {
            length_date = date_intent.length();
        }

        final String tanggal;
        final String jam;

        // In a 20-character string of the form dd MMM yyyy HH:mm:ss, the date is characters 0 to
        // 10, a space sits at 11 and the time is 12 to 19. Longer strings keep only these ranges.
        if (length_date >= 20) {
            //memecah tile tanggal dan jam

            tanggal = date_intent.substring(0, 11);
            jam = date_intent.substring(12, 20);
        } else {
            tanggal = "1 Jan 2019";
            jam = "20.00";
        }

        // The panel is shown only when the extra is "1" and the history preference is "1". Any
        // other extra value hides it, and a null extra leaves the layout's own visibility
        // unchanged.
        if (history_intent != null) {
            if (history_intent.equals("1") && Utils.loadPref(this, PREF_PREFIX_KEY_HISTORY).equals("1")) {
                history.setVisibility(View.VISIBLE); //untuk menampilkan history terakhir

                //cek apakah history transaksi tersebut adalah transaksi topup atau pembayaran
                jenis_transaksi.setText(R.string.topup);
                tanggal_transaksi.setText(tanggal);
                jam_transaksi.setText(jam);
                //klo topup plus
                String history_card_plus_min = getIntent().getStringExtra("history_card_plus_min");
                if (history_card_plus_min != null) {
                    // Only these two exact labels count as a top-up; every other non-null value is
                    // shown as a payment.
                    if (history_card_plus_min.equals("TopUp") || history_card_plus_min.equals("Isi Ulang")) {
                        jenis_transaksi.setText(R.string.topup);
                        imgTopup.setImageResource(R.drawable.ic_baseline_add_box_24);
                    }
                    //klo pembayaran min
                    else {
                        jenis_transaksi.setText(R.string.payment);
                        imgTopup.setImageResource(R.drawable.ic_baseline_indeterminate_check_box_24);
                    }
                }
            } else {
                history.setVisibility(View.GONE); // menyembunyikan history terakhir
            }
        }

        //format nomor kartu
        String no_card_intent = getIntent().getStringExtra("number_card");
        Log.e(" test length nocardintent", String.valueOf(no_card_intent.length()));
        // Numbers under 16 characters are replaced by 17 zeros so the fixed substrings below stay
        // within the string.
        if (no_card_intent.length() < 16) {
            no_card_intent = "00000000000000000";
        } else {
            Log.e(" test length nocardintent", no_card_intent);
        }

        // For example, "1234567890123456" becomes "1234 5678 9012 3456", or "1234 XXXX XXXX 3456"
        // when masked. Characters after the 16th are not displayed but remain in cardnum.
        String card_no = no_card_intent.substring(0, 4) + " " + no_card_intent.substring(4, 8)
                + " " + no_card_intent.substring(8, 12) + " " + no_card_intent.substring(12, 16);
        String card_no_dis = no_card_intent.substring(0, 4) + " XXXX XXXX "
                + no_card_intent.substring(12, 16);
        cardnum = no_card_intent;

        String prefsDisgu = Utils.loadPref(this, PREF_PREFIX_KEY_DISGU);
        if (prefsDisgu.equals("1")) {
            card_number.setText(card_no_dis); // menampilkan nomor kartu disguise;
        } else {
            card_number.setText(card_no); // menampilkan nomor kartu
        }
        //mengirimkan nomor kartu ke history
        HistoryActivity.noCardh = no_card_intent;
        //untuk menyimpan db
        saveDB();
    }

    private final View.OnClickListener backListener = v -> finish();

    Button btnHistory;
    /**
     * Opens the history for cardnum and finishes this screen, so going back from the history does
     * not return here.
     */
    private final View.OnClickListener historyListener = v -> {
        Intent i = new Intent(getApplicationContext(), HistoryActivity.class);
        i.putExtra("nocard", cardnum);
        startActivity(i);
        finish();
    };

    private final View.OnClickListener btnRateListener = v -> rate(this);

    /**
     * Also the main screen's rate button.
     */
    static void rate(Activity activity) {
        // Tries the store app through the market scheme first; if no app handles it, startActivity
        // throws ActivityNotFoundException and the same page opens through the web address.
        try {
            Uri uri = Uri.parse("market://details?id=com.dalbevia.CekSaldoUniversal");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalbevia.CekSaldoUniversal");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        }
    }

    private final View.OnClickListener btnShareListener = v -> share(this);

    /**
     * Also the main screen's share button.
     */
    static void share(Activity activity) {
        try {
            // Sends a plain-text subject and a message with the store link through a chooser, so
            // the user picks the receiving app.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Cek Saldo Universal");
            StringBuilder shareMessage = new StringBuilder("\n");
            shareMessage.append("Bisa cek saldo emoney flazz brizzi dll").append("\n\n");
            shareMessage.append("https://play.google.com/store/apps/details?id=")
                    .append("com.dalbevia.CekSaldoUniversal")
                    .append("\n\n");
            i.putExtra(Intent.EXTRA_TEXT, shareMessage.toString());
            activity.startActivity(Intent.createChooser(i, "choose one"));
        } catch(Exception e) {
        }
    }

    /**
     * Set in onCreate. nfcAdapter is null on a device without NFC, and then dispatch is neither
     * enabled nor disabled.
     */
    NfcAdapter nfcAdapter;
    PendingIntent pendingIntent;
    IntentFilter[] intentFilter;
    String[][] techListsArray;

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(" test", "onstop");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles tags delivered by foreground dispatch. An IsoDep tag goes to
        // NFCscanning.onNewIntent; otherwise the tag is tried as NfcF and passed to
        // NFCscanning.onNewIntent2.
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep tag = null;
        if (tagFromIntent != null) {
            try {
                tag = IsoDep.get(tagFromIntent);
                Log.i("hey", "get tag intent" + tag);
            } catch (Exception ignored) {
                return;
            }
        }
        if (tag != null) {
            try {

                // This screen finishes after handing over the tag; any exception from the scan is
                // rethrown unchecked.
                NFCscanning.onNewIntent(this, tag);
                finish();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        } else {
            // Reached both when the tag has no IsoDep technology and when the intent carried no
            // tag.
            NfcF mFelica = null;

            try {
                mFelica = NfcF.get(tagFromIntent);

            } catch (Exception e) {
                Toast.makeText(this, R.string.card_not_readable, Toast.LENGTH_LONG).show();
                return;
            }

            // When NfcF.get returns null, nothing is read and this screen stays open.
            if (mFelica != null) {
                NFCscanning.onNewIntent2(this, mFelica);
                Log.i("hey", "NFC terbaca");
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Enabled here and disabled in onPause because foreground dispatch may only be active
            // while the activity is in the foreground.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilter, techListsArray);
            Log.e(" test", "onResume");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Pairs with the enable call in onResume and must run before the activity leaves the
            // foreground.
            nfcAdapter.disableForegroundDispatch(this);
            Log.e(" test", "onPause");
        }

    }
}
