/*
 * Reads one integer from a bundled asset file, parsed with IntTable, and exposes it as versionCode
 * through a lazily built singleton. The value is 0 when the asset cannot be read.
 */
package hw.info.report;

import android.content.Context;

import app.device2.ByteDecoder;
import app.io.assets.AssetReader;
import app.table.IntTable;

import java.nio.ByteBuffer;

public class ConfigHolder {
   public static ConfigHolder instance;
   public static final String configFileName = ByteDecoder.decode(new byte[]{});
   public int versionCode;

   public ConfigHolder(Context context) {
      this.versionCode = 0;
      ByteBuffer buffer = AssetReader.readBuffer(context, this.configFileName);
      if (buffer != null) {
         this.versionCode = IntTable.parse(buffer).getValue();
      }
   }

   /**
    * Double-checked lazy creation. Only the context of the first call is used; later contexts are
    * ignored.
    */
   public static ConfigHolder getInstance(Context context) {
      if (instance == null) {
         synchronized (ConfigHolder.class) {
            if (instance == null) {
               instance = new ConfigHolder(context);
            }
         }
      }

      return instance;
   }

   public static int getVersionCode(Context context) {
      return getInstance(context).versionCode;
   }
}
