package countdown;

import com.landaza.finance.viewmodel.CountdownViewModel;

/** The futures countdown that HistoryObserver's last kind reads the state of. */
public class FuturesCountdownViewModel extends CountdownViewModel {
}
