package com.dalbevia.CekSaldoUniversal;

import static com.dalbevia.CekSaldoUniversal.SimulatedCard.IDM;
import static com.dalbevia.CekSaldoUniversal.SimulatedCard.isoDep;
import static com.dalbevia.CekSaldoUniversal.SimulatedCard.on;
import static com.dalbevia.CekSaldoUniversal.SimulatedCard.pad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.nfc.Tag;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevia.CekSaldoUniversal.card.EktpClass;
import com.dalbevia.CekSaldoUniversal.db.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Job 2 and 3: a card tapped while the main screen is in front is read by the reader its replies
 * pick, stored, and shown on the card screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SimulatedCard.ShadowSimulatedIsoDep.class, SimulatedCard.ShadowSimulatedNfcF.class})
public class CardReadingTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        main = SimulatedCard.mainScreen();
    }

    /** Taps the card on the main screen and opens the card screen that it starts. */
    static ShowCardActivity read(ActivityController<?> screen, Tag tag) {
        SimulatedCard.tap(screen, tag);
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ShowCardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShowCardActivity.class, next).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertCard(ShowCardActivity card, String title, String balance, String number) {
        assertEquals(title, text(card, R.id.title_main));
        assertEquals(balance, text(card, R.id.text_balance));
        assertEquals(number, text(card, R.id.text_id_card));
        try (Cursor scans = new DBHelper(RuntimeEnvironment.getApplication()).dapatkanSemuaCatatan()) {
            assertEquals(1, scans.getCount());
            scans.moveToFirst();
            assertEquals(number.replace(" ", ""), scans.getString(scans.getColumnIndexOrThrow("cardnumber")));
            assertEquals(balance, scans.getString(scans.getColumnIndexOrThrow("balance")));
        }
    }

    @Test
    public void mandiriEmoney() {
        SimulatedCard.emoney();
        // record 3 is an empty slot whose date bytes are FF: it is left out
        on("00B2030028", "FFFFFFFFFFFF" + pad("", 9, "") + "01 88130000 F0D20000 9000");
        ShowCardActivity card = read(main, isoDep());
        assertCard(card, "Mandiri e-money", "Rp 10.000", "6032 9800 1234 5678");
        // the newest record is the last transaction: a top-up of 20000 on 15 March 2024
        assertEquals(View.VISIBLE, card.findViewById(R.id.history_layout).getVisibility());
        assertEquals("TopUp", text(card, R.id.text_transaksi));
        assertEquals("Rp 20.000", text(card, R.id.text_nilai));
        assertEquals("15 Mar 2024", text(card, R.id.text_tgl));
    }

    @Test
    public void bcaFlazz() {
        on("00A404000BA0000000180F0000018001", "9000");
        on("00A40100020200", pad("", 18, "9000"));
        on("00B081008E", pad("00".repeat(104) + "0145678901234567".chars().mapToObj(c -> String.format("%02X", c)).reduce("", String::concat), 142, "9000"));
        on("803200030400000000", "A8610000 0000 9000");
        // record 0: a top-up of 10000 (bytes 6 to 8), its time in bytes 38 to 41; records 1 to 4
        // are empty, and the card has no record 5 (it answers 6A 82)
        on("00B084003C", pad("01 00004E20 00 002710" + "00".repeat(29) + "532C53F0", 42, "9000"));
        for (int i = 1; i < 5; i++) {
            on(String.format("00B084%02X3C", i * 15), pad("", 42, "9000"));
        }
        ShowCardActivity card = read(main, isoDep());
        assertCard(card, "BCA FLAZZ", "Rp 25.000", "0145 6789 0123 4567");
        assertEquals("Rp 10.000", text(card, R.id.text_nilai));
    }

    @Test
    public void briBrizzi() {
        on("905A00000301000000", "9100");
        on("90BD0000070000000017000000", pad("0000 6013500012345678", 23, "9100"));
        on("906C0000010000", "E8030000 9100");
        ShowCardActivity card = read(main, isoDep());
        assertCard(card, "BRI BRIZZI", "Rp 1.000", "6013 5000 1234 5678");
        assertEquals(View.GONE, card.findViewById(R.id.history_layout).getVisibility());
    }

    @Test
    public void bniTapCash() {
        on("00A4040008A000424E49100001", "9000");
        on("9032030000", "000000 3075 000000 7546990012345678 9000");
        // record 0, the newest: type 03 (top-up) of 1000, the time, the balance after; record 1: a
        // payment of 500; records 2 to 4 are empty, and the card has no record 5
        on("903203000100", pad("03 0003E8 36F50970 00007530", 17, "9000"));
        on("903203000101", pad("01 0001F4 36F50000 00007148", 17, "9000"));
        for (int i = 2; i < 5; i++) {
            on("9032030001" + String.format("%02X", i), pad("", 17, "9000"));
        }
        ShowCardActivity card = read(main, isoDep());
        assertCard(card, "TAP CASH", "Rp 30.000", "7546 9900 1234 5678");
        assertEquals("Rp 1.000", text(card, R.id.text_nilai));
        assertEquals("TopUp", text(card, R.id.text_transaksi));
    }

    @Test
    public void dkiJakCard() {
        SimulatedCard.jakCard();
        assertCard(read(main, isoDep()), "DKI Jack Card", "Rp 100.000", "9360 0012 3456 7890");
    }

    @Test
    public void kmtOverNfcF() {
        // Read Without Encryption: the number block, the balance block (service 10 17), 15 history blocks
        on("0E 06" + IDM + "01 01 8000", "1D 07" + IDM + "000001" + "31323334353637383930313233343536");
        on("10 06" + IDM + "01 1017 01 8000", "11 07" + IDM + "000001 50C30000");
        StringBuilder blocks = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            blocks.append(String.format("80%02X", i));
        }
        on("2A 06" + IDM + "01 0F" + blocks, "F3 07" + IDM + "00000F" + "405D4B80 00004E20 0000 02 00 00000000");
        ShowCardActivity card = read(main, SimulatedCard.tag(4));
        assertCard(card, "KMT Commuter", "Rp 50.000", "1234 5678 9012 3456");
        assertEquals("TopUp", text(card, R.id.text_transaksi));
        assertEquals("Rp 20.000", text(card, R.id.text_nilai));
    }

    @Test
    public void ektpPhotoShows() throws Exception {
        byte[] photo = Files.readAllBytes(Path.of("src/main/res/drawable/logo_bca.png"));
        String hex = java.util.HexFormat.of().withUpperCase().formatHex(photo);
        on("00A40000027F0A", "9000");
        on("00A40000026FF2", "9000");
        // the file: a two-byte length, then the photo, read 8 bytes first and the rest from offset 8
        on("00B0000008", String.format("%04X", photo.length) + hex.substring(0, 12) + "9000");
        on(String.format("00B00008%02X", photo.length - 6), hex.substring(12) + "9000");
        ShowCardActivity card = read(main, isoDep());
        assertEquals("e-KTP", text(card, R.id.title_main));
        assertEquals(View.VISIBLE, card.findViewById(R.id.lay_ektp).getVisibility());
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_ektp)).getDrawable();
        assertEquals(48, shown.getBitmap().getWidth());
        assertEquals(0, EktpClass.ektp);

        // a 1 x 16 BMP of 120 bytes ends where a full chunk of 112 does: its last two bytes, the
        // top pixel's red and the row's padding, take a read of their own
        String bmp = "424D78000000000000003800000028000000010000001000000001001800000000004000000000000000000000000000000000000000" + "0000" + "11223300".repeat(16);
        on("00B0000008", "0078" + bmp.substring(0, 12) + "9000");
        on("00B0000870", bmp.substring(12, 236) + "9000");
        on("00B0007802", bmp.substring(236) + "9000");
        shown = (BitmapDrawable) ((ImageView) read(main, isoDep()).findViewById(R.id.iv_ektp)).getDrawable();
        assertEquals(0xFF332211, shown.getBitmap().getPixel(0, 0));
    }

    @Test
    public void unknownCardIsNotReadable() {
        SimulatedCard.tap(main, isoDep());
        assertEquals("Card not readable", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // a card that answers the JakCard command with only its status word
        on("00000000000000000000000000", "9000");
        SimulatedCard.tap(main, isoDep());
        assertEquals("Card not readable", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void cardPulledAwayAsksToHoldLonger() {
        SimulatedCard.answersLeft = 1;
        SimulatedCard.tap(main, isoDep());
        assertEquals("Hold the card longer", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        try (Cursor scans = new DBHelper(RuntimeEnvironment.getApplication()).dapatkanSemuaCatatan()) {
            assertEquals(0, scans.getCount());
        }
    }
}
