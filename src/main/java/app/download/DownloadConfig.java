package app.download;

/** A part of the download store that DeviceIdHelper holds (no members are called yet). */
public class DownloadConfig {
}
