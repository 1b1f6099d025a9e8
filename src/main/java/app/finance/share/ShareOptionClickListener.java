package app.finance.share;

import android.view.View;

/**
 * Handles a tap on a share option by dispatching on the label at the stored position.
 */
public final class ShareOptionClickListener implements View.OnClickListener {
    public final ShareAdapter owner;
    public final int position;
    
    public ShareOptionClickListener(ShareAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, but the label is read at click time.
        // Labels must match exactly, and unknown labels do nothing.
        String label = owner.getItems().get(position);
        switch (label) {
            // Copy is not handled here.
            case "Copy":
                break;
                
            case "Telegram":
            case "Download":
            case "Facebook":
            case "More":
                // Without a click listener, every option does nothing. The sheet checks the
                // storage permission itself and resumes the option once it is granted.
                if (owner.clickListener != null) {
                    owner.clickListener.onClick(label);
                }
                break;
        }
    }
}
