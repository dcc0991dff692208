package com.dalbevia.CekSaldoUniversal.card;

import android.app.Activity;
import android.nfc.tech.IsoDep;
import android.widget.Toast;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.utils.Convert;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

/**
 * Reads the card number and the balance of a card whose application NFCscanning has already
 * selected. The card gives no transaction list here, so history stays "0".
 */
public class Brizzi_Class {

	private final Activity main;

	public final IsoDep tag;

	public String end_bal_brizzi, history = "0", historyminplus, value, no_card;

	public Date date;

	/**
	 * The same table as byte_brizzi in NFCscanning: the application select (bytes 0 to 8), the
	 * read-data command (9 to 21) and the get-value command (22 to 28).
	 */
	byte[] byte_brizzi = {(byte) 0x90, (byte) 0x5A, 0, 0, 3, 1, 0, 0, 0, (byte) 0x90, (byte) 0xBD, 0, 0, 7, 0, 0, 0, 0, 0x17, 0, 0, 0, (byte) 0x90, 0x6C, 0, 0, 1, 0, 0};

	public Brizzi_Class(Activity activity, IsoDep tag) {
		this.tag = tag;
		main = activity;
	}

	/**
	 * Sends bytes from to to of the table. A lost card, or a reply shorter than length or not
	 * ending in the 91 00 status word, shows a toast and gives null.
	 */
	private byte[] command(int from, int to, int length) {
		byte[] result;
		try {
			result = tag.transceive(Arrays.copyOfRange(byte_brizzi, from, to));
		} catch (SecurityException | IOException e) {
			Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
			return null;
		}
		if (result.length < length || result[result.length - 2] != -111 || result[result.length - 1] != 0) {
			Toast.makeText(main.getApplicationContext(), R.string.card_not_readable, Toast.LENGTH_LONG).show();
			return null;
		}
		return result;
	}

	public void brizzi() {
		// The number is the 8 bytes from byte 2.
		byte[] result = command(9, 22, 12);
		if (result != null) {
			no_card = Convert.toHex(Arrays.copyOfRange(result, 2, 10));
		}
	}

	public void endBal() {
		// The balance is little-endian in the first four bytes.
		byte[] result = command(22, 29, 6);
		if (result != null) {
			end_bal_brizzi = Convert.rp((int) Convert.toReversedDec(Arrays.copyOfRange(result, 0, 4)));
		}
	}
}
