package app.ui;

import app.base.viewmodel.BaseViewModel;

public final class StubPage extends BaseViewModel {
    public final void doNothing() {
    }
}
