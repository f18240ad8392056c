package app.activity2;

import androidx.fragment.app.Fragment;

import app.coin.sign.SignTaskFragment;
import app.coin.sign.ViewCacheFragment;
import app.analytics.events.Channels;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TabFragmentFactory extends Lambda implements Function1 {
    public static final TabFragmentFactory INSTANCE = new TabFragmentFactory();

    public TabFragmentFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return createFragment(((Number) obj).intValue());
    }

    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new SignTaskFragment();
        }
        if (position == 1) {
            return Channels.makeMoneyChannel().getMakeMoneyFragment();
        }
        if (position == 2) {
            return Channels.phraseChannel().getPhraseFragment();
        }
        if (position == 3) {
            return Channels.mineChannel().getMineFragment();
        }
        return new ViewCacheFragment();
    }
}
