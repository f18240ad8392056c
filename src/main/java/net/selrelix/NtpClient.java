package net.selrelix;

import android.os.SystemClock;
import android.util.Log;

import app.startup.StringDecoder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public class NtpClient {
    /** The setting that names the SNTP port (123 unless it is set), so the local SNTP answer can serve it. */
    public static final String PORT_SETTING = "ntp.port";

    public long timeMillis;

    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            InetAddress e = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, e, Integer.getInteger(PORT_SETTING, 123));
            // LI = 0, version 3, mode 3 (client)
            buffer[0] = 27;
            long requestTicks = System.currentTimeMillis();
            long requestTime = SystemClock.elapsedRealtime();
            this.writeTimestamp(buffer, 40, requestTicks);
            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTicks + (responseTicks - requestTime);
            byte leap = (byte) (buffer[0] >> 6 & 3);
            byte mode = (byte) (buffer[0] & 7);
            int stratum = buffer[1] & 255;
            long originate = this.readTimestamp(buffer, 24);
            long receive = this.readTimestamp(buffer, 32);
            long transmit = this.readTimestamp(buffer, 40);
            checkPacketHeader(leap, mode, stratum, transmit);
            long roundtrip = responseTicks - requestTime - (transmit - receive);
            long offset = (receive - originate + (transmit - responseTime)) / 2L;
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + e.toString() + StringDecoder.decode("") + roundtrip);
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + roundtrip + StringDecoder.decode("") + offset + StringDecoder.decode(""));
            this.timeMillis = responseTime + offset;
            return true;
        } catch (Exception ex) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + ex.getMessage());
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    public static void checkPacketHeader(byte leap, byte mode, int stratum, long transmitTimestamp)
            throws NtpException {
        if (leap == 3) {
            throw new NtpException(StringDecoder.decode(""));
        } else if (mode != 4 && mode != 5) {
            throw new NtpException(StringDecoder.decode("") + mode);
        } else if (stratum != 0 && stratum <= 15) {
            if (transmitTimestamp == 0L) {
                throw new NtpException(StringDecoder.decode(""));
            }
        } else {
            throw new NtpException(StringDecoder.decode("") + stratum);
        }
    }

    // Converts an NTP timestamp (seconds since 1900 plus fraction) to Unix milliseconds
    public final long readTimestamp(byte[] buffer, int offset) {
        long seconds = this.readUInt32(buffer, offset);
        long fraction = this.readUInt32(buffer, offset + 4);
        return seconds == 0L && fraction == 0L ? 0L
                : (seconds - 2208988800L) * 1000L + (fraction * 1000L) / 4294967296L;
    }

    // Writes Unix milliseconds as an NTP timestamp; the lowest byte is filled with random noise
    public final void writeTimestamp(byte[] buffer, int offset, long time) {
        if (time == 0L) {
            Arrays.fill(buffer, offset, offset + 8, (byte) 0);
        } else {
            long seconds = time / 1000L;
            long milliseconds = time - seconds * 1000L;
            seconds += 2208988800L;
            buffer[offset++] = (byte) (seconds >> 24);
            buffer[offset++] = (byte) (seconds >> 16);
            buffer[offset++] = (byte) (seconds >> 8);
            buffer[offset++] = (byte) (seconds >> 0);
            long fraction = milliseconds * 4294967296L / 1000L;
            buffer[offset++] = (byte) (fraction >> 24);
            buffer[offset++] = (byte) (fraction >> 16);
            buffer[offset++] = (byte) (fraction >> 8);
            buffer[offset++] = (byte) ((int) (Math.random() * 255.0D));
        }
    }

    // Reads an unsigned big-endian 32-bit value
    public final long readUInt32(byte[] buffer, int offset) {
        int b1 = buffer[offset];
        int b2 = buffer[offset + 1];
        int b3 = buffer[offset + 2];
        int b4 = buffer[offset + 3];
        b1 = (b1 & 128) == 128 ? (b1 & 127) + 128 : b1;
        b2 = (b2 & 128) == 128 ? (b2 & 127) + 128 : b2;
        b3 = (b3 & 128) == 128 ? (b3 & 127) + 128 : b3;
        b4 = (b4 & 128) == 128 ? (b4 & 127) + 128 : b4;
        return (long) b1 << 24
                | (long) b2 << 16
                | (long) b3 << 8
                | (long) b4;
    }

    public long getNtpTime() {
        return this.timeMillis;
    }

    public static class NtpException extends Exception {
        public NtpException(String message) {
            super(message);
        }
    }
}
