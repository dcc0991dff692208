/*
 * Reads a balance and card number from an IsoDep card, then pages through further replies. It
 * sends two commands sliced from qDeb and decodes a little-endian balance from the start of the
 * second reply. It takes the card number from the first reply when that reply ends in 0x91 0x00.
 * When the second reply also ends that way, it sends an opening command and then a repeated
 * continuation command, copying each reply without its last two bytes into responseBuffer. When
 * the status text is non-empty, the loop copies the first list entry into hcp_mega, date_mega and
 * vtc_mega and returns.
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

public class MegaClass {

	private final Activity main;

	public final IsoDep tag;

	public ArrayList<ArrayListCard> arrayListMega;

	public String nc_mega, nbc_mega, vtc_mega, hcp_mega;

	public Date date_mega;

	public MegaClass(Activity activity, IsoDep tag, ArrayList<ArrayListCard> arrayListCard) {

		this.tag = tag;
		arrayListMega = arrayListCard;
		main = activity;
	}

	/**
	 * responseBuffer lives across calls and is never cleared, so bytes from an earlier call stay
	 * wherever a later call writes less.
	 */
	byte[] responseBuffer = new byte[258];
	byte[] lastResponse;


	public void mega() {

		byte[] qDeb = {};


		// The list is emptied on every call, before any exchange.
		arrayListMega.clear();
		Log.i("", "result connect to mega: ok  ");
		Log.i("", "" + qDeb.length);


		byte[] arr_tap2;
		byte[] arr_tap3;
		byte[] result_tap2;
		byte[] result_tap3;


		// Bytes 9 to 21 form the first command and bytes 22 to 28 the second, so both slices
		// depend on the layout of qDeb.
		arr_tap2 = Arrays.copyOfRange(qDeb, 9, 22);
		arr_tap3 = Arrays.copyOfRange(qDeb, 22, 29);

		try {

			result_tap2 = tag.transceive(arr_tap2);

		} catch (SecurityException | IOException e) {
			Log.i("", "result connect to tap error  ");
			e.printStackTrace();

			Toast.makeText(main.getApplicationContext(),
					R.string.card_longer,
					Toast.LENGTH_LONG).show();

			return;
		}

		try {

			result_tap3 = tag.transceive(arr_tap3);

		} catch (SecurityException | IOException e) {
			Log.i("", "result connect to tap error  ");
			e.printStackTrace();

			Toast.makeText(main.getApplicationContext(),
					R.string.card_longer,
					Toast.LENGTH_LONG).show();

			return;
		}

		int balReal = 0;

		// A reply shorter than four bytes leaves the balance at 0, and nbc_mega is still set from
		// it.
		if (result_tap3.length < 4) {
			Log.i("", "Result tap < 4");
		} else {
			for (int i = 0; i < 4; i++) {
				// The balance is little-endian. For example, A0 86 01 00 gives 160 + 34304 + 65536
				// = 100000.
				balReal += (result_tap3[i] & 0xff) << (8 * i);
			}
		}


		nbc_mega =  Convert.rp(balReal);

		// nbc_mega is already set when this short-reply check returns.
		if (result_tap2.length < 5) {
			Toast.makeText(main.getApplicationContext(), R.string.card_longer, Toast.LENGTH_LONG).show();
			return;

		} else {

			// As signed bytes, -111 and 0 are 0x91 0x00. Without that pair nc_mega stays unset but
			// the method goes on.
			if (result_tap2[result_tap2.length - 2] == -111 && result_tap2[result_tap2.length - 1] == 0) {

				// A reply shorter than 16 bytes is padded with zero bytes by copyOfRange.
				byte[] cardnum = Arrays.copyOfRange(result_tap2, 2, 16);
				String no_tap = Convert.toHex(cardnum, 8);


				Log.i("", "lenght tap2 :  " + result_tap2.length);
				Log.i("", "nomor kartu tap :  " + no_tap);

				nc_mega = no_tap;

			}

			Log.i("", "result_tap3 :  " + result_tap3[result_tap3.length -2]);
			Log.i("", "result_tap3 :  " + result_tap3[result_tap3.length -1]);


			if (result_tap3[result_tap3.length -2] == -111 && result_tap3[result_tap3.length -1] == 0) {
				byte[] dew = {};

				// The first 13 bytes form the opening command, and bytes 13 to 17 form the
				// continuation command that is repeated.
				byte[] arr = Arrays.copyOfRange(dew, 0, 13);
				byte[] arr2 = Arrays.copyOfRange(dew, 13, 18);

				byte[] nextResponse;
				String mega3;

				Log.i("", "result_tap3 :  " + Convert.toHex(result_tap3));

				byte[] firstResponse;
				String mega2;

				try {

					firstResponse = tag.transceive(arr);
					lastResponse = firstResponse;

					mega2 = bytesToString(firstResponse);
					// status is the last four characters of the hex text produced by
					// Convert.toHex.
					String status = mega2.substring(mega2.length() - 4);

					// The opening reply goes to offset 0, and continuation n goes to 59 × n. For
					// example, n = 3 writes at 177, and a 61-byte reply fills up to byte 235. A
					// copy that would pass byte 257 throws and lands in the catch below.
					System.arraycopy(lastResponse, 0, responseBuffer, 0, lastResponse.length - 2);
					Log.i("", "transceive :  " + Convert.toHex(firstResponse));

					int newNumber = 0;

					while (true) {
						// The return path copies only entry 0 of the list. An empty list leaves
						// the three fields unset.
						if (!status.equals("")) {
							Log.i("", "langkah3 ");

							if (!arrayListMega.isEmpty()) {

								Log.i("", "arrayList 1 : " + arrayListMega);

								ArrayListCard array1 = arrayListMega.get(0);


								Date date5 = array1.date;
								String nilai_transaksi = array1.nilai_transaksi;
								String sisa_transaksi = array1.sisa_transaksi;
								String jenis = array1.jenis_trans;
								String topUp = array1.topUp;

								Log.i("", "array1: " + array1);
								Log.i("", "array1 Date: " + date5);
								Log.i("", "array1 nilai: " + nilai_transaksi);
								Log.i("", "array1 sisa: " + sisa_transaksi);
								Log.i("", "array1 sisa: " + jenis);
								Log.i("", "array1 topup: " + topUp);

								hcp_mega = topUp;
								this.date_mega = date5;
								vtc_mega = nilai_transaksi;
							}

							return;

						}

						newNumber ++;
						nextResponse = tag.transceive(arr2);

						Log.i("", "transceive2 :  " + newNumber + " = " +   Convert.toHex(nextResponse));

						lastResponse = nextResponse;

						mega3 = bytesToString(nextResponse);
						status = mega3.substring(mega3.length() - 4);

						System.arraycopy(lastResponse, 0, responseBuffer, 59 * newNumber, lastResponse.length - 2);

						Log.i("", "bArr3:  " + newNumber + " = " + Convert.toHex(nextResponse));

						Log.i("", "transceive2 length :  " + nextResponse.length);
						Log.i("", "transceive2 :  " + Convert.toHex(nextResponse));
						Log.i("", "transceive2 26-30 :  " + Convert.toHex(Arrays.copyOfRange(nextResponse, 26, 30)));
						Log.i("", "transceive2 14-18 :  " + Convert.toHex(Arrays.copyOfRange(nextResponse,15,19)));
						// These four bytes are read little-endian through reverseBytes and offset
						// by 946659600 s. For example, bytes 01 00 00 00 give 946659601 s. Bytes 7
						// to 10 are read big-endian instead.
						long seconds_15 = 946659600 + Integer.reverseBytes(ByteBuffer.wrap(Arrays.copyOfRange(nextResponse, 15, 19)).getInt());
						long millis_15 = seconds_15 * 1000;
						Date date_mega3re = new Date(millis_15);

						Log.i("", "long reversByte 3:  " + date_mega3re);

						Log.i("", "transceive2 50-54 :  " + Convert.toHex(Arrays.copyOfRange(nextResponse,50,54)));
						long seconds_26;

						seconds_26 = 946659600 + Integer.reverseBytes(ByteBuffer.wrap(Arrays.copyOfRange(nextResponse,26,30)).getInt());
						long seconds_50 = 946659600 + Integer.reverseBytes(ByteBuffer.wrap(Arrays.copyOfRange(nextResponse,50, 54)).getInt());

						long seconds_7 = 946659600 + ByteBuffer.wrap(Arrays.copyOfRange(nextResponse,7,11)).getInt();
						long starttime = seconds_7 * 1000L;

						// This local variable shadows the date_mega field, and the decoded dates
						// are only logged.
						Date date_mega = new Date(starttime);
						Date date_mega2 = new Date(seconds_26 * 1000L);
						Date date_mega_3 = new Date(seconds_50 * 1000L);

						Log.i("", "long j :  " + starttime);
						Log.i("", "date mega :  " + date_mega);
						Log.i("", "long reversByte21 :  " + date_mega2);
						Log.i("", "long reversByte 2:  " + date_mega_3);

					}


				} catch (Exception e) {

					// Any exception, including a buffer overrun, is only logged, and the method
					// ends with those fields unchanged.
					Log.i("", "Error2");

				}
			}

		}



	}

	/**
	 * Returns the hex text from Convert.toHex, which the status checks above use.
	 */
	public static String bytesToString(byte[] bArr)
	{
		return Convert.toHex(bArr);
	}


}
