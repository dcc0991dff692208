/*
 * Reads an identifier string, a balance and up to nine history records from a card over IsoDep,
 * storing them in public fields and in the caller's list. Two five-byte commands sliced from the
 * SELECT table give nc_emoney and nbc_emoney. The second command is then sent again, and records 1
 * to 9 are read with one command whose third byte is the record number. Parsed records replace the
 * list's contents and are sorted, and the first entry fills date_emoney, vtc_emoney and
 * hcp_emoney. Short responses show a toast. Other failures return or only print the exception.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class EmoneyClass {

    public final IsoDep tag;

    /**
     * A call that returns early leaves these as they were, so they can still hold values from an
     * earlier call.
     */
    public String vtc_emoney, nc_emoney, nbc_emoney, hc_emoney, hcp_emoney;
    public Date date_emoney;
    /**
     * The caller's list, held by reference. emoney() clears and refills it in place.
     */
    public ArrayList<ArrayListCard> arrayListCard_emoney;
    private final Activity main;

    /**
     * SELECT3 and SELECT4 are the five-byte slices at indexes 13 to 17 and 18 to 22.
     */
    byte[] SELECT = new byte[]{0, -92, 4, 0, 8, 0, 0, 0, 0, 0, 0, 0, 1, 0, -77, 0, 0, 63, 0, -75, 0, 0, 10, 0, -78, 0, 0, 40};
    byte[] SELECT3 = Arrays.copyOfRange(SELECT, 13, 18);
    byte[] SELECT4 = Arrays.copyOfRange(SELECT, 18, 23);

    public EmoneyClass(Activity act, IsoDep t, ArrayList<ArrayListCard> arrayListCard){
        tag = t;
        arrayListCard_emoney = arrayListCard;
        main = act;
    }

    public void emoney() {
        byte[] result_select4, result_select3;

        try {
            result_select3 = tag.transceive(SELECT3);
            result_select4 = tag.transceive(SELECT4);

            // Three bytes is the minimum that holds one data byte before the two trailing bytes.
            if (result_select3.length < 3 || result_select4.length < 3) {
                Toast.makeText(main, "Kartu tidak terbaca", Toast.LENGTH_LONG).show();
                return;
            }
            if (result_select3[result_select3.length - 2] != -112 || result_select3[result_select3.length - 1] != 0) {
                return;
            }

            // Built by Convert.toHex with a count of 8 from the first response.
            nc_emoney = Convert.toHex(result_select3,8);
            long balance_sum = 0;
            if (result_select4.length  >= 4) {
                for (int i = 0; i < 4; i++) {
                    // The first four bytes are little-endian: 0x10, 0x27, 0x00, 0x00 give 0x2710 =
                    // 10000. Shifting a long keeps the top byte from turning negative before the
                    // cast to int.
                    balance_sum += ((long) (result_select4[i] & 255)) << (i * 8);
                }
                int balance = (int) balance_sum;

                nbc_emoney = Convert.rp(balance);
            }



            // This check runs after nbc_emoney is set, so a failing trailer still leaves the
            // balance filled in.
            if(result_select4[result_select4.length-2] != -112 || result_select4[result_select4.length-1] != 0){
                return;
            }

            // The same command is sent again. Records are read only if this response also ends in
            // -112, 0.
            byte[] result_select4_2 = tag.transceive(SELECT4);
            if (result_select4.length >= 4) {
                if(result_select4_2.length < 3){
                    Toast.makeText(main,"Kartu tidak terbaca", Toast.LENGTH_LONG).show();
                    return;
                }else if (result_select4_2[result_select4_2.length -2] == -112&&result_select4_2[result_select4_2.length-1] == 0){
                    byte[] byte_emoney = new byte[]{0, -92, 4, 0, 8, 0, 0, 0, 0, 0, 0, 0, 1, 0, -77, 0, 0, 63, 0, -75, 0, 0, 10, 0, -78, 0, 0, 40};
                    // The record command is indexes 23 to 27. Its third byte is overwritten with
                    // the record number on each pass.
                    byte[] array_emoney = Arrays.copyOfRange(byte_emoney, 23, 28);
                    arrayListCard_emoney.clear();
                    // Set before any record is read, so it is "1" even when no record is added.
                    hc_emoney = "1";
                    // Reads records 1 to 9. A failed transceive ends the method with the list
                    // partly filled and unsorted.
                    for (int i = 1; i < 10; i++) {
                        byte[] result_emoney;
                        try{
                            array_emoney[2] = (byte) i;
                            result_emoney = tag.transceive(array_emoney);
                        }catch (Exception e){
                            return;
                        }

                        // Responses of 3 bytes or fewer are skipped. Longer ones are indexed up to
                        // byte 23, so one shorter than 24 bytes throws, and the catch below
                        // returns before the sort.
                        if (result_emoney.length > 3){
                            try{
                                // The first six bytes, as twelve hex digits, are parsed as day,
                                // month, two-digit year, hour, minute and second.
                                String hex_date = Convert.toHex(result_emoney,6);
                                Date dateEmoney = null;
                                try {
                                    dateEmoney = new SimpleDateFormat("ddMMyyHHmmss", Locale.US).parse(hex_date);
                                } catch (ParseException p) {
                                    p.printStackTrace();
                                }

                                // A record whose date does not parse is left out of the list.
                                if (dateEmoney == null) {
                                    continue;
                                }

                                String tc_nbc_emoney = null;
                                int tc_nbc = 0;

                                String jenis_transaksi = main.getResources().getString(R.string.payment);
                                // Byte 15 equal to 0 or 80 marks a top-up. Any other value is a
                                // payment.
                                if (result_emoney[15] == 0 || result_emoney[15] == 80) {
                                    jenis_transaksi = main.getResources().getString(R.string.topup);
                                }

                                // Bytes 16 to 19 are the amount and bytes 20 to 23 the balance
                                // after, both little-endian.
                                for (int k = 0; k < 4; k++) {
                                    tc_nbc += (result_emoney[k + 16] & 255) << (k * 8);
                                }

                                int balance_after = 0;
                                for (int l = 0; l < 4; l++) {
                                    balance_after += (result_emoney[l + 20] & 255) << (l * 8);
                                }
                                Log.i("hey", "i8 === " + balance_after);

                                // Records whose balance after is 0 are not listed.
                                if (balance_after != 0) {
                                    tc_nbc_emoney = Convert.rp(tc_nbc);
                                    String balance_after_emoney = Convert.rp(balance_after);

                                    arrayListCard_emoney.add(new ArrayListCard(tc_nbc, jenis_transaksi, jenis_transaksi, tc_nbc_emoney, balance_after_emoney, dateEmoney));
                                }

                            }catch (Exception e){
                               return;
                            }
                        }
                    }
                    if (!arrayListCard_emoney.isEmpty()) {
                        // The order comes from ArrayListCard's own comparison. The first entry
                        // after sorting supplies the summary fields.
                        Collections.sort(arrayListCard_emoney);

                        ArrayListCard transaksi = arrayListCard_emoney.get(0);
                        date_emoney = transaksi.date;
                        vtc_emoney = transaksi.nilai_transaksi;
                        hcp_emoney = transaksi.jenis_trans;

                    }
                }else{
                    return;
                }

            }else{
                Log.i("hey","error read data ");
            }
        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
    }
}
