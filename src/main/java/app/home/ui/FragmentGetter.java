package app.home.ui;

import androidx.fragment.app.Fragment;

import wwucccwub.whccl.cuwcluwl.wwucccwub_2;
import wwucccwub.whccl.hu.wh;

public final class FragmentGetter extends wwucccwub_2<Fragment> implements wh<Fragment> {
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
