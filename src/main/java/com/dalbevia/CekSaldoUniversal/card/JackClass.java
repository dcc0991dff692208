/*
 * Reads a balance from an IsoDep card in two exchanges. The first reply must end in the status
 * pair 0x90 0x00 and hold at least 16 bytes, and the second reply starts with the balance. On
 * success it fills nc_jack, nbc_jack and hc_jack. A short or rejected reply shows a toast and
 * leaves them unset. The tag must already be usable for transceive when jackclass() is called.
 */
package com.dalbevia.CekSaldoUniversal.card;

import android.app.Activity;
import android.nfc.tech.IsoDep;
import android.widget.Toast;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.utils.ArrayListCard;
import com.dalbevia.CekSaldoUniversal.utils.Convert;
import com.dalbevia.CekSaldoUniversal.utils.NFCscanning;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class JackClass {

	private final Activity main;

	public IsoDep tag;

	public ArrayList<ArrayListCard> arrayListJack;

	public String nc_jack, nbc_jack, hc_jack;

	public JackClass(Activity activity, IsoDep tag,
					 ArrayList<ArrayListCard> arrayListJack) {
		this.tag = tag;
		this.arrayListJack = arrayListJack;
		this.main = activity;
	}

	public void jackclass() {

		byte[] jack = {};

		byte[] arr;
		byte[] jack2;

		try {
			// copyOfRange pads with zero bytes past the end of the source, so the command is
			// always 13 bytes long.
			arr = Arrays.copyOfRange(jack, 0, 13);

			jack2 = tag.transceive(arr);

		} catch (SecurityException | IOException e) {
			// A failed exchange ends silently, with no toast and no fields set.
			return;
		}

		if (jack2.length < 2) {

			Toast.makeText(main,
					"Kartu tidak terbaca",
					Toast.LENGTH_LONG).show();

			return;

		}


		// As signed bytes, -112 and 0 are 0x90 0x00. Any other trailing pair takes the
		// unsupported-card branch, whatever the reply length.
		if (jack2[jack2.length - 2] != -112 || jack2[jack2.length - 1] != 0) {

			Toast.makeText(main,
					"Maaf Belum Support Kartu Ezlink",
					Toast.LENGTH_LONG).show();

		} else if (jack2.length < 16) {

			Toast.makeText(main,
					"Kartu tidak terbaca",
					Toast.LENGTH_LONG).show();

		} else {

			byte[] jack3 = {};

			try {
				jack3 = tag.transceive(jack3);

			} catch (SecurityException | IOException e) {
				return;
			}

			// The title is set before the second reply is checked, so it stays set even when that
			// check returns.
			NFCscanning.title_card = main.getResources().getString(R.string.jack_card);
			// jack2 = 8-16

			if (jack3.length < 2) {

				Toast.makeText(main,
						"Kartu tidak terbaca",
						Toast.LENGTH_LONG).show();

				return;

			}

			// Only two bytes are guaranteed here, and copyOfRange pads a shorter reply with zeros
			// up to four.
			byte[] balance = Arrays.copyOfRange(jack3, 0, 4);

			byte[] cardnum = Arrays.copyOfRange(jack2, 8,16);


			nc_jack = Convert.toHex(cardnum, 8);

			nbc_jack = Convert.rp((int) Convert.toReversedDec(balance));

			hc_jack = "0";

		}



	}


}
