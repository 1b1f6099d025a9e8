package glide;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * Base module whose component registration does nothing by default.
 */
public abstract class BaseGlideModule {

  /**
   * Does nothing unless a subclass overrides it to register components.
   */
  public void registerComponents(
      Context context, com.bumptech.glide.Glide builder,
      Registry registry) {}
}
