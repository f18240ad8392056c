package app.ui.channel;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import app.coin.task.ui.CoinTaskFragment;

/**
 *  获取赚钱 Fragment
 */
@Route(path = "/zbgbmm/IMakeMoneyChannel")
public final class MakeMoneyChannel implements IMakeMoneyChannel {

    @Override
    public Fragment getMakeMoneyFragment() {
        return new CoinTaskFragment();
    }

    @Override
    public void init(Context context) {
    }
}
