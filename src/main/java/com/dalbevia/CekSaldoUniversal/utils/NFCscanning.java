/*
 * Identifies a tapped NFC card, reads it through the matching card class, stores the result and
 * opens ShowCardActivity. onCheck sets the "tap card" / "NFC off" views from the device's NFC
 * state. onNewIntent sends one command after another over a single IsoDep connection, and each is
 * sent only when the one before it was not accepted. onNewIntent2 goes straight to KmtClass for
 * NfcF tags. Both read back the card class's public fields and pass them to addToDb, which inserts
 * a row through DBHelper and starts ShowCardActivity with the values as extras.
 */
package com.dalbevia.CekSaldoUniversal.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.ShowCardActivity;
import com.dalbevia.CekSaldoUniversal.card.Brizzi_Class;
import com.dalbevia.CekSaldoUniversal.card.EktpClass;
import com.dalbevia.CekSaldoUniversal.card.EmoneyClass;
import com.dalbevia.CekSaldoUniversal.card.FlazzClass;
import com.dalbevia.CekSaldoUniversal.card.JackClass;
import com.dalbevia.CekSaldoUniversal.card.KmtClass;
import com.dalbevia.CekSaldoUniversal.card.MegaClass;
import com.dalbevia.CekSaldoUniversal.card.TapClas;
import com.dalbevia.CekSaldoUniversal.db.DBHelper;
import com.dalbevia.CekSaldoUniversal.db.SetterGetterData;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Entry points for NFC card scans. title_card and arrayListCard are shared static state: each
 * scan resets title_card, and addToDb treats a non-null title_card as meaning a card type matched.
 */
public class NFCscanning {

    public static final String TAG = "NFCScanning.onNewIntent";
    public static final String TAG2 = "NFCScanning.onNewIntent2";
    public static String title_card = null;
    public static ArrayList<ArrayListCard> arrayListCard = new ArrayList<>();

