/*
 * Holder passed to the insert methods of DBHelper, carrying the columns of all three tables in one
 * object. Each insert reads only the getters for its own table and ignores the rest.
 */
package com.dalbevia.CekSaldoUniversal.db;

public class SetterGetterData {

    /**
     * Not read by any DBHelper insert, since the table assigns its own id.
     */
    private int id;
    private String judul;
    private String cardnumber;
    /**
     * Used only for the cardnumber2 column of card_table2, while cardnumber feeds card_table.
     */
    private String cardnumber2;
    private String balance;
    /**
     * Exposed as getDate1 and setDate1, and written to the date column of both card_table and
     * card_table2.
     */
    private String date;
    private String dateScan;
    private String topup;
    private String value;
    private String setting;
    /**
     * A primitive int, so an unset value reads as 0 and saveSetting stores it as 0.
     */
    private int valueSetting;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getCardNumber() {
        return cardnumber;
    }

    public void setCardNumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public String getCardNumber2() {
        return cardnumber2;
    }

    public void setCardNumber2(String cardnumber2) {
        this.cardnumber2 = cardnumber2;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDate1() {
        return date;
    }

    public String getDateScan() {
        return dateScan;
    }

    public void setDate1(String date) {
        this.date = date;
    }

    public void setDateScan(String dateScan) {
        this.dateScan = dateScan;
    }

    public String getTopup() {
        return topup;
    }

    public void setTopup(String topup) {
        this.topup = topup;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public int getValuesetting() {
        return valueSetting;
    }

    public void setValuesetting(int valuesetting) {
        this.valueSetting = valuesetting;
    }

}
