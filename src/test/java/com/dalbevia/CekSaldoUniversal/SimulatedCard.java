package com.dalbevia.CekSaldoUniversal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

/**
 * A simulated card (test code): Robolectric shadows of IsoDep and NfcF that answer each command
 * with the reply the test chose for it, and 6A 82 (not found) to any other. After
 * {@link #answersLeft} commands the card is pulled away and every command fails as a lost tag.
 */
public class SimulatedCard {
    static final Map<String, byte[]> replies = new HashMap<>();
    static int answersLeft;

    static void reset() {
        replies.clear();
        answersLeft = Integer.MAX_VALUE;
    }

    static byte[] hex(String text) {
        return HexFormat.of().parseHex(text.replace(" ", ""));
    }

    /** The hex text padded with zero bytes to the given length, then the status word. */
    static String pad(String text, int length, String status) {
        return (text.replace(" ", "") + "00".repeat(length)).substring(0, 2 * length) + status;
    }

    static void on(String command, String reply) {
        replies.put(command.replace(" ", "").toUpperCase(), hex(reply));
    }

    static byte[] answer(byte[] command) throws IOException {
        if (answersLeft-- <= 0) {
            throw new TagLostException();
        }
        return replies.getOrDefault(HexFormat.of().withUpperCase().formatHex(command), hex("6A82"));
    }

    static final String IDM = "0102030405060708";

    /** A tag with the one technology given (TagTechnology codes: 3 IsoDep, 4 NfcF). */
    static Tag tag(int technology) {
        return Tag.createMockTag(hex(IDM), new int[]{technology}, new Bundle[]{new Bundle()}, 0);
    }

    static Tag isoDep() {
        return tag(3);
    }

    /** Puts the card on the phone while the activity is in front (foreground dispatch). */
    static void tap(ActivityController<?> controller, Tag tag) {
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    }

    /** A new card, NFC on, and the main screen in front. */
    static ActivityController<MainActivity> mainScreen() {
        reset();
        nfc(true, true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void nfc(boolean hardware, boolean enabled) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, hardware);
        ShadowNfcAdapter.setNfcHardwareExists(hardware);
        if (hardware) {
            shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(enabled);
        }
    }

    /** A Mandiri e-money card, number 6032980012345678, balance 10000, two records. */
    static void emoney() {
        on("00A4040008 00000000000000 01", "9000");
        on("00B300003F", "6032980012345678 9000");
        on("00B500000A", "10270000 9000");
        // ddMMyyHHmmss, 9 bytes, type (00 top-up), amount and balance after, little-endian
        on("00B2010028", pad("150324103000", 15, "") + "00 204E0000 10270000 9000");
        on("00B2020028", pad("010324090000", 15, "") + "01 88130000 F0D20000 9000");
    }

    /** A DKI JakCard, number 9360001234567890, balance 100000. */
    static void jakCard() {
        on("00000000000000000000000000", "0000000000000000 9360001234567890 9000");
        on("", "A0860100 9000");
    }

    @Implements(IsoDep.class)
    public static class ShadowSimulatedIsoDep extends ShadowIsoDep {
        @Implementation
        protected byte[] transceive(byte[] data) throws IOException {
            return answer(data);
        }
    }

    @Implements(NfcF.class)
    public static class ShadowSimulatedNfcF extends ShadowBasicTagTechnology {
        @Implementation
        protected void setTimeout(int timeout) {
        }

        @Implementation
        protected byte[] transceive(byte[] data) throws IOException {
            return answer(data);
        }
    }
}
