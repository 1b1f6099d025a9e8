package trade;

import ui.callback.PanelController;

/** An open-order filter panel that is also a step panel, refreshed through PanelController.Refresher. */
public interface RefreshablePanel extends OrderFilterPanel, PanelController {
}
