/*
 * Reads a FeliCa card over NfcF. It connects, builds read commands from the tag ID with
 * Convert.felicaReadCommand, takes the card number and a little-endian balance, and then reads a
 * history block of 16-byte records. For each record it rebuilds the balance at that point and
 * appends up to nine entries to arrayListKmt. The values of the first list entry then overwrite
 * hcp_kmt, date_kmt and vtc_kmt. Any failed exchange logs or toasts and returns early, leaving the
 * later fields unset.
 */
package com.dalbevia.CekSaldoUniversal.card;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.nfc.tech.NfcF;
import android.util.Log;
import android.widget.Toast;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.utils.ArrayListCard;
import com.dalbevia.CekSaldoUniversal.utils.Convert;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class KmtClass {

	private final Activity main;

	public String TAG = "KmtClass";

	public NfcF tag;

	public ArrayList<ArrayListCard> arrayListKmt;

	/**
	 * kmt() fills these fields. nc_kmt holds the card-number text and nbc_kmt the formatted
	 * current balance. hc_kmt becomes "1" once any history record is processed.
	 */
	public String nc_kmt, nbc_kmt, vtc_kmt, hc_kmt, hcp_kmt;

	public Date date_kmt;


	@SuppressWarnings("deprecation")
	public KmtClass(Activity activity, NfcF tag, ArrayList<ArrayListCard> arrayListCard) {

		this.tag = tag;
		arrayListKmt = arrayListCard;
		main = activity;
	}



	@SuppressLint("SimpleDateFormat")
	public void kmt() {

		byte[] strbc = {};
		byte[] strbc2 = {};
		byte[] strbc3 = {};

		String str1bc = new String(strbc2, StandardCharsets.UTF_8);
		String str2bc = new String(strbc3, StandardCharsets.UTF_8);
		String str = new String(strbc, StandardCharsets.UTF_8);


		byte[] d;
		byte[] d2;
		try {
			// The connection and its 1200 ms timeout must be in place before any transceive below.
			tag.connect();

			tag.setTimeout(1200);

			Log.i(TAG,"connected tag 2 ");

		} catch (SecurityException | IOException e) {

			Log.i(TAG,"not connect tag 2 ");
			Toast.makeText(main.getApplicationContext(),
					R.string.card_longer,
					Toast.LENGTH_LONG).show();

			return;
		}

		try {
			byte[] startBytes = tag.getTag().getId();
			// Both commands read one block from the card with this tag ID. d2 passes bytes 16 and
			// 23 as the extra argument.
			d = Convert.felicaReadCommand(startBytes, 1, new byte[]{});
			d2 = Convert.felicaReadCommand(startBytes, 1, new byte[]{16, 23});

		} catch (SecurityException | IOException e) {

			Log.i(TAG, "");
			Toast.makeText(main.getApplicationContext(),
					R.string.card_longer,
					Toast.LENGTH_LONG).show();


			return;
		}

		byte[] result_d;
		byte[] result_d2;
		try {

			result_d = tag.transceive(d);


			result_d2 = tag.transceive(d2);

		} catch (SecurityException | IOException e) {

			Log.i(TAG, "error result_d dan d2 ");

			e.printStackTrace();

			Toast.makeText(main.getApplicationContext(),
					R.string.card_longer,
					Toast.LENGTH_LONG).show();

			return;
		}

		Log.i(TAG, "result_d.length: " + result_d.length);

		// Replies too short for the slices below end the method silently, without a toast.
		if (result_d.length < 29 || result_d2.length < 17) {

			return;
		}



		byte[] byteArray = Arrays.copyOfRange(result_d, 13, 29);
		byte[] byteBalance = Arrays.copyOfRange(result_d2, 13, 17);


		// The 16 bytes are decoded with the platform default charset.
		nc_kmt = new String(byteArray);
		Log.i(TAG, "copyOfRange23 " + Convert.toHex(byteArray));
		Log.i(TAG, "copyOfRange23 str " + nc_kmt);

		int balance = 0;
		// The balance is little-endian. For example, bytes 10 27 00 00 give 0x10 + (0x27 << 8) =
		// 10000.
		for(int i = 0; i < 4; i++) {
			balance += (byteBalance[i] & 0xFF) << (8 * i);
		}


		nbc_kmt = Convert.rp(balance );

		byte[] history;
		String jenis_transaksi = "0";
		long amount = 0;
		try {

			byte[] startBytes = tag.getTag().getId();

			d = Convert.felicaReadCommand(startBytes,15,new byte[]{});

			byte[] result_dd = tag.transceive(d);

			// The history slice holds 240 bytes, which is 15 records. On the 16th pass copyOfRange
			// pads with zeros, so that record's first four bytes are 0 and it is skipped.
			history = Arrays.copyOfRange(result_dd, 13, 253);


			for (int i = 0; i < 16; i++) {


				byte[] record = Arrays.copyOfRange(history, 16 * i, 16 * (i + 1));

				// A zero timestamp marks an empty record. Skipping it keeps the previous type and
				// amount for the balance step below.
				if (ByteBuffer.wrap(Arrays.copyOfRange(record, 0, 4)).getInt() == 0) {
					continue;
				}

				byte[] times = Arrays.copyOfRange(record, 0, 4);


				// The big-endian seconds get a fixed offset before conversion to milliseconds. For
				// example, a stored 1 gives 631065601 s, which is 631065601000 ms.
				long seconds = ByteBuffer.wrap(times).getInt() + 631065600;
				long starttime = seconds * 1000L;

				Date date_kmt = new Date(starttime);

				SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss",
						Locale.US);
				format.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
				String formatted = format.format(new Date(starttime));

				String str23b = str;

				byte[] type = Arrays.copyOfRange(record, 10, 11);

				// the previous entry's amount is undone to get the balance before it
				if (Objects.equals(jenis_transaksi, main.getResources().getString(R.string.payment))) {
					// This undoes the previous processed record, so each record's balance is the
					// current one with every earlier-listed amount undone. For example, with
					// 50,000 now and record 0 a payment of 5,000, record 1 shows 55,000.
					balance = balance + (int) amount;
				} else if (Objects.equals(jenis_transaksi, main.getResources().getString(R.string.topup))) {
					balance = balance - (int) amount;
				}

				// A type other than 1 or 2 keeps the type of the previous record.
				if (type[0] ==  1) {
					str23b = str2bc;
					jenis_transaksi = main.getResources().getString(R.string.payment);
					hcp_kmt = "1";
				} else if (type[0] ==  2) {
					str23b = str1bc;
					hcp_kmt = "1";
					jenis_transaksi = main.getResources().getString(R.string.topup);
				}

				byte[] amountBytes = Arrays.copyOfRange(record,4, 8);
				// Clearing the top byte leaves a 24-bit big-endian amount. For example, bytes xx
				// 00 13 88 give 5000.
				amountBytes[0] = 0;
				amount = ByteBuffer.wrap(amountBytes).getInt();

				byte[] str3s = Arrays.copyOfRange(record,12, 16);
				str3s[0] = 0;

				Log.i("","copyofrange3 =  "+  Convert.toHex(record));

				int nou = ByteBuffer.wrap(str3s).getInt();

				Log.i("","" + nou);


				Log.i("","format =  " + formatted);
				Log.i("","" + Convert.rp((int) amount));

				Log.i("","str =  " +  str23b);

				this.date_kmt = date_kmt;


				String amount_rp  = Convert.rp((int) amount);

				String balance_rp = Convert.rp(balance);

				vtc_kmt = amount_rp;

				hc_kmt = "1";
				hcp_kmt = jenis_transaksi;

				// entries are numbered from 1
				if (i + 1 < 10) {
					arrayListKmt.add(new ArrayListCard(i + 1,
							jenis_transaksi,
							jenis_transaksi,
							amount_rp,
							balance_rp,
							date_kmt));
				}
			}

		} catch (Exception e) {
			// Entries added before the failure remain in arrayListKmt, but the first-entry copy
			// below is skipped.
			Log.i(TAG, "Error");
			return;
		}

		if (!arrayListKmt.isEmpty()){

			Log.i("", "arrayList 1 : " + arrayListKmt);

			ArrayListCard array1 = arrayListKmt.get(0);

			Date date5 = array1.date;
			String nilai_transaksi = array1.nilai_transaksi;
			String sisa_transaksi = array1.sisa_transaksi;
			String jenis = array1.jenis_trans;
			String topUp = array1. topUp;

			Log.i("", "array1: " + array1);
			Log.i("", "array1 Date: " + date5);
			Log.i("", "array1 nilai: " + nilai_transaksi);
			Log.i("", "array1 sisa: " + sisa_transaksi);
			Log.i("", "array1 sisa: " + jenis);
			Log.i("", "array1 topup: " + topUp);

			hcp_kmt = topUp;
			this.date_kmt = date5;
			vtc_kmt = nilai_transaksi;

		}

	}


}
