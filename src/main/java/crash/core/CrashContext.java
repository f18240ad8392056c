package crash.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** The crash report being built: its text and binary entries, its files and how each file is kept. */
public interface CrashContext {

    /** How an entry of the report is kept and matched against earlier reports. */
    enum ReportStage {
        COLLECTED,
        REPORT,
        HEAP_DUMP,
        PRIMARY,
        SECONDARY,
        COMBINED,
        FALLBACK
    }

    interface Entries {
        void putText(String name, String value);

        byte[] getBytes(String name);

        void putFile(String name, File file) throws FileNotFoundException;

        void putStream(String name, InputStream stream);

        void putString(String name, String value);
    }

    interface Files {
        void put(String name, File file) throws IOException;

        File fileOf(String name);
    }

    Entries entries();

    Files files();

    void setPolicy(String prefix, ReportStage stage);
}
