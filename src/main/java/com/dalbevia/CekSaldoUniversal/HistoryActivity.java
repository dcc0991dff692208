/*
 * Lists the saved transaction records of one card and lets the user delete them. The card number
 * arrives as the "nocard" intent extra and is passed to the DBHelper query in showRecyclerList.
 * That method turns the cursor rows into SetterGetterData objects in list2 and binds them through
 * ListHistoryAdapter, while the heading texts come from the static titleCardh and noCardh fields.
 * Delete clears the stored records, empties list2 and reruns showRecyclerList. NFC foreground
 * dispatch is built in onCreate, enabled in onResume and disabled in onPause, so a card tapped
 * here goes to NFCscanning and the screen closes.
 */
package com.dalbevia.CekSaldoUniversal;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalbevia.CekSaldoUniversal.db.DBHelper;
import com.dalbevia.CekSaldoUniversal.db.SetterGetterData;
import com.dalbevia.CekSaldoUniversal.utils.ListHistoryAdapter;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {
    private RecyclerView rvHistory;
    /**
     * Filled only by showRecyclerList, which appends without clearing, so any caller that reloads
     * must clear it first or rows appear twice.
     */
    private final ArrayList<SetterGetterData> list2 = new ArrayList<>();

    NfcAdapter nfcAdapter;
    PendingIntent pendingIntent;
    IntentFilter[] intentFilter;
    String[][] techListsArray;
    /**
     * Static, so the value outlives any one activity instance and is read only once, in onCreate.
     * Whatever was last assigned is shown, and a null value leaves the view empty.
     */
    public static String titleCardh;
    public static String noCardh;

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
        setContentView(R.layout.activity_history);

        TextView tvTitle = findViewById(R.id.tv_ht1);
        TextView tvCard = findViewById(R.id.tv_ht_card);
        TextView tvNoCard = findViewById(R.id.tv_ht_nocard);

        Button delete = findViewById(R.id.btn_hist2_delete);
        Button back = findViewById(R.id.btn_hist2_back);

        delete.setOnClickListener(deleteListener);
        back.setOnClickListener(backListener);

        tvTitle.setText(R.string.transaction_history);
        tvCard.setText(titleCardh);
        tvNoCard.setText(noCardh);

        rvHistory = findViewById(R.id.rv_heroes);
        rvHistory.setHasFixedSize(true);

        // Must run after rvHistory is assigned, since it sets the layout manager and adapter on
        // that view.
        showRecyclerList();

        MobileAds.initialize(this, initializationStatus -> {});
        AdView mAdView = findViewById(R.id.adView_history);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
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
     * list2 is cleared after the delete because showRecyclerList only appends. The reload then
     * shows whatever rows the query still returns for this card.
     */
    private final View.OnClickListener deleteListener = v -> {
        //menghapus semua catatan history kartu
        DBHelper dh2 = new DBHelper(getApplicationContext());
        dh2.hapusSemuaCatatan2();
        dh2.close();
        list2.clear();
        //menampilkan recyclerlist terbaru
        showRecyclerList();

        Toast.makeText(getApplicationContext(),"Seluruh catatan dihapus",Toast.LENGTH_SHORT).show();
    };

    private void showRecyclerList() {
        //dh untuk get history kartu dari database
        DBHelper dh = new DBHelper(getApplicationContext());

        // The query key is the "nocard" extra of the intent that launched this activity.
        // onNewIntent here does not call setIntent, so getIntent keeps returning that first
        // intent.
        String no_intent = getIntent().getStringExtra("nocard");
        Log.e("test", no_intent);
        Cursor cursor = dh.dapatkanSemuaCatatan2(no_intent);
        // Positions the cursor on the first row before the loop; with zero rows, the count check
        // sends control to the toast branch instead.
        cursor.moveToFirst();
        Log.e("test", String.valueOf(cursor.getCount()));
        // cardDate holds the date of the last row kept, and a row is added only when its date
        // differs from it. So consecutive rows with the same date keep only the first: dates "1
        // Jan", "1 Jan", "2 Jan" give two items. The first row is also compared against this
        // starting value, so a first row dated exactly "22 Des" is not added.
        String cardDate = "22 Des";

        if (cursor.getCount() > 0) {
            while (!cursor.isAfterLast()) {
                SetterGetterData sgd = new SetterGetterData();
                sgd.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                sgd.setJudul(cursor.getString(cursor.getColumnIndexOrThrow("judul")));
                sgd.setCardNumber2(cursor.getString(cursor.getColumnIndexOrThrow("cardnumber2")));
                sgd.setDate1(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                sgd.setBalance(cursor.getString(cursor.getColumnIndexOrThrow("balance")));
                sgd.setTopup(cursor.getString(cursor.getColumnIndexOrThrow("topup")));
                sgd.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                if (!cardDate.equals(sgd.getDate1())) {
                    cardDate = sgd.getDate1();
                    Log.e("test date", String.valueOf(cardDate));
                    Log.e("test value", sgd.getValue());
                    Log.e("test cardnum2", sgd.getCardNumber2());
                    list2.add(sgd);
                }
                cursor.moveToNext();
            }
        } else {
            Log.e("hey", "Tidak ada history");
            Toast.makeText(this, "Tidak ada history", Toast.LENGTH_LONG).show();
        }
        //menutup db
        cursor.close();
        dh.close();
        //showRecyclerlist
        ListHistoryAdapter listHistoryAdapter = new ListHistoryAdapter(this, list2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);
        rvHistory.setAdapter(listHistoryAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(" test", "onnewIntent");
        // A missing tag extra, or a tag that IsoDep.get rejects with null, ends in the "not
        // readable" toast; an exception from IsoDep.get shows the same toast and returns early.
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
                // Read errors are wrapped in a RuntimeException and rethrown, so the activity
                // finishes only after a read that does not throw.
                NFCscanning.onNewIntent(HistoryActivity.this, tag);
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
            // Registered only while resumed and removed in onPause, as foreground dispatch
            // requires; both steps are skipped when the device has no NFC adapter.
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
