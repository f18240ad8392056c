package request.body;

import android.os.Bundle;

import java.util.Iterator;

import com.google.flatbuffers.FlatBufferBuilder;
import app.startup.StringDecoder;
import request.tables.EntryTable;
import request.tables.MapTable;

public class BundleBody extends BufferedBody {
    public Bundle bundle;

    public BundleBody(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getContentType() {
        return StringDecoder.decode("");
    }

    @Override
    public void writeTo(FlatBufferBuilder builder) {
        String str;
        int[] iArr = new int[bundle.size()];
        Iterator<String> it = bundle.keySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            String next = it.next();
            if (bundle.get(next) instanceof String) {
                str = (String) bundle.get(next);
            } else {
                str = String.valueOf(bundle.get(next));
            }
            iArr[i] = EntryTable.createEntry(builder, builder.createString(next), builder.createString(str));
            i++;
        }
        builder.finish(MapTable.createMap(builder, MapTable.createEntriesVector(builder, iArr)));
    }
}
