/*
 * Shows every stored scan record, with the last row returned by the query at the top, and opens a
 * tapped record in ShowCardActivity. showRecyclerList reads all rows through DBHelper in reverse,
 * fills list, and binds it through HistoryAdapterDB. Its click callback copies the record into
 * string extras, starts ShowCardActivity and closes this screen. Delete calls both
 * hapusSemuaCatatan and hapusSemuaCatatan2, clears list and reloads. An interstitial is requested
 * on open, and NFC foreground dispatch is set up in onCreate, turned on in onResume and off in
 * onPause, so a card tapped here is read by NFCscanning.
 */
package com.dalbevia.CekSaldoUniversal;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbevia.CekSaldoUniversal.db.DBHelper;
import com.dalbevia.CekSaldoUniversal.db.SetterGetterData;
import com.dalbevia.CekSaldoUniversal.utils.AdsInter;
import com.dalbevia.CekSaldoUniversal.utils.HistoryAdapterDB;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

import java.util.ArrayList;

public class HistoryDBActivity extends Activity {
    RecyclerView rvHistory;
    /**
     * Only ever appended to by showRecyclerList, so a reload must be preceded by clear or earlier
     * rows are shown twice.
     */
    private final ArrayList<SetterGetterData> list = new ArrayList<>();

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
        setContentView(R.layout.activity_history_db);

        rvHistory = findViewById(R.id.rv_history_db);
        rvHistory.setHasFixedSize(true);

        Button exit = findViewById(R.id.btn_hist_exit);
        exit.setOnClickListener(exitListener);

        Button delete = findViewById(R.id.btn_hist_delete);
        delete.setOnClickListener(deleteListener);

        showRecyclerList();

        // showActivity is a static field of AdsInter, shared across screens, and it is reset to
        // null here before the interstitial is requested for this activity.
        AdsInter.showActivity = null;
        AdsInter.showInterstitial(this);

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

    private final View.OnClickListener exitListener = v -> finish();

    /**
     * Each delete uses its own helper instance, which is closed right after its call. list is
     * cleared before the reload so only the rows still stored are shown.
     */
    private final View.OnClickListener deleteListener = v -> {
        //DBHelper menghapus semua catatan
        DBHelper dh = new DBHelper(getApplicationContext());
        dh.hapusSemuaCatatan();
        dh.close();
        list.clear();
        DBHelper dh2 = new DBHelper(getApplicationContext());
        dh2.hapusSemuaCatatan2();
        dh2.close();
        //menampilkan recyclerlist terbaru
        showRecyclerList();

        Toast.makeText(getApplicationContext(),"Seluruh catatan dihapus",Toast.LENGTH_SHORT).show();
    };

    private void showRecyclerList() {
        //dh untuk get history dari database
        DBHelper dh = new DBHelper(getApplicationContext());
        // moveToLast, then moveToPrevious until the cursor is before the first row, reverses the
        // query order: rows A, B, C are listed as C, B, A.
        Cursor cursor = dh.dapatkanSemuaCatatan();
        cursor.moveToLast();
        // With no rows the loop is skipped and an empty adapter is bound, with no toast, unlike
        // the history screen for a single card.
        if (cursor.getCount()>0) {
            while (!cursor.isBeforeFirst()) {
                SetterGetterData sgd = new SetterGetterData();
                sgd.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                sgd.setJudul(cursor.getString(cursor.getColumnIndexOrThrow("judul")));
                sgd.setCardNumber(cursor.getString(cursor.getColumnIndexOrThrow("cardnumber")));
                sgd.setDate1(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                sgd.setDateScan(cursor.getString(cursor.getColumnIndexOrThrow("dateScan")));
                sgd.setBalance(cursor.getString(cursor.getColumnIndexOrThrow("balance")));
                sgd.setTopup(cursor.getString(cursor.getColumnIndexOrThrow("topup")));
                sgd.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                Log.e("test", sgd.getJudul());

                list.add(sgd);
                cursor.moveToPrevious();
            }
        }
        //menutup db
        cursor.close();
        dh.close();

        //show recyclerlist
        HistoryAdapterDB historyAdapterDB = new HistoryAdapterDB(this, list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);
        rvHistory.setAdapter(historyAdapterDB);

        // Passes the tapped record to ShowCardActivity as string extras. The value goes as it is
        // stored, so a card that has none shows an empty amount.
        historyAdapterDB.setOnItemClickCallback(new HistoryAdapterDB.OnItemClickCallback() {
            @Override
            public void onItemClicked(SetterGetterData data) {
                Intent theIntent = new Intent(HistoryDBActivity.this, ShowCardActivity.class);
                //Intent untuk ShowCardActivity
                String test = data.getCardNumber();
                Log.d("test data", test);
                // Every field goes through String.valueOf, so a null field arrives in
                // ShowCardActivity as the text "null". history_card is fixed to "1" for each
                // launch from this list.
                theIntent.putExtra("title_card", String.valueOf(data.getJudul()));
                theIntent.putExtra("end_balance_card", String.valueOf(data.getBalance()));
                Log.i("hey", "balance emoney :" + data.getBalance());
                theIntent.putExtra("number_card", String.valueOf(data.getCardNumber()));
                theIntent.putExtra("history_card", "1");
                theIntent.putExtra("date_card", String.valueOf(data.getDate1()));
                Log.i("hey", "date emoney :" + data.getDate1());
                theIntent.putExtra("history_card_plus_min", String.valueOf(data.getTopup()));
                theIntent.putExtra("value_transaction_card", data.getValue());
                startActivity(theIntent);
                // Finishing here means pressing back from ShowCardActivity does not return to this
                // list.
                HistoryDBActivity.this.finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(" test", "onnewIntent");
        // A missing tag extra, or a tag that IsoDep.get rejects with null, ends in the "not
        // readable" toast; an exception from IsoDep.get shows that toast and returns early.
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
                // Read errors are wrapped in a RuntimeException and rethrown, so finish runs only
                // after a read that does not throw.
                NFCscanning.onNewIntent(HistoryDBActivity.this, tag);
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
            // Foreground dispatch is allowed only while resumed and is removed again in onPause;
            // both steps are skipped on devices without an NFC adapter.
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
