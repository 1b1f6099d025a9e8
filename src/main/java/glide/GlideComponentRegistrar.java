package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Registers custom components on a Glide {@link Registry}.
 */
@Deprecated
public interface GlideComponentRegistrar {
  /**
   * Receives the context, builder and registry so custom Glide components can be added.
   */
  void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide builder,
      @NonNull Registry registry);
}
