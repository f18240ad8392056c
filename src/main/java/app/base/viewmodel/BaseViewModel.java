package app.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the app's screen ViewModels (their coroutines run in viewModelScope). */
public class BaseViewModel extends ViewModel {
}
