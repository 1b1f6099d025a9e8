package grid;

import androidx.lifecycle.ViewModel;

/**
 * The view model that dao.g0_2 kind 23, a view-model initializer ({@code CreationExtras -> ViewModel}), creates.
 */
public class ErrorProperties extends ViewModel {
}
