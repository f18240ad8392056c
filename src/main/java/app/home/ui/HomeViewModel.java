package app.home.ui;

import app.base.viewmodel.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
    public final void refresh() {
    }
}
