package com.dalbevia.CekSaldoUniversal.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Byte and text conversions shared by the card readers.
 */
public class Convert {

    /**
     * The first n bytes as hex digits, two per byte: 12 34 gives "1234".
     */
    public static String toHex(byte[] bytes, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }

    public static String toHex(byte[] bytes) {
        return toHex(bytes, bytes.length);
    }

    public static String toReversedHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = bytes.length - 1; i >= 0; i--) {
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }

    /**
     * The bytes as an unsigned little-endian number: 10 27 00 00 gives 10000.
     */
    public static long toReversedDec(byte[] bytes) {
        long result = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }

    /**
     * An amount in Rupiah with a dot between thousands: 10000 gives "Rp 10.000".
     */
    public static String rp(int amount) {
        return "Rp " + String.format(Locale.US, "%,d", amount).replace(',', '.');
    }

    /**
     * Hex text to bytes: "000008" gives 00 00 08.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * a followed by b.
     */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] bytes = new byte[a.length + b.length];
        System.arraycopy(a, 0, bytes, 0, a.length);
        System.arraycopy(b, 0, bytes, a.length, b.length);
        return bytes;
    }

    /**
     * The FeliCa Read Without Encryption command (code 06) for the card with this IDm: one service,
     * whose code bytes are given, and blocks 0 to blocks - 1. The first byte is the length of the
     * whole command.
     */
    public static byte[] felicaReadCommand(byte[] idm, int blocks, byte[] service) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.write(0x06);
        out.write(idm);
        out.write(1);
        out.write(service);
        out.write(blocks);
        for (int i = 0; i < blocks; i++) {
            out.write(0x80);
            out.write(i);
        }
        byte[] command = out.toByteArray();
        command[0] = (byte) command.length;
        return command;
    }
}
