/*
 * Reads records from an IsoDep card and stores the results in the shared list and in public string
 * and date fields. tapcash first sends one fixed command. From its reply it takes two bytes as an
 * amount and eight bytes as a hex string. It then sends a second command up to ten times with an
 * index byte, and each long enough reply becomes a list entry. The list passed to the constructor
 * is cleared and refilled in place, so the caller reads the results through that same object. On a
 * transport failure or a short reply it shows a toast and returns at once, keeping any fields
 * already set.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class TapClas {

    /**
     * Same list object the caller passed in; tapcash clears it first and then appends to it.
     */
    public ArrayList<ArrayListCard> arrayListTap;
    public final IsoDep tag;

    /**
     * Each of these stays null, or keeps an earlier call's value, until tapcash reaches the step
     * that sets it.
     */
    public String nbc_tap,hc_tap,hcp_tap,nc_tap,vtc_tap;
    public Date date_tap;
    private final Activity main;

    public TapClas(Activity mainActivity, IsoDep tag, ArrayList<ArrayListCard> arrayListCard) {
        this.tag = tag;
        this.arrayListTap = arrayListCard;
        this.main = mainActivity;
    }

    /**
     * Reply lengths are checked before each slice: at least 5 bytes before bytes 3 and 4 are read,
     * a trailing 0x90 0x00 pair, then at least 16 bytes before bytes 8 to 15 are read.
     */
    public void tapcash(){
        arrayListTap.clear();
        int k;
        byte[] select_command = {(byte) 0x90, (byte) 0x32, 0x03, (byte) 0x00, (byte) 0x00};
        byte[] kartu = {(byte) 0x90, 0x32, 0x03, 00, 0x01, 00};
        byte[] result1 = new byte[0],result2 = new byte[0],result3 = new byte[0],result4 = new byte[0];
        long saldo,log_epoch;
        String saldo1;

        try {
            result2 = tag.transceive(select_command);
        } catch (SecurityException | IOException securityException) {
            securityException.printStackTrace();
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        if(result2.length<5){
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        // Bytes 3 and 4 are read through Convert.toReversedDec, narrowed to int and formatted with
        // Convert.rp into nbc_tap.
        result1 = Arrays.copyOfRange(result2,3,5);
        saldo = Convert.toReversedDec(result1);
        k=(int) saldo;
        saldo1 = Convert.rp(k);
        nbc_tap=saldo1;

        // A reply without the trailing 0x90 0x00 returns with no toast; nbc_tap is already set,
        // but nc_tap is not.
        if (result2[result2.length-2] != (byte) 0x90 || result2[result2.length-1] != (byte) 0x00)
            return;

        if(result2.length<16){
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        result3=Arrays.copyOfRange(result2,8,16);
        nc_tap = Convert.toHex(result3,8);

        // The record index goes in the last command byte, from 0 to 9. The first reply shorter
        // than 17 bytes ends the records, keeping those gathered so far.
        for (int i = 0; i < 10; i++) {
            kartu[5]= (byte) i;
            Log.e("hey","i26 =  " + i);
            try {
                result4 = tag.transceive(kartu);
                Log.i("hey","result tap 3 =  " + result4.length);
                if(result4.length<17)
                    break;

                byte[] log_epoch1 = Arrays.copyOfRange(result4,4,8);
                ByteBuffer bb = ByteBuffer.wrap(log_epoch1);
                // The four bytes are read as a big-endian signed int and a fixed offset is added.
                // The result is treated as seconds, and Date takes milliseconds, so it is
                // multiplied by 1000; for example, a raw value of 0 gives 788893200000 ms.
                log_epoch = (bb.getInt()+788893200);
                log_epoch = log_epoch*1000;
                Date date = new Date(log_epoch);
                date_tap = date;


                //Set amount
                result1 = Arrays.copyOfRange(result4,0,4);
                // Byte 0 holds the record type that is tested below, so it is replaced to
                // sign-extend the 24-bit amount in bytes 1 to 3: it becomes 0xFF when bit 7 of
                // byte 1 is set, otherwise 0x00. For example, bytes 01 FF FF 38 become FF FF FF
                // 38, which is -200.
                result1[0] = (byte)0x00;
                if((result1[1]&0x80)!=0)
                    result1[0] = (byte)0xFF;
                ByteBuffer wrapped1 = ByteBuffer.wrap(result1);
                int amount = wrapped1.getInt();

                //Set saldo akhir
                byte[] array_amount1 = Arrays.copyOfRange(result4,8,12);
                // Bytes 8 to 11 are read as a big-endian int and formatted below into the entry's
                // second amount.
                ByteBuffer wrapped = ByteBuffer.wrap(array_amount1);
                int amount_akhir = wrapped.getInt();

                String typeTrans="0";

                // Type byte 0x01 picks the payment label and 0x03, 0x04 or 0x06 the top-up label;
                // any other nonzero type is added with the label "0".
                if(result4[0]==(byte) (0x01)){
                    typeTrans=main.getResources().getString(R.string.payment);
                    hc_tap="1";
                }
                else if((result4[0]==(byte) (0x03) || result4[0]==(byte) (0x04)) || (result4[0]==(byte) (0x06)))  {
                    hc_tap="1";
                    typeTrans=main.getResources().getString(R.string.topup);
                }

                String nilai_transaksi = Convert.rp(amount);
                saldo = amount_akhir;
                k=(int) saldo;
                saldo1 = Convert.rp(k);

                vtc_tap=nilai_transaksi;

                // Records of type 0x00 are not added, but they still use up one of the ten
                // indexes.
                if(result4[0]!=(byte) (0x00))
                    arrayListTap.add(new ArrayListCard(
                            0, typeTrans, typeTrans, nilai_transaksi, saldo1, date));


            } catch (SecurityException | IOException securityException) {
                securityException.printStackTrace();
                Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Inside the loop, date_tap and vtc_tap hold the last record read; this block replaces
        // them with the first entry that was added.
        if(!arrayListTap.isEmpty()) {
            date_tap = arrayListTap.get(0).date;
            vtc_tap = arrayListTap.get(0).nilai_transaksi;
            hcp_tap = arrayListTap.get(0).topUp;
        }
    }
}
