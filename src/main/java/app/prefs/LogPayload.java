package app.prefs;

/**
 * Pair of byte arrays produced from a crash report snapshot.
 */
public class LogPayload {

	public final byte[] logBytes;
	public final byte[] infoBytes;

	public LogPayload(byte[] logBytes, byte[] infoBytes) {
		this.logBytes = logBytes;
		this.infoBytes = infoBytes;
	}

}
