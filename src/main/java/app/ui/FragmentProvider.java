package app.ui;

import androidx.fragment.app.Fragment;

import wwucccwub.whccl.cuwcluwl.wwucccwub_2;
import wwucccwub.whccl.hu.wh;

public final class FragmentProvider extends wwucccwub_2<Fragment> implements wh<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
