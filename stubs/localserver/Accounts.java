/*
 * Part of the app's server stand-in (LocalServer): the accounts. The app's login requests
 * (app.account.login.AccountRequests) post their form as JSON (app.session.RequestBuilders: type, code, ticket,
 * mobile, password, username, sid, uid, deviceId ...) to /AccountRequests, the login type in the query ("loginType",
 * app.session.SessionRequest) or in the form. A login answers the account (app.account.model.AccountRecord: its
 * accountId); a refusal answers the code under the key the app's parser reads it from (app.http.JsonResultParser:
 * a hidden name, empty here):
 *   15, or no type  a guest: the device's (or the given) key gets an account id, made at its first login
 *   14              a user name and password: the first login keeps the password, the next ones must match it
 *   3               a mobile number (code): without a ticket the server sends it an SMS code (kept in its outbox,
 *                   answered 40004: waiting for the code); with the ticket the code it sent is checked, once
 *   9               a code of the sign-in service: the account of that service's user
 *   7, 8, 11        a session, token or ticket (sid, code or uid): accepted when it is an account id this
 *                   server issued, refused otherwise
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Accounts {
    static final int REFUSED = 40002;
    static final int CODE_SENT = 40004;

    private final SecureRandom random = new SecureRandom();
    private final Set<String> issued = new HashSet<>();
    private final Map<String, String> keyed = new HashMap<>();       // guest key, mobile or sign-in code -> id
    private final Map<String, String[]> users = new HashMap<>();     // user name -> {password, id}
    private final Map<String, String> outbox = new HashMap<>();      // mobile -> SMS code sent
    private int nextId = 100001;

    synchronized Map<String, Object> login(String query, JsonObject form) {
        int type = form.has("type") ? form.get("type").getAsInt() : 15;
        if (query != null && query.startsWith("loginType=")) {
            type = Integer.parseInt(query.substring("loginType=".length()));
        }
        switch (type) {
            case 15: {
                String key = text(form, "mobile");
                return key.isEmpty() ? account("device:" + text(form, "deviceId")) : account("guest:" + key);
            }
            case 14: {
                String name = text(form, "username");
                String[] user = users.get(name);
                if (user == null) {
                    user = new String[]{text(form, "password"), newId()};
                    users.put(name, user);
                }
                return user[0].equals(text(form, "password")) ? record(user[1]) : refused(REFUSED);
            }
            case 3: {
                String mobile = text(form, "code");
                String ticket = text(form, "ticket");
                if (ticket.isEmpty()) {
                    outbox.put(mobile, String.valueOf(100000 + random.nextInt(900000)));
                    return refused(CODE_SENT);
                }
                return ticket.equals(outbox.remove(mobile)) ? account("mobile:" + mobile) : refused(REFUSED);
            }
            case 9: {
                String code = text(form, "sid");
                return code.isEmpty() ? refused(REFUSED) : account("signin:" + code);
            }
            default: {
                for (String field : new String[]{"sid", "code", "uid"}) {
                    if (issued.contains(text(form, field))) {
                        return record(text(form, field));
                    }
                }
                return refused(REFUSED);
            }
        }
    }

    /** The SMS code last sent to a mobile number, as its owner reads it. */
    public synchronized String smsSentTo(String mobile) {
        return outbox.get(mobile);
    }

    private Map<String, Object> account(String key) {
        String id = keyed.get(key);
        if (id == null) {
            id = newId();
            keyed.put(key, id);
        }
        return record(id);
    }

    private String newId() {
        String id = String.valueOf(nextId++);
        issued.add(id);
        return id;
    }

    private static Map<String, Object> record(String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountId", id);
        return m;
    }

    private static Map<String, Object> refused(int code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("", code);
        return m;
    }

    private static String text(JsonObject form, String name) {
        JsonElement e = form.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
