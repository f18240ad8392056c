package app.request;

import java.util.List;

import data.log.model.LogRecord;

/** One batch of stats records to upload: the records, the batch's id and how many uploads came before it. */
public class BatchBody {
    public final List<LogRecord> records;
    public final String id;
    public final int count;

    public BatchBody(List<LogRecord> records, String type, String id, int count) {
        this.records = records;
        this.id = id;
        this.count = count;
    }
}
