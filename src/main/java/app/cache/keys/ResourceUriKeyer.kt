package app.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

/**
 * Support static Android resource Uris by adding the uiMode as a tag to prevent cache collisions.
 */
class ResourceUriKeyer : AccountState<Uri> {

    /**
     * Resource URIs can resolve to different day/night resources, so the night bits of uiMode are
     * appended. For example, night mode gives "<uri>-32".
     */
    override fun computeKey(data: Uri, options: Options): String? {
        // Save the uiMode as a tag if `data` is a static resource URI.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
