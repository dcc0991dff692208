/*
 * Starts the launcher under Robolectric after SimulatedCard.nfc sets whether NFC hardware exists
 * and is switched on. The tests then check which of the two state texts shows, the toast and
 * dialog raised on resume, and the intent each button starts. No card is tapped, so no reply table
 * is set.
 */
package com.dalbevia.CekSaldoUniversal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 1: the launcher shows the NFC state and opens the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * NFC must be set before building, because setup runs create and resume, where the adapter is
     * fetched and the NFC state is shown.
     */
    private MainActivity start(boolean hardware, boolean enabled) {
        SimulatedCard.nfc(hardware, enabled);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithNfcOn() {
        MainActivity main = start(true, true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_tempel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.text_nfc_of).getVisibility());
        assertEquals("Tap your card on the back of your phone", CardReadingTest.text(main, R.id.text_tempel));
        // The toast is raised while the screen resumes, not by any click.
        assertEquals("NFC is active", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nfcOffOffersTheNfcSettings() {
        MainActivity main = start(true, false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_nfc_of).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.text_tempel).getVisibility());
        assertEquals("NFC OFF", CardReadingTest.text(main, R.id.btn_nfc));
        // With NFC off, the latest dialog is the one raised on resume, and its positive button
        // leads to the NFC settings.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void noNfcHardware() {
        // Without hardware, nfc skips the adapter, so the enabled flag has no effect.
        MainActivity main = start(false, false);
        assertEquals("This device does not support NFC", ShadowToast.getTextOfLatestToast());
        assertEquals("This device does not support NFC", CardReadingTest.text(main, R.id.text_nfc_of));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = start(true, true);
        int[] buttons = {R.id.btn_history, R.id.btn_setting, R.id.btn_about};
        Class<?>[] screens = {HistoryDBActivity.class, SettingActivity.class, AboutActivity.class};
        // Buttons and screens are paired by index; getNextStartedActivity removes the intent it
        // returns, so each check sees only the intent from its own click.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.btn_nfc).performClick();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.btn_rate).performClick();
        // Rate opens the store page named by this app's package.
        assertEquals("market://details?id=com.dalbevia.CekSaldoUniversal", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.btn_exit).performClick();
        // Exit starts no screen; it only finishes the launcher.
        assertTrue(main.isFinishing());
    }
}
