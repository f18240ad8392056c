package app.phrase.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.phrase.IPhraseChannel;

/** 成语模块: hands out the idiom quiz tab. */
@Route(path = "/zbgbp/IPhraseChannel")
public final class PhraseChannel implements IPhraseChannel {

    @Override
    public Fragment getPhraseFragment() {
        return new PhraseFragment();
    }

    @Override
    public void init(Context context) {
    }
}