    /**
     * Sets the three views from the NFC state in one of three ways: no NFC hardware, hardware
     * present but the adapter is null or disabled, or NFC enabled. When NFC is off, it shows a
     * dialog that can open the system NFC settings.
     */
    public static void onCheck(Activity mainactivity, TextView text_nfc_off, TextView text_tempel, Button btn_nfc_off) {
        // Runs first so the toasts and dialog text below use the chosen language.
        // Utils.languageCode must already be set, because a null language makes the Locale
        // constructor throw.
        Utils.setLocale(mainactivity);


        // Puts the views in a neutral state first, so each branch below only changes what differs
        // from it.
        text_nfc_off.setVisibility(View.GONE);
        text_tempel.setVisibility(View.GONE);
        btn_nfc_off.setText(R.string.nfc_on);
        PackageManager pm = mainactivity.getPackageManager();
        // device has NFC hardware
        if (pm.hasSystemFeature(PackageManager.FEATURE_NFC)) {
            NfcManager manager = (NfcManager) mainactivity.getSystemService(Context.NFC_SERVICE);
            // The adapter can be null even when the feature flag is set, which is why the check
            // below tests for null before isEnabled().
            NfcAdapter adapter = manager.getDefaultAdapter();

            // NFC is enabled
            if (adapter != null && adapter.isEnabled()) {
                text_nfc_off.setVisibility(View.GONE);
                text_tempel.setVisibility(View.VISIBLE);
                btn_nfc_off.setText(R.string.nfc_on);
                Toast.makeText(mainactivity.getApplicationContext(), mainactivity.getResources().getString(R.string.nfc_active), Toast.LENGTH_SHORT).show();

            } else {
                // no active NFC
                text_nfc_off.setVisibility(View.VISIBLE);
                btn_nfc_off.setText(R.string.nfc_off);
                text_tempel.setVisibility(View.GONE);

                // The dialog's message and button labels come from resources, so they follow the
                // locale that setLocale has just applied.
                AlertDialog.Builder alertbox = new AlertDialog.Builder(mainactivity);
                alertbox.setTitle("Info");
                alertbox.setMessage(mainactivity.getResources().getString(R.string.msg_nfcon));

                // Set the positive button
                alertbox.setPositiveButton(mainactivity.getResources().getString(R.string.turn_on_nfc), (arg0, arg1) -> {

                    // Only opens the settings screen. Nothing here runs onCheck again, so the
                    // views stay in the "off" state until the caller checks again.
                    Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    mainactivity.startActivity(intent);

                });

                // Sets the same "off" state the enclosing branch already set, so dismissing the
                // dialog leaves the views unchanged.
                alertbox.setNegativeButton(mainactivity.getResources().getString(R.string.exit), (arg0, arg1) -> {
                    text_nfc_off.setVisibility(View.VISIBLE);
                    text_tempel.setVisibility(View.GONE);
                    btn_nfc_off.setText(R.string.nfc_off);

                });

                AlertDialog alert = alertbox.create();
                alert.show();

                // The button is read after show(), because AlertDialog returns null from getButton
                // until the dialog has been shown.
                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                pbutton.setTextColor(Color.parseColor("#000000"));

                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                nbutton.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // device has no NFC
            // Show warning
            Toast.makeText(mainactivity.getApplicationContext(), mainactivity.getString(R.string.device_dont_support_nfc), Toast.LENGTH_SHORT).show();
            // With no hardware, the "off" text view's message is replaced by the
            // unsupported-device message, on top of the "off" label.
            btn_nfc_off.setText(mainactivity.getString(R.string.nfc_off));
            text_nfc_off.setVisibility(View.VISIBLE);
            text_nfc_off.setText(mainactivity.getString(R.string.device_dont_support_nfc));
            text_tempel.setVisibility(View.GONE);
        }

    }

    /**
     * Reads an NfcF tag as KMT without sending any probe. Unlike onNewIntent it clears the shared
     * list before handing it to KmtClass, and it closes the tag after addToDb.
     */
    public static void onNewIntent2(Activity main, NfcF tag2) {
        title_card = null;
        arrayListCard.clear();
        Log.i(TAG2, "Masuk ke kmt  ");

        // Set before kmt() runs, so addToDb sees a non-null title unless the card code changes it.
        title_card = "KMT";
        Log.i(TAG2, "result connect to kmt: ok  ");

        KmtClass kmtClass = new KmtClass(main, tag2, arrayListCard);
        kmtClass.kmt();

        Date date_transaction_card = kmtClass.date_kmt;
        String nbc = kmtClass.nbc_kmt;
        String nc = kmtClass.nc_kmt;
        String history_card = kmtClass.hc_kmt;
        String history_card_plus_min = kmtClass.hcp_kmt;
        // Points the shared static at the list held by kmtClass. Later readers of arrayListCard
        // see that object, not the one that was cleared above.
        arrayListCard = kmtClass.arrayListKmt;
        String value_transaction_card = kmtClass.vtc_kmt;

        addToDb(main, nc, nbc, date_transaction_card, history_card_plus_min, history_card, value_transaction_card);

        try {
            // A close failure only shows the toast, because the row has already been stored and
            // the activity started.
            tag2.close();
        } catch (SecurityException | IOException e) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tries card types in a fixed order on one connection: emoney, flazz, brizzi, tap, eKTP, mega,
     * then jack. Each next command is sent only when the earlier response did not match. A
     * transceive exception shows the "card_longer" toast and returns before addToDb and close().
     */
    public static void onNewIntent(Activity main, IsoDep tag) {
        Log.i(TAG, "try connect to " + tag);

        // Defaults used for any field a branch does not fill. For example, the jack branch leaves
        // date and value null, and the card number starts as 16 zeros.
        String history_card = "0", history_card_plus_min = "0", nbc = null, nc = "0000000000000000", value_transaction_card = null;
        Date date_transaction_card = null;
        title_card = null;

        try {
            tag.connect();
            // The timeout is in milliseconds and applies to each transceive below.
            tag.setTimeout(1200);
            Log.i(TAG, "connected ");
        } catch (SecurityException | IOException e) {
            Log.i(TAG, "not connect ");
            e.printStackTrace();
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        byte[] SELECT = {0, -92, 4, 0, 8, 0, 0, 0, 0, 0, 0, 0, 1, 0, -77, 0, 0, 63, 0, -75, 0, 0, 10, 0, -78, 0, 0, 40};

        // Only indexes 0 to 12 of SELECT are sent. The remaining bytes of the array are never
        // transmitted.
        byte[] SELECT2 = Arrays.copyOfRange(SELECT, 0, 13);

        byte[] result;
        try {
            result = tag.transceive(SELECT2);

        } catch (SecurityException | IOException e) {
            Log.i(TAG, "result connect error ");
            e.printStackTrace();
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }


        // A reply shorter than two bytes returns silently, with no toast, no addToDb and no
        // close().
        if (result.length < 2) return;


        // Only the first two response bytes are compared, so a longer reply whose first two bytes
        // match still selects this branch.
        if (result[0] == (byte) 0x90 && result[1] == (byte) 0x00) {
            Log.i(TAG, "Masuk ke emoney  ");
            title_card = main.getResources().getString(R.string.emoney);
            EmoneyClass emoneyClass = new EmoneyClass(main, tag, arrayListCard);
            emoneyClass.emoney();

            date_transaction_card = emoneyClass.date_emoney;
            nbc = emoneyClass.nbc_emoney;
            nc = emoneyClass.nc_emoney;
            history_card = emoneyClass.hc_emoney;
            history_card_plus_min = emoneyClass.hcp_emoney;
            // As in every branch that reads a list, the shared static is replaced with the list
            // object the card class holds after reading.
            arrayListCard = emoneyClass.arrayListCard_emoney;
            value_transaction_card = emoneyClass.vtc_emoney;

        } else {

            byte[] byte_flazz = {0, (byte) 0xA4, 4, 0,
                    (byte) 0xB, (byte) 0xA0, 0, 0, 0, 24, 15, 0, 0, 1, (byte) 0x80, 1, 0, (byte) 0xa4,
                    1, 0, 2, 2, 0, 0, (byte) 0xb0, (byte) 0x81, 0, (byte) 0x8e};

            // Only the first 16 bytes of byte_flazz are sent.
            byte[] arr_flazz = Arrays.copyOfRange(byte_flazz, 0, 16);

            byte[] result_flazz;
            try {
                result_flazz = tag.transceive(arr_flazz);
            } catch (SecurityException | IOException e) {
                Log.i(TAG, "result connect to flash error  ");
                e.printStackTrace();
                Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                return;
            }

            if (result_flazz.length < 2) return;


            if (result_flazz[0] == (byte) 0x90 && result_flazz[1] == (byte) 0x00) {
                // This and the later branches clear the shared list before use. The emoney branch
                // above passes it on without clearing it.
                arrayListCard.clear();
                Log.i(TAG, "Masuk ke flazz  ");
                title_card = main.getResources().getString(R.string.flazz);
                FlazzClass flazzClass = new FlazzClass(main, tag, arrayListCard);
                flazzClass.flazz();

                date_transaction_card = flazzClass.date_flazz;
                nbc = flazzClass.nbc_flazz;
                nc = flazzClass.nc_flazz;
                history_card = flazzClass.hc_flazz;
                history_card_plus_min = flazzClass.hcp_flazz;
                arrayListCard = flazzClass.arrayListFlazz;
                value_transaction_card = flazzClass.vtc_flazz;

            } else {

                byte[] byte_brizzi = {(byte) 0x90, (byte) 0x5A, 0, 0, 3, 1, 0, 0, 0, (byte) 0x90, (byte) 0xBD, 0, 0, 7, 0, 0, 0, 0, 0x17, 0, 0, 0, (byte) 0x90, 0x6C, 0, 0, 1, 0, 0};
                // Only the first 9 bytes of byte_brizzi are sent. This branch and the mega branch
                // compare the first two reply bytes against 0x91 0x00, not 0x90 0x00.
                byte[] arr_brizzi = Arrays.copyOfRange(byte_brizzi, 0, 9);
                byte[] result_brizzi;
                try {
                    result_brizzi = tag.transceive(arr_brizzi);
                } catch (SecurityException | IOException e) {
                    Log.i(TAG, "result connect to brizzi error  ");
                    e.printStackTrace();
                    Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                    return;
                }

                if (result_brizzi.length < 2) return;

                if (result_brizzi[0] == (byte) 0x91 && result_brizzi[1] == (byte) 0x00) {
                    arrayListCard.clear();
                    Log.i(TAG, "Masuk ke brizzi  ");
                    title_card = main.getResources().getString(R.string.brizzi);
                    Log.i(TAG, "result connect to brizzi: ok  ");
                    // Brizzi_Class receives no list, so arrayListCard stays empty after the
                    // clear above. brizzi() runs before endBal(), and the fields are read only
                    // after both calls.
                    Brizzi_Class brizziClass = new Brizzi_Class(main, tag);
                    brizziClass.brizzi();
                    brizziClass.endBal();
                    nbc = brizziClass.end_bal_brizzi;
                    history_card = brizziClass.history;
                    Log.i(TAG, "histori brizzi = " + history_card);
                    history_card_plus_min = brizziClass.historyminplus;
                    date_transaction_card = brizziClass.date;
                    value_transaction_card = brizziClass.value;
                    nc = brizziClass.no_card;

                } else {

                    byte[] byte_tap = {0, (byte) 0xA4, 4, 0,
                            (byte) 0x8, (byte) 0xA0, 0, 0x42, 0x4E, 0x49, 16, 0, 1, (byte) 0x90,
                            0x32, 3, 0, 0, (byte) 0x90, 0x32, 3, 0, 1};

                    // Only the first 13 bytes of byte_tap are sent.
                    byte[] arr_tap = Arrays.copyOfRange(byte_tap, 0, 13);

                    byte[] result_tap;
                    try {
                        result_tap = tag.transceive(arr_tap);
                    } catch (SecurityException | IOException e) {
                        Log.i(TAG, "result connect to tap error  ");
                        Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (result_tap.length < 2) return;

                    if (result_tap[0] == (byte) 0x90 && result_tap[1] == (byte) 0x00) {
                        arrayListCard.clear();
                        Log.i(TAG, "Masuk ke tap  ");
                        title_card = main.getResources().getString(R.string.tap_cash);
                        Log.i(TAG, "result connect to tap: ok  ");
                        TapClas tapClass = new TapClas(main, tag, arrayListCard);
                        tapClass.tapcash();
                        date_transaction_card = tapClass.date_tap;
                        nbc = tapClass.nbc_tap;
                        nc = tapClass.nc_tap;
                        history_card = tapClass.hc_tap;
                        history_card_plus_min = tapClass.hcp_tap;
                        arrayListCard = tapClass.arrayListTap;
                        value_transaction_card = tapClass.vtc_tap;

                    } else {

                        byte[] result_ktp;
                        try {
                            result_ktp = tag.transceive(new byte[]{(byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, (byte) 0x02, (byte) 0x7F, (byte) 0x0A});
                        } catch (SecurityException | IOException e) {
                            Log.i(TAG, "result connect to ektp error  ");
                            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                            return;
                        }

                        if (result_ktp.length < 2) return;

                        // This branch sets no title_card, so addToDb skips storing and can only
                        // reach the EktpClass.ektp check.
                        if (result_ktp[0] == (byte) 0x90 && result_ktp[1] == (byte) 0x00) {

                            EktpClass ektpClass = new EktpClass(main, tag);
                            ektpClass.ektp();

                        } else {
                            byte[] byte_mega = {(byte) 0x90, (byte) 0x5A, 0, 0, 3, 0, (byte) 0x88, 0, 0, (byte) 0x90, (byte) 0xBD, 0, 0, 7, 1, 0, 0, 0, (byte) 0x0a, 0, 0, 0, (byte) 0x90, 0x6C, 0, 0, 1, 2, 0};
                            // Only the first 9 bytes of byte_mega are sent.
                            byte[] arr_mega = Arrays.copyOfRange(byte_mega, 0, 9);
                            byte[] result_mega;
                            try {
                                result_mega = tag.transceive(arr_mega);
                            } catch (SecurityException | IOException e) {
                                Log.i(TAG, "result connect to tap error  ");
                                Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                                return;
                            }

                            if (result_mega.length < 2) return;

                            if (result_mega[0] == (byte) 0x91 && result_mega[1] == (byte) 0x00) {
                                title_card = main.getResources().getString(R.string.mega);
                                arrayListCard.clear();
                                Log.i(TAG, "Masuk ke mega " + result_mega.length);
                                Log.i(TAG, "result_mega to hex  " + Convert.toHex(result_mega));
                                Log.i(TAG, "result_mega [0] " + result_mega[0]);
                                Log.i(TAG, "result_mega [1]  " + result_mega[1]);

                                MegaClass megaClass = new MegaClass(main, tag, arrayListCard);
                                megaClass.mega();
                                date_transaction_card = megaClass.date_mega;
                                nbc = megaClass.nbc_mega;
                                nc = megaClass.nc_mega;
                                // The mega branch always passes history_card as the text "0",
                                // whatever megaClass holds.
                                history_card = "0";
                                history_card_plus_min = megaClass.hcp_mega;
                                arrayListCard = megaClass.arrayListMega;
                                value_transaction_card = megaClass.vtc_mega;

                            } else {

                                byte[] check_jack = {0, (byte) 0xA4, 4, 0,
                                        (byte) 0x8, (byte) 0xA0, 0, 0x42, 0x4E, 0x49, 16, 0, 1, (byte) 0x90,
                                        0x32, 3, 0, 0, (byte) 0x90, 0x32, 3, 0, 1};

                                // The first 13 bytes of check_jack are the same bytes that arr_tap
                                // sent above.
                                byte[] check_jack2 = Arrays.copyOfRange(check_jack, 0, 13);

                                byte[] jack_result;
                                try {
                                    jack_result = tag.transceive(check_jack2);
                                } catch (SecurityException | IOException e) {
                                    Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                                    return;
                                }

                                if (jack_result.length < 2) return;

                                // Only the exact pair 0x6B 0x00 is treated as unreadable. Any
                                // other reply, including other error codes, goes to JackClass.
                                if (jack_result[0] == (byte) 0x6B && jack_result[1] == (byte) 0x00) {
                                    Toast.makeText(main, R.string.card_not_readable, Toast.LENGTH_LONG).show();

                                } else {
                                    // Only balance, number and history are copied, so
                                    // date_transaction_card and value_transaction_card keep their
                                    // defaults of null.
                                    arrayListCard.clear();
                                    Log.i(TAG, "Masuk ke jack  " + jack_result.length);
                                    JackClass jackClass = new JackClass(main, tag, arrayListCard);
                                    jackClass.jackclass();
                                    nbc = jackClass.nbc_jack;
                                    nc = jackClass.nc_jack;
                                    history_card = jackClass.hc_jack;
                                }

                            }

                        }

                    }

                }

            }


        }

        // Reached by every branch that did not return early, including the unreadable-jack case.
        // addToDb then decides what to do from title_card and EktpClass.ektp.
        addToDb(main, nc, nbc, date_transaction_card, history_card_plus_min, history_card, value_transaction_card);

        try {
            tag.close();
        } catch (SecurityException | IOException e) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Takes one of three paths. A non-null title_card stores a row and opens ShowCardActivity with
     * the card extras. Otherwise an EktpClass.ektp flag of 1 opens ShowCardActivity in eKTP mode.
     * Otherwise it shows the "card_not_readable" toast.
     */
    public static void addToDb(Activity main, String nc, String nbc, Date date_transaction_card, String history_card_plus_min, String history_card, String value_transaction_card) {
        if (title_card != null) {

            try {

                String s;

                // A new helper is opened on every call and closed after the insert, before the
                // activity is started.
                DBHelper dbHelper = new DBHelper(main.getApplicationContext());
                SetterGetterData sgd = new SetterGetterData();

                sgd.setJudul(title_card);
                sgd.setCardNumber(nc);
                sgd.setBalance(nbc);

                // No locale is passed, so the MMM month abbreviation follows the default locale
                // that Utils.setLocale sets through Locale.setDefault.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

                // Used as-is when the date is null. It has no time part, unlike the formatted
                // value.
                s = "1 Jan 2022";

                if (date_transaction_card != null) {
                    s = simpleDateFormat.format(date_transaction_card);
                }

                // The same string s is stored here and later sent as the "date_card" extra, so
                // both always agree.
                sgd.setDate1(s);
                sgd.setTopup(String.valueOf(history_card_plus_min));
                sgd.setValue(value_transaction_card);

                Calendar date_scan = Calendar.getInstance();
                int year = date_scan.get(Calendar.YEAR);
                int month = date_scan.get(Calendar.MONTH);
                // Calendar.MONTH counts from 0. It is shifted to 1-based here and back to 0-based
                // when indexing below. For example, March gives MONTH 2, month becomes 3, and
                // months[2] is used.
                month = month + 1;
                int day = date_scan.get(Calendar.DAY_OF_MONTH);

                // Uses the default locale, so month names follow the current language. For
                // example, day 5 of March gives "5 March " followed by the year in English.
                DateFormatSymbols dfs = new DateFormatSymbols();
                String[] months = dfs.getMonths();
                String months1 = months[month - 1];

                String date_scan_str = day + " " + months1 + " " + year;

                sgd.setDateScan(date_scan_str);

                // A failed insert is only logged. The activity is still started with the scanned
                // values.
                boolean masukkanCatatan = dbHelper.masukkanCatatan(sgd);

                if (!masukkanCatatan) {
                    Log.i("hey", "NFC scaning Kartu tidak terbaca");
                }

                dbHelper.close();

                Intent theIntent = new Intent(main, ShowCardActivity.class);

                // String.valueOf on a null String gives the text "null", so a missing balance,
                // number or value arrives as "null". history_card is passed as-is and can be null.
                theIntent.putExtra("title_card", String.valueOf(title_card));
                theIntent.putExtra("end_balance_card", String.valueOf(nbc));
                theIntent.putExtra("number_card", String.valueOf(nc));
                theIntent.putExtra("history_card", history_card);
                theIntent.putExtra("date_card", s);
                theIntent.putExtra("value_transaction_card", String.valueOf(value_transaction_card));
                theIntent.putExtra("history_card_plus_min", String.valueOf(history_card_plus_min));
                // "0" tells ShowCardActivity this is a balance card, not eKTP.
                theIntent.putExtra("ektp", String.valueOf(0));

                main.startActivity(theIntent);

            } catch (Exception e) {
                // Any failure in the database work or in starting the activity is rethrown
                // unchecked to the caller.
                throw new RuntimeException(e);
            }

        } else if (EktpClass.ektp == 1) {

            Intent theIntent = new Intent(main, ShowCardActivity.class);
            theIntent.putExtra("ektp", String.valueOf(EktpClass.ektp));
            // Reset before starting the activity, so a later scan without eKTP data is not treated
            // as eKTP.
            EktpClass.ektp = 0;
            main.startActivity(theIntent);

        } else {

            // Both the toast and the log line run when no card type set a title and the eKTP flag
            // is not 1.
            Toast.makeText(main, R.string.card_not_readable, Toast.LENGTH_LONG).show();
            Log.i("hey", "NFC scaning Kartu tidak terbaca");
        }
    }

}
