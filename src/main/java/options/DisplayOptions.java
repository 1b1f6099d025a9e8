package options;

/**
 * Four on/off display flags, all on until a configuring lambda clears them (dao.SwitchFunction1 kind 12).
 */
public class DisplayOptions {
    public boolean animated = true;
    public boolean visible = true;
    public boolean enabled = true;
    public boolean interactive = true;
}
