package app.upload;

/** A stats reporter whose batches have an endpoint of their own. */
public abstract class BatchUploader extends ReportScheduler {
    public abstract String getEndpoint();
}
