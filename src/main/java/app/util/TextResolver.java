package app.util;

import app.startup.StringDecoder;

public final class TextResolver {
    public static final String resolve(String raw, boolean dummy) {
        if(raw == null) {
            return null;
        }
        String result;
        // match on the hash first, then confirm the exact key
        switch (raw.hashCode()) {
            case -2125875060:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -2104741386:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -2052294666:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -1984157987:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -1742924065:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -1640236671:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = dummy ? "" : "";
                break;
            case -1636283981:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -1624516274:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -1540885315:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -1092738529:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = dummy ? "" : "";
                break;
            case -1048513632:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -984329859:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -892856855:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -822260748:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -816582075:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -793063797:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -521098361:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -502004557:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -449460207:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -294218603:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -190132020:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -104693716:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case -88752959:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 97352470:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 221975192:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 458812693:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 462278743:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 497652358:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 605274851:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 729125506:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 737628330:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 888455238:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 906098226:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1055369305:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = dummy ? "" : "";
                break;
            case 1179241469:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1309209496:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1434162254:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1527062564:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1541073717:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1546678809:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1586704439:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1587627780:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1632396373:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1664319489:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            case 1858413940:
                if (!raw.equals(StringDecoder.decode(""))) {
                    return null;
                }
                result = "";
                break;
            default: {
                return null;
            }
        }
        return StringDecoder.decode(result);
    }

    // default-argument form: bit 2 of the mask means the flag was not given
    public static String resolveWithDefaults(String raw, boolean dummy, int mask, Object marker) {
        return resolve(raw, (mask & 2) != 0 ? false : dummy);
    }
}
