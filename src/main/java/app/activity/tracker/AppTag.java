package app.activity.tracker;

import app.startup.StringDecoder;

public final class AppTag {
   public static final AppTag INSTANCE = new AppTag();

   public final String getLabel() {
      return StringDecoder.decode("O1UMHEEJEQEB");
   }
}
