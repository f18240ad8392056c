package app.download;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.startup.StringDecoder;

public class RecordJson {
	static {
		StringDecoder.decode("");
	}

	public static String toJson(final List<Record> list) {
		if (list == null || list.size() == 0) {
			return "";
		}

		final JSONArray array = new JSONArray();
		for (final Record record : list) {
			final JSONObject obj = new JSONObject();
			try {
				obj.put(StringDecoder.decode(""), record.id);
				obj.put(StringDecoder.decode(""), record.startTime);
				obj.put(StringDecoder.decode(""), record.endTime);
				obj.put(StringDecoder.decode(""), record.status);
				obj.put(StringDecoder.decode(""), record.lastTime);
				obj.put(StringDecoder.decode(""), record.size);
				obj.put(StringDecoder.decode(""), record.type);
				obj.put(StringDecoder.decode(""), record.flags);
				obj.put(StringDecoder.decode(""), record.priority);
				obj.put(StringDecoder.decode(""), record.retries);
				obj.put(StringDecoder.decode(""), record.errorCode);
				array.put(obj);
			} catch (final JSONException jsone) {
				jsone.printStackTrace();
			}
		}
		return array.toString();
	}

	public static List<Record> fromJson(List<Record> recordList, final String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		
		try {
			final JSONArray array = new JSONArray(json);
			List<Record> result = (recordList != null) ? recordList : new ArrayList<Record>();
			for (int i = 0; i < array.length(); i++) {
				final JSONObject obj = array.optJSONObject(i);
				final Record record = new Record();
				record.id = obj.optInt(StringDecoder.decode(""));
				record.size = obj.optLong(StringDecoder.decode(""));
				record.status = obj.optInt(StringDecoder.decode(""));
				record.startTime = obj.optLong(StringDecoder.decode(""));
				record.endTime = obj.optLong(StringDecoder.decode(""));
				record.type = obj.optInt(StringDecoder.decode(""));
				record.lastTime = obj.optLong(StringDecoder.decode(""));
				record.flags = obj.optInt(StringDecoder.decode(""));
				record.priority = obj.optInt(StringDecoder.decode(""));
				record.retries = obj.optInt(StringDecoder.decode(""));
				record.errorCode = obj.optInt(StringDecoder.decode(""));
				
				mergeRecord(result, record);
			}
			return result;
		} catch (final JSONException e) {
			e.printStackTrace();
		}

		return null;
	}
	
	public static void mergeRecord(List<Record> recordList, Record newRecord) {
		int index = -1;
		for (int j = 0; j < recordList.size(); j++) {
			if (recordList.get(j).equals(newRecord)) {
				index = j;
				break;
			}
		}
		if (index == -1) {
			recordList.add(newRecord);
		} else {
			recordList.get(index).copyFrom(newRecord);
		}
	}

	public static class Record implements Serializable {
		public int id = -1;
		public long size;
		public long startTime;
		public long endTime;
		public long lastTime;
		public int status;
		public int type;
		public int flags;
		public int priority;
		public int retries;
		public int errorCode;

		@Override
		public boolean equals(final Object other) {
			boolean isEqual;
			if (other instanceof Record) {
				isEqual = ((Record) other).id == id;
			} else {
				isEqual = super.equals(other);
			}
			return isEqual;
		}
		@Override
		public String toString() {
			return (StringDecoder.decode("") + id + StringDecoder.decode("") + startTime + StringDecoder.decode("") + endTime + StringDecoder.decode("") + status + StringDecoder.decode("") + size + StringDecoder.decode("") + type + StringDecoder.decode("") + lastTime);
		}
		
		public void copyFrom(final Record other) {
			if (other == null) {
				return;
			}
			id = other.id;
			startTime = other.startTime;
			endTime = other.endTime;
			size = other.size;
			status = other.status;
			type = other.type;
			lastTime = other.lastTime;
			flags = other.flags;
			priority = other.priority;
			retries = other.retries;
			errorCode = other.errorCode;
		}
	}

	/** Hears one download's progress, its saved file or its failure status. */
	public interface ProgressListener {
		void onProgress(long id, long bytes, long total);

		void onComplete(long id, java.io.File file);

		void onError(long id, int status);
	}
}
