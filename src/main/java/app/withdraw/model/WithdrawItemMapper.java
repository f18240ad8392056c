package app.withdraw.model;

import app.startup.StringDecoder;
import app.model.WithdrawState;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawItemMapper {

    public static final List<WithdrawItem> toItems(WithdrawStatus bean) {
        Intrinsics.checkNotNullParameter(bean, StringDecoder.decode(""));
        ArrayList list = new ArrayList();
        for (WithdrawBean week : bean.getWithdrawInfo().getDaily()) {
            Map map;
            List<WithdrawItem> list2 = list;
            WithdrawItem withdrawUiModel = new WithdrawItem(week.getDesc(), week.getLevel_id(), week.getLevel(), ((map = WithdrawState.instance.getExtras()) != null ? map.get(String.valueOf(week.getLevel_id())) : null) != null);
            list2.add(withdrawUiModel);
        }
        return list;
    }
}
