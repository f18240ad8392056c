package app.prefs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;

/** The log files' order, oldest first, that trimLogFiles deletes by. */
public class LogFilesTest {

    @Test
    public void aFileFarNewerThanAnUnreadableOneSortsAfterIt() {
        // the name's time part (less its last four characters) is 3e9, more than an int holds
        assertTrue(LogFiles.byTimestampComparator.compare(new File("log_30000000000000"), new File("log")) > 0);
        assertTrue(LogFiles.byTimestampComparator.compare(new File("log"), new File("log_30000000000000")) < 0);
    }
}
