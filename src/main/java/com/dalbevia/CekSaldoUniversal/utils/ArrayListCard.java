/*
 * Holds one card transaction (type, top-up label, amount, remaining balance, date) in final fields
 * and sorts newest first.
 */
package com.dalbevia.CekSaldoUniversal.utils;

import java.util.Date;

public class ArrayListCard implements Comparable<ArrayListCard> {
    public final int index;
    public final String jenis_trans;
    public final String topUp;
    public final String nilai_transaksi;
    public final String sisa_transaksi;
    public final Date date;

    public ArrayListCard(int index, String jenis_trans, String topUp, String nilai_transaksi, String sisa_transaksi, Date date) {
        this.index = index;
        this.jenis_trans = jenis_trans;
        this.nilai_transaksi = nilai_transaksi;
        this.topUp = topUp;
        this.sisa_transaksi = sisa_transaksi;
        this.date = date;
    }

    @Override
    public int compareTo(ArrayListCard arrayListCard) {
        // The argument's date is compared to this one, reversing natural order, so sorting puts
        // later dates first; a null date throws NullPointerException.
        return arrayListCard.date.compareTo(this.date);
    }
}
