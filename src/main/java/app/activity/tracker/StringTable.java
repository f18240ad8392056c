package app.activity.tracker;

import app.startup.StringDecoder;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StringTable {
   public static final Map<String, String> table;

   public static final Map<String, String> getTable() {
      return table;
   }

   static {
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      // Fixed key/value pairs built once into an immutable map
      table = MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")), TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")));
   }
}
