package stepcounter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Reads the one-line id file the step counter tells reboots apart by; "" when it cannot be read. */
public final class DeviceIdReader {

    public static String read(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line != null ? line.trim() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
