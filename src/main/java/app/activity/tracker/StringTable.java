package app.activity.tracker;

import app.startup.StringDecoder;

import java.util.Map;

import wwucccwub.bhl.whhwl;
import wwucccwub.uwww_2;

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
      table = whhwl.wh(uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")), uwww_2.wh(StringDecoder.decode(""), StringDecoder.decode("")));
   }
}
