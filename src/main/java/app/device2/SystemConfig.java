package app.device2;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import app.startup.StringDecoder;

public class SystemConfig {

    public static SystemConfig instance;
    public final Properties properties = new Properties();

    /**
     * Read a properties file under the system root directory to parse key-value pairs.
     */
    public SystemConfig() {
        InputStream in = null;
        try {
            in = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode("")));
            properties.load(in);
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Lazily create the instance.
     */
    public static SystemConfig getInstance() {
        if (instance == null) {
            synchronized (SystemConfig.class) {
                if (instance == null) {
                    instance = new SystemConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Get property specified by key from the loaded properties.
     */
    public String getProperty(final String key) {
        return properties.getProperty(key);
    }

    public String getPropertyOrDefault(final String key, final String defaultVal) {
        String val = runShellCommand(key);
        if (TextUtils.isEmpty(val)) {
            return properties.getProperty(key, defaultVal);
        }
        return val;
    }

    // Runs the command with the property appended and returns the first line of its output.
    public static String runShellCommand(String property) {
        String result = null;
        BufferedReader reader = null;
        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode("") + property);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            result = reader.readLine();
        } catch (Exception e) {
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) { // ignore it
            }
        }
        return result;
    }

}
