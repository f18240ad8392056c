/*
 * Stand-in for a time server (part of the local server, see LocalServer): answers SNTP requests (RFC 4330) on
 * 127.0.0.1, UDP, at the port of the setting "ntp.port" (123 unless it is set), with this machine's clock, so
 * the app's NtpClient/NtpClock get their time here and from no outside host.
 */
package localserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class SntpAnswer {
    private static DatagramSocket running;

    public static synchronized void start() throws IOException {
        if (running != null) return;
        DatagramSocket socket = new DatagramSocket(Integer.getInteger("ntp.port", 123), InetAddress.getByName("127.0.0.1"));
        running = socket;
        Thread thread = new Thread(() -> serve(socket), "sntp-answer");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    private static void serve(DatagramSocket socket) {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                long received = System.currentTimeMillis();
                System.arraycopy(buffer, 40, buffer, 24, 8);  // originate = the client's transmit time
                buffer[0] = 0x1c;                              // no leap warning, version 3, mode 4 (server)
                buffer[1] = 1;                                 // stratum 1: a primary clock
                writeTime(buffer, 32, received);
                writeTime(buffer, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(buffer, 48, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed, or a bad packet: go on while open
            }
        }
    }

    private static void writeTime(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + 2208988800L;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
