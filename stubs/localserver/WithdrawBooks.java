/*
 * The local server's withdraw books (part of the stand-in server, see {@link LocalServer}): the daily withdraw
 * levels, the levels withdrawn each day and the withdraw records. A withdraw arrives as the "withdraw" part
 * (WithDrawParamsBean) of a /promotion/relation_task call; a level the balance covers is paid once a day and
 * costs its cents times the rate in coins. /promotion/withdraw/detail reads the records back, newest first
 * (WithdrawDetailEntity: dataList of WithdrawDetailItem{createTimestamp, amount in cents}).
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WithdrawBooks {
    private static final int[][] DAILY_LEVELS = {{1, LocalServer.FIRST_WITHDRAW_LEVEL}};  // {level_id, cents}

    private final Map<LocalDate, Map<String, Object>> withdrawnByDay = new LinkedHashMap<>();
    private final List<Object> records = new ArrayList<>();

    /** The level id of a withdraw call, or 0 when the call withdraws no known level. */
    static int levelId(JsonObject params) {
        JsonElement w = params.get("withdraw");
        if (w == null || !w.isJsonObject() || !w.getAsJsonObject().has("levelId")) return 0;
        int id = w.getAsJsonObject().get("levelId").getAsInt();
        return cents(id) > 0 ? id : 0;
    }

    private static int cents(int levelId) {
        for (int[] level : DAILY_LEVELS) if (level[0] == levelId) return level[1];
        return 0;
    }

    /** Pays out a level: the coins it costs, or 0 when the balance does not cover it or it was paid today. */
    int withdraw(int levelId, int balance) {
        int cost = cents(levelId) * LocalServer.MAX_AMOUNT_RATE;
        Map<String, Object> today = withdrawnToday();
        if (cost > balance || today.containsKey(String.valueOf(levelId))) return 0;
        today.put(String.valueOf(levelId), cents(levelId));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("createTimestamp", System.currentTimeMillis());
        record.put("amount", cents(levelId));
        records.add(0, record);
        return cost;
    }

    /** StatusBean/WithdrawStatus.withdrawn: today's withdrawn levels, by level id. */
    Map<String, Object> withdrawnToday() {
        return withdrawnByDay.computeIfAbsent(LocalDate.now(), d -> new LinkedHashMap<>());
    }

    Map<String, Object> withdrawInfo() {
        List<Object> daily = new ArrayList<>();
        for (int[] level : DAILY_LEVELS) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("desc", "");
            bean.put("level_id", level[0]);
            bean.put("level", level[1]);
            daily.add(bean);
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("daily", daily);
        return w;
    }

    Map<String, Object> detail() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataList", new ArrayList<>(records));
        return d;
    }
}
