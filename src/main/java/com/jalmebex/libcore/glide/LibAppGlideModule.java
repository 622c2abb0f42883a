/*
 * Declares the app-level Glide module with default settings, except that Glide does not scan the
 * manifest for modules.
 */
package com.jalmebex.libcore.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: glide's compiler generates the Glide API from it. Kotlin compiles before javac and
 * cannot see generated classes, so callers use the GlideApp entry class of this package; the generated one is
 * named apart to leave that name free.
 */
@GlideModule(glideName = "GeneratedGlideApp")
public final class LibAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips manifest parsing when Glide starts; a module declared only as
        // manifest metadata is then not loaded.
        return false;
    }
}
