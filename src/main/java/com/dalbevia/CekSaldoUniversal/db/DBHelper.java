/*
 * Opens a SQLite database with three tables and offers insert, query and delete helpers over them.
 * The helpers are built from SetterGetterData objects or plain string keys. card_table is read and
 * cleared as a whole. card_table2 is read and deleted by the cardnumber2 column. card_table3 holds
 * pairs of a setting name and an integer value. The query methods return open cursors that callers
 * must read and close, while the deletes run at once and return nothing.
 */
package com.dalbevia.CekSaldoUniversal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        // Raising the version number 4 makes onUpgrade run on existing installs.
        super(context, "ceksaldouniversal.db", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Apart from id and valueSetting, every column is TEXT, so balances, dates and amounts are
        // stored and compared as strings. id INTEGER PRIMARY KEY becomes the rowid, which insert
        // returns.
        db.execSQL("CREATE TABLE card_table(id INTEGER PRIMARY KEY, judul TEXT, cardnumber TEXT, balance TEXT, date TEXT,dateScan TEXT, topup TEXT, value TEXT)");
        db.execSQL("CREATE TABLE card_table2(id INTEGER PRIMARY KEY, cardnumber2 TEXT, judul TEXT, balance TEXT, date TEXT, topup TEXT, value TEXT)");
        db.execSQL("CREATE TABLE card_table3(id INTEGER PRIMARY KEY, setting TEXT, valueSetting INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops all three tables and recreates them empty, so every stored record and
        // setting is lost, whatever the old and new versions are.
        db.execSQL("DROP TABLE IF EXISTS card_table");
        db.execSQL("DROP TABLE IF EXISTS card_table2");
        db.execSQL("DROP TABLE IF EXISTS card_table3");
        onCreate(db);
    }

    public boolean masukkanCatatan(SetterGetterData sgd) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("judul"          , sgd.getJudul());
        cv.put("cardnumber"     , sgd.getCardNumber());
        cv.put("balance"        , sgd.getBalance());
        cv.put("date"           , sgd.getDate1());
        cv.put("dateScan"       , sgd.getDateScan());
        cv.put("topup"          , sgd.getTopup());
        cv.put("value"          , sgd.getValue());

        long result = db.insert("card_table", null, cv);

        // insert returns the new rowid, or -1 on failure. Rowids start at 1, so any positive
        // result means a row was written.
        return result > 0;
    }

    public boolean masukkanCatatan2(SetterGetterData sgd) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("judul"          , sgd.getJudul());
        cv.put("cardnumber2"    , sgd.getCardNumber2());
        cv.put("balance"        , sgd.getBalance());
        cv.put("date"           , sgd.getDate1());
        cv.put("topup"          , sgd.getTopup());
        cv.put("value"          , sgd.getValue());

        long result = db.insert("card_table2", null, cv);

        return result > 0;
    }

    public boolean saveSetting(SetterGetterData sgd) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("setting"        , sgd.getSetting());
        cv.put("valueSetting"   , sgd.getValuesetting());

        // This is a plain insert, so saving the same setting name twice adds a second row instead
        // of replacing the first. hapusSetting removes every row with that name.
        long result = db.insert("card_table3", null, cv);

        return result > 0;
    }

    public Cursor dapatkanSemuaCatatan() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("Select * from card_table", null);
        return res;
    }

    public Cursor dapatkanSemuaCatatan2(String cardnum) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The key goes in as a bound argument. String.valueOf turns a null key into the text null,
        // which then matches only rows holding that literal text.
        Cursor res = db.rawQuery("Select * from card_table2 WHERE cardnumber2 = ?", new String[]{String.valueOf(cardnum)});
        return res;
    }

    public Cursor dapatkanSetting(String settingget) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("Select * from card_table3 WHERE setting = ?", new String[]{String.valueOf(settingget)});
        return res;
    }

    public void hapusCatatan2(String cardnum) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("card_table2", "cardnumber2 = ?", new String[]{String.valueOf(cardnum)});
    }

    public void hapusSetting(String settingget) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("card_table3", "setting = ?", new String[]{String.valueOf(settingget)});
    }

    public void hapusSemuaCatatan() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("card_table",null,null);
    }

    public void hapusSemuaCatatan2() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("card_table2",null,null);
    }
}
