package app.download;

import android.content.Context;
import android.drm.DrmConvertedStatus;
import android.drm.DrmManagerClient;

import app.startup.StringDecoder;

public class DrmConverter {
    public int sessionId;
    public DrmManagerClient client;

    public DrmConverter(DrmManagerClient c, int id) {
        client = c;
        sessionId = id;
    }

    public static DrmConverter open(Context c, String mimeType) {
        DrmManagerClient client = null;
        int sessionId = -1;

        if (c == null || mimeType == null || mimeType.equals("")) {
            return null;
        }

        try {
        	client = new DrmManagerClient(c);
        } catch (IllegalArgumentException e) {
        	return null;
        } catch (IllegalStateException e) {
        	return null;
        }
        
        try {
        	sessionId = client.openConvertSession(mimeType);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        }
        
        if (client == null || sessionId < 0) {
            return null;
        } else {
            return new DrmConverter(client, sessionId);
        }
    }

    public byte[] convert(byte [] preData, int dataSize) {
        if (preData == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        DrmConvertedStatus convertedStatus = null;
        byte[] resultData = null;

        try {
	        if (dataSize != preData.length) {
	            byte[] tmpData = new byte[dataSize];
	            System.arraycopy(preData, 0, tmpData, 0, dataSize);
	            convertedStatus = client.convertData(sessionId, tmpData);
	        } else {
	            convertedStatus = client.convertData(sessionId, preData);
	        }
	
	        if (convertedStatus != null && convertedStatus.statusCode == DrmConvertedStatus.STATUS_OK &&
	                convertedStatus.convertedData != null) {
	            resultData = convertedStatus.convertedData;
	        }
        }  catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        }
        
        return resultData;
    }
}
