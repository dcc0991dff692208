/*
 * Reads a card over IsoDep with three setup commands, then up to ten history records, filling
 * public string fields and the caller's list. The three responses must reach 20, 144 and 8 bytes,
 * or the method returns without a toast. Their trailer checks are nested: nc_flazz needs the first
 * two to end in -112, 0, and the history and nbc_flazz need all three. nc_flazz is text from the
 * second response, and nbc_flazz comes from the third response's first four bytes. The list is
 * cleared on entry, so afterwards it holds only records from this call.
 */
package com.dalbevia.CekSaldoUniversal.card;

import android.app.Activity;
import android.nfc.tech.IsoDep;
import android.util.Log;
import android.widget.Toast;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.utils.ArrayListCard;
import com.dalbevia.CekSaldoUniversal.utils.Convert;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class FlazzClass {
    public final IsoDep tag;
    public String vtc_flazz, nc_flazz, nbc_flazz, hc_flazz, hcp_flazz;
    public Date date_flazz;
    /**
     * The caller's list, cleared at the start of flazz() and filled in place.
     */
    public ArrayList<ArrayListCard> arrayListFlazz;
    private final Activity main;




    public FlazzClass(Activity act, IsoDep t, ArrayList<ArrayListCard> arrayListCard){
        tag = t;
        arrayListFlazz = arrayListCard;
        main = act;
    }

    public void flazz(){
        arrayListFlazz.clear();
        byte[] byte_flazz = new byte[]{0, -92, 4, 0, 11, -96, 0, 0, 0, 24, 15, 0, 0, 1, -128, 1, 0, -92, 1, 0, 2, 2, 0, 0, -80, -127, 0, -114};
        byte[] result_flazz2;
        byte[] result_flazz3;
        byte[] result_flazz4;
        byte[] byte_flazz2 = new byte[]{-128, 50, 0, 3, 4, 0, 0, 0, 0, 0, -80, -124, 0, 60};


        // arr_flazz2 is indexes 16 to 22 of byte_flazz (seven bytes), and arr_flazz3 is indexes 23
        // to 27 (five bytes).
        byte[] arr_flazz2 = Arrays.copyOfRange(byte_flazz, 16, 23);
        byte[] arr_flazz3 = Arrays.copyOfRange(byte_flazz, 23, 28);

        int length_flazz2, length_flazz3;
        try {
            result_flazz2 = tag.transceive(arr_flazz2);
            length_flazz2 = result_flazz2.length;

        } catch (SecurityException | IOException e) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        // A too-short response ends the method silently, unlike a transceive exception, which
        // shows a toast.
        if (length_flazz2 < 20) {
            return;
        }

        try {
            result_flazz3 = tag.transceive(arr_flazz3);
            length_flazz3 = result_flazz3.length;
        } catch (SecurityException | IOException e) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        if (length_flazz3 < 144) {
            return;
        }

        // arr_flazz4 is the first nine bytes of byte_flazz2. The last five bytes become
        // read_record.
        byte[] arr_flazz4 = Arrays.copyOfRange(byte_flazz2, 0, 9);
        int length_flazz4;

        try {
            result_flazz4 = tag.transceive(arr_flazz4);
            length_flazz4 = result_flazz4.length;
        } catch (SecurityException | IOException e) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        if (length_flazz4 < 8) {
            return;
        }


        byte[] result_flazz5 = new byte[0];

        if (result_flazz2[length_flazz2 - 2] == -112 && result_flazz2[length_flazz2 - 1] == 0) {
            if (result_flazz3[length_flazz3 - 2] == -112 && result_flazz3[length_flazz3 - 1] == 0) {
                // ISO-8859-1 maps each byte to exactly one char, so the substring is bytes 104 to
                // 119 as sixteen characters. The 144-byte minimum keeps it in range.
                String s = new String(result_flazz3, StandardCharsets.ISO_8859_1);
                nc_flazz = s.substring(104, 120);
                if (result_flazz4[length_flazz4 - 2] == -112 && result_flazz4[length_flazz4 - 1] == 0) {

                    try {

                        byte[] read_record = Arrays.copyOfRange(byte_flazz2, 9, 14);
                        int i = 0;
                        boolean reading = true;
                        while (reading) {
                            // The fourth command byte steps through 0, 15, 30 and so on up to 135
                            // for i = 0 to 9.
                            read_record[3] = (byte) (i * 15);
                            try {
                                // Only this branch sorts the list and fills the summary fields. An
                                // exception ends reading without it.
                                if (i > 9) {
                                    if (!arrayListFlazz.isEmpty()) {
                                        Collections.sort(arrayListFlazz);
                                        ArrayListCard transaksi = arrayListFlazz.get(0);
                                        date_flazz = transaksi.date;
                                        vtc_flazz = transaksi.nilai_transaksi;
                                        hcp_flazz = transaksi.jenis_trans;
                                    }
                                    reading = false;
                                } else {
                                    result_flazz5 = tag.transceive(read_record);

                                    // A short record ends the records; the next pass sorts them.
                                    if (result_flazz5.length < 42) {
                                        i = 10;
                                        continue;
                                    }
                                    Date date = null;
                                    try {
                                        // Bytes 38 to 41 are a big-endian count of seconds, offset
                                        // by 315507600 and then scaled to milliseconds. A record
                                        // of at least 42 bytes keeps this slice in range.
                                        date = new Date((ByteBuffer.wrap(Arrays.copyOfRange(result_flazz5, 38, 42)).getInt() + 315507600) * 1000L);
                                    } catch (Exception ignored) {
                                    }


                                    int nilai_flazz = 0, balance_after = 0;
                                    String jenis_flazz = null;

                                    byte[] flazz5_1 = Arrays.copyOfRange(result_flazz5, 5, 9);
                                    // Zeroing the first copied byte leaves a three-byte big-endian
                                    // amount from bytes 6 to 8: 0x00, 0x27, 0x10 give 10000.
                                    flazz5_1[0] = 0x00;
                                    ByteBuffer wrap5 = ByteBuffer.wrap(flazz5_1);
                                    nilai_flazz = wrap5.getInt();

                                    // Bytes 1 to 4, read as a big-endian int, give the balance
                                    // after.
                                    byte[] flazz5_i2 = Arrays.copyOfRange(result_flazz5, 1, 5);
                                    ByteBuffer wrap1 = ByteBuffer.wrap(flazz5_i2);
                                    balance_after = wrap1.getInt();


                                    if (result_flazz5[0] != 4) {
                                        // any type other than 0x04 counts as a top-up
                                        jenis_flazz = main.getResources().getString(R.string.topup);
                                        // Only the first four of these seven bytes are read, and
                                        // i3 is only logged.
                                        byte[] flazz5_i3 = Arrays.copyOfRange(result_flazz5, 1, 8);
                                        ByteBuffer wrap3 = ByteBuffer.wrap(flazz5_i3);
                                        int i3 = wrap3.getInt();
                                        Log.d("mys", "wrap i3 " + i3);
                                        // For a top-up the amount is added to bytes 1 to 4: 5000
                                        // stored there plus an amount of 10000 gives 15000.
                                        balance_after += nilai_flazz;
                                    } else {
                                        //0x04 PAYMENT
                                        jenis_flazz = main.getResources().getString(R.string.payment);
                                    }

                                    // i advances only after a full record parse. Reaching 10 makes
                                    // the next pass take the sort branch.
                                    i++;


                                    // Zero-amount records are not listed. Each listed record also
                                    // overwrites the summary fields, and the sort branch replaces
                                    // them again if it runs.
                                    if (nilai_flazz != 0) {

                                        hc_flazz = "1";
                                        hcp_flazz = "1";
                                        date_flazz = date;
                                        String nbc_rp_flazz = Convert.rp(balance_after);
                                        String nilai_rp_flazz = Convert.rp(nilai_flazz);
                                        vtc_flazz = nilai_rp_flazz;
                                        arrayListFlazz.add(new ArrayListCard(nilai_flazz, jenis_flazz, jenis_flazz, nilai_rp_flazz, nbc_rp_flazz, date));
                                    }
                                }

                            } catch (Exception e) {
                                // stop reading the history on any error
                                reading = false;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // result_flazz5 is the last record response, or empty if no record was read.
                    int length_flazz5 = result_flazz5.length;
                    Log.i("hey", "length flazz5: " + length_flazz5);
                    String strf5 = Convert.toHex(result_flazz5);
                    Log.i("hey", "length flazz5: " + strf5);

                    // The balance comes from the third setup response, however the record loop
                    // ended.
                    byte[] bal_flazz = Arrays.copyOfRange(result_flazz4, 0, 4);
                    long flazz4_dec = Convert.toReversedDec(bal_flazz);

                    int bal = (int) flazz4_dec;
                    nbc_flazz = Convert.rp(bal);
                }
            }
        }
    }
}
