// Stand-in for the MSA OAID SDK's helper (the SDK and its device service are not served here): the
// device's advertising id (OAID). The stand-in's device service makes one random id for the device the
// first time it is asked and answers the same id after that.
package org.bun.mittmdid.help;

import java.util.UUID;

public final class MiitHelper {
    private static String oaid;

    private MiitHelper() {
    }

    public static synchronized String getOAID() {
        if (oaid == null) oaid = UUID.randomUUID().toString();
        return oaid;
    }
}
