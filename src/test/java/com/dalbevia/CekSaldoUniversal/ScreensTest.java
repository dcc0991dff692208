/*
 * Drives the secondary screens the way a user reaches them. Each test starts from the launcher
 * that setUp builds with an empty reply table and NFC on, reads cards with CardReadingTest.read,
 * then clicks into the next screen through open. rows counts a table straight from the database,
 * and listed counts a list adapter's items, so tests can compare stored data with what is shown.
 * Stored scans and preferences stay through every read a test makes, so the counts add up within a
 * test.
 */
package com.dalbevia.CekSaldoUniversal;

import static com.dalbevia.CekSaldoUniversal.CardReadingTest.read;
import static com.dalbevia.CekSaldoUniversal.CardReadingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbevia.CekSaldoUniversal.db.DBHelper;
import com.dalbevia.CekSaldoUniversal.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Jobs 4 to 8: the card screen, card history, scan history, settings and about, as a user reaches
 * them from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SimulatedCard.ShadowSimulatedIsoDep.class, SimulatedCard.ShadowSimulatedNfcF.class})
public class ScreensTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // mainScreen also clears the replies and lifts the answer limit, so each test starts with
        // a card that answers nothing.
        main = SimulatedCard.mainScreen();
    }

    /** Clicks the view and builds the screen that the click started. */
    private <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // Looks up the view by id and hands it to the overload below, which also serves list rows
        // that have no id of their own.
        return open(from, from.findViewById(id), screen);
    }

    private <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        // The click may post its work, so the looper is idled before the started intent is taken.
        // Building from that intent gives the new screen the extras the click put on it.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private int rows(String table) {
        // The table name is joined into the SQL text; the tests pass only fixed names.
        // try-with-resources closes the cursor.
        try (Cursor c = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            return c.getCount();
        }
    }

    private int listed(Activity screen, int id) {
        // Counts the adapter's items, not the rows laid out on screen.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void cardScreenStoresTransactionsAndOpensItsHistory() {
        SimulatedCard.emoney();
        ShowCardActivity card = read(main, SimulatedCard.isoDep());
        // The card gives two records, and each becomes one row of card_table2.
        assertEquals(2, rows("card_table2"));

        HistoryActivity history = open(card, R.id.keluar, HistoryActivity.class);
        assertEquals("Mandiri e-money", text(history, R.id.tv_ht_card));
        assertEquals("6032980012345678", text(history, R.id.tv_ht_nocard));
        assertEquals(2, listed(history, R.id.rv_heroes));
        // Delete empties both the shown list and the table behind it.
        history.findViewById(R.id.btn_hist2_delete).performClick();
        assertEquals(0, listed(history, R.id.rv_heroes));
        assertEquals(0, rows("card_table2"));

        // A second read opens a new card screen, used only to check its rate, share and back
        // buttons.
        card = read(main, SimulatedCard.isoDep());
        card.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.dalbevia.CekSaldoUniversal", shadowOf(card).getNextStartedActivity().getDataString());
        card.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(card).getNextStartedActivity().getAction());
        card.findViewById(R.id.kembali).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void switchesAreStoredAndTheCardScreenFollowsThem() {
        SettingActivity settings = open(main.get(), R.id.btn_setting, SettingActivity.class);
        // One click on each switch gives the stored values asserted below, and a read after that
        // follows them.
        settings.findViewById(R.id.sw_disguise_number).performClick();
        settings.findViewById(R.id.sw_history).performClick();
        assertEquals("1", Utils.loadPref(settings, "disgu_"));
        assertEquals("0", Utils.loadPref(settings, "history_"));

        SimulatedCard.emoney();
        ShowCardActivity card = read(main, SimulatedCard.isoDep());
        // The first and last four digits stay and the middle eight are masked: 6032 9800 1234 5678
        // shows as 6032 XXXX XXXX 5678.
        assertEquals("6032 XXXX XXXX 5678", text(card, R.id.text_id_card));
        assertEquals(View.GONE, card.findViewById(R.id.history_layout).getVisibility());
    }

    @Test
    public void scanHistoryListsNewestFirstReopensAndDeletes() {
        SimulatedCard.emoney();
        read(main, SimulatedCard.isoDep());
        // Clearing the replies makes the second tap see only the JakCard answers.
        SimulatedCard.reset();
        SimulatedCard.jakCard();
        read(main, SimulatedCard.isoDep());

        HistoryDBActivity scans = open(main.get(), R.id.btn_history, HistoryDBActivity.class);
        RecyclerView list = scans.findViewById(R.id.rv_history_db);
        // Idling lets the list fill and lay out its rows; getChildAt below needs them as views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewById gives the first row's title, so the card read last is listed first.
        assertEquals("DKI Jack Card", text(scans, R.id.tv_history_db_title));
        // Row 1 is the older scan; opening it rebuilds the card screen from stored data, last
        // transaction included, and closes the list.
        ShowCardActivity card = open(scans, list.getChildAt(1), ShowCardActivity.class);
        assertEquals("Mandiri e-money", text(card, R.id.title_main));
        assertEquals("Rp 10.000", text(card, R.id.text_balance));
        assertEquals("TopUp", text(card, R.id.text_transaksi));
        assertEquals("Rp 20.000", text(card, R.id.text_nilai));
        assertTrue(scans.isFinishing());

        scans = open(main.get(), R.id.btn_history, HistoryDBActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the JakCard scan, which stored no transaction, so the value text is empty.
        card = open(scans, ((RecyclerView) scans.findViewById(R.id.rv_history_db)).getChildAt(0), ShowCardActivity.class);
        assertEquals("", text(card, R.id.text_nilai));

        scans = open(main.get(), R.id.btn_history, HistoryDBActivity.class);
        scans.findViewById(R.id.btn_hist_delete).performClick();
        assertEquals(0, listed(scans, R.id.rv_history_db));
        // The delete button clears both tables, the scans and the transactions.
        assertEquals(0, rows("card_table") + rows("card_table2"));
    }

    @Test
    public void settingsApplyThemeAndLanguage() {
        SettingActivity settings = open(main.get(), R.id.btn_setting, SettingActivity.class);
        // The screen starts in English.
        assertEquals("Version 1.0", text(settings, R.id.tv_set_version));
        // Theme item 1 is a dark theme, so the rebuilt screen's isLightTheme resolves to 0.
        settings = choose(settings, R.id.spThemes, 1);
        TypedValue light = new TypedValue();
        settings.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);

        // Language item 0 gives the Indonesian strings, both in the title and in the version text.
        settings = choose(settings, R.id.spLanguage, 0);
        assertEquals("Pengaturan", text(settings, R.id.tv_title));
        assertEquals("Versi 1.0", text(settings, R.id.tv_set_version));
        // Exit starts the launcher and finishes settings, and the new launcher shows the chosen
        // language.
        MainActivity back = open(settings, R.id.btn_exit, MainActivity.class);
        assertTrue(settings.isFinishing());
        assertEquals("Silakan tempelkan kartu Anda di belakang HP", text(back, R.id.text_tempel));
    }

    /** Picks a spinner item, and builds the screen that restarts with the choice applied. */
    private SettingActivity choose(SettingActivity settings, int spinner, int position) {
        ((Spinner) settings.findViewById(spinner)).setSelection(position);
        // Picking an item reaches its listener only when the looper runs. The screen then finishes
        // and starts itself again, and the test builds that new instance to see the choice
        // applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, restart).setup().get();
    }

    @Test
    public void aboutShowsVersionAndLinks() {
        // The two link texts each start a web intent, and back only finishes the screen.
        AboutActivity about = open(main.get(), R.id.btn_about, AboutActivity.class);
        assertEquals("Version 1.0", text(about, R.id.tv_version));
        about.findViewById(R.id.text_nkm).performClick();
        assertEquals("https://developer-one.example", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.text_titam).performClick();
        assertEquals("https://www.partner-two.example", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void everyScreenReadsATappedCard() {
        SimulatedCard.jakCard();
        Class<?>[] screens = {ShowCardActivity.class, HistoryActivity.class, HistoryDBActivity.class, SettingActivity.class, AboutActivity.class};
        for (Class<?> screen : screens) {
            // The same two extras, both "0", go on every intent, so one intent form starts all
            // five screens.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("number_card", "0").putExtra("nocard", "0");
            // Each screen is tapped through its own controller, so each one must hand a tapped
            // card to the card screen itself.
            ShowCardActivity card = read(Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup(), SimulatedCard.isoDep());
            assertEquals("Rp 100.000", text(card, R.id.text_balance));
        }
        // Each of the five reads stores one scan row.
        assertEquals(screens.length, rows("card_table"));
    }
}
