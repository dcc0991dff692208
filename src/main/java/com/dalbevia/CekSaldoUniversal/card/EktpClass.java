/*
 * Selects a file on the card, reads its two-byte length header, then reads the rest of the file in
 * chunks into one buffer and decodes that buffer as a bitmap into the static photo. The first two
 * responses must be long enough and end in the bytes -112, 0. Chunk responses are only checked for
 * length and fit. The static ektp flag is reset to 0 on entry and set to 1 only after decoding
 * returns without an exception, so callers read ektp and photo once ektp() has finished.
 */
package com.dalbevia.CekSaldoUniversal.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.tech.IsoDep;
import android.util.Log;
import android.widget.Toast;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.utils.Convert;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads an image file from the card over IsoDep and decodes it into the static photo.
 * Every failure shows the card_longer toast and returns.
 */
public class EktpClass {
    /**
     * Shared by every instance. It is 0 until an ektp() call decodes without an exception, and
     * each new call resets it for all readers.
     */
    public static int ektp = 0;
    /**
     * Assigned only on the decode path, so after an early return it still holds the bitmap from
     * any earlier call.
     */
    public static Bitmap photo;
    public final IsoDep tag;
    private final Activity main;

    public EktpClass(Activity act, IsoDep t){
        tag = t;
        main = act;
    }


    public void ektp(){
        ektp = 0;

        byte[] byte_ktp2;
        byte[] transceivektp1;
        byte[] transceivektp2;
        byte[] transceive;
        try {
            // The response to this first command is only checked for its length and trailing
            // bytes, then logged; none of its data is used.
            transceivektp1 = tag.transceive(new byte[]{0, -92, 0, 0, 2, 111, -14});
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("hey", "transceivektp1 to ektp error  ");
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }

        // A response shorter than 2 bytes has no room for the trailing pair, so it is rejected
        // before length - 2 is indexed.
        if (transceivektp1.length < 2) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }else if (transceivektp1[transceivektp1.length -2] != -112||transceivektp1[transceivektp1.length -1] != 0){
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }
        Log.e("hey","transceivektp1 to hex :  "+  Convert.toHex(transceivektp1));

        try{
            byte_ktp2 = new byte[]{0, -80};
            // Reads 8 bytes from offset 0: the two command bytes in byte_ktp2, then offset 0000
            // and length 08.
            transceivektp2 = tag.transceive(Convert.concat(byte_ktp2, Convert.hexToBytes("000008")));
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("hey", "transceivektp2 to ektp error  ");
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }
        // At least 4 bytes are needed: the two length bytes and the two trailing bytes.
        if (transceivektp2.length < 4) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }else if (transceivektp2[transceivektp2.length -2] != -112||transceivektp2[transceivektp2.length -1] != 0){
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }
        Log.e("hey", "transceivektp2 to hex :  "+  Convert.toHex(transceivektp2));
        Log.e("hey","transceivektp2 to reversehex :  "+  Convert.toReversedHex(transceivektp2));
        // The first two bytes form a big-endian length: bytes 0x12, 0x34 give dec = 4660. The
        // masks keep both bytes unsigned, so dec ranges from 0 to 65535.
        int dec = ((transceivektp2[0] << 8) & 0xFF00) | (transceivektp2[1] & 0xFF);
        // Rejects a header response whose data after the two length bytes would not fit the
        // dec-byte buffer.
        if (transceivektp2.length - 4 > dec) {
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
            return;
        }
        // imageBytes[j] holds file offset j + 2, because the first two file bytes are the length
        // header. A full first read of 8 data bytes fills indexes 0 to 5.
        byte[] imageBytes = new byte[dec];
        System.arraycopy(transceivektp2, 2, imageBytes, 0, transceivektp2.length - 4);
        Log.e("hey","bArr :  "+ Arrays.toString(imageBytes));
        Log.e("hey","bArr to hex :  "+  Convert.toHex(imageBytes));

        // read the rest in chunks of up to 112 bytes, up to the image's last byte at file offset
        // dec + 1; reading stops when a response does not fit the image
        for (int i = 8; i < dec + 2; ) {
            // Worked with dec = 200: i = 8 asks for 112 bytes into indexes 6 to 117. At i = 120,
            // 232 > 200, so it asks for 200 - 120 + 2 = 82 bytes, offsets 120 to 201, into indexes
            // 118 to 199. Then i = 232 ends the loop.
            if (i + 112 > dec) {
                try {
                    // The offset is formatted as four hex digits and the length as two. In this
                    // branch dec is at most i + 111, so the length is at most 113 and fits.
                    transceive = tag.transceive(Convert.concat(byte_ktp2, Convert.hexToBytes(String.format("%04X%02X", i, dec - i + 2))));
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("hey", "transceive to ektp error  ");
                    Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                    return;
                }

            } else {
                try {
                    transceive = tag.transceive(Convert.concat(byte_ktp2, Convert.hexToBytes(String.format("%04X%02X", i, 112))));
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("hey", "transceive2 to ektp error  ");
                    Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Chunk data is copied without a status check, after its last two bytes are dropped.
            // This guard keeps that copy inside imageBytes.
            if (transceive.length < 2 || (i - 2) + (transceive.length - 2) > dec) {
                Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
                return;
            }
            {
                System.arraycopy(transceive, 0, imageBytes, i-2, transceive.length - 2);
                // i always advances by 112, the size requested in the else branch. The last,
                // shorter request also moves i past dec + 1, which ends the loop.
                i += 112;
                Log.e("hey", "bArr 2 to hex :  " + Convert.toHex(imageBytes));
                Log.e("hey", "transceive:  " + Convert.toHex(transceive));

            }
        }
        try {
            // BitmapFactory returns null rather than throwing on undecodable data, so ektp can be
            // 1 while photo is null.
            photo = BitmapFactory.decodeByteArray(imageBytes, 0, dec);
            Log.e("hey", "decodeBteArray:  " + photo);
            ektp = 1;

        } catch (Exception e) {

            Log.e("hey", "error bitmap:  " + e);
            e.printStackTrace();
            Log.i("hey", "result connect to ektp error  ");
            Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
        }
    }
}
