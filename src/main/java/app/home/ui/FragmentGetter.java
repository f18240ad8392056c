package app.home.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentGetter extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
