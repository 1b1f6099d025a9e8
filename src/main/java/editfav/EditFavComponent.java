package editfav;

/**
 * The edit-favourites screen's component type: HiltActivityInjector (its edit-favourites kind)
 * casts the screen's generated component to it, and the activity component
 * (app.di3.CompositeFeatureActivity) implements it in that screen's place. It declares no members:
 * nothing is injected into the screen.
 */
public interface EditFavComponent {}
