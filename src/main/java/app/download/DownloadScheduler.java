package app.download;

/** A part of the download store that DownloadStore holds (no members are called yet). */
public class DownloadScheduler {
}
