/* Stand-in for SuperTextView 3 (com.coorchice.library): holds the image engine the app installs for loading drawables from URLs. */
package com.coorchice.library;

import android.graphics.drawable.Drawable;

import com.coorchice.library.image_engine.Engine;

public class ImageEngine {

    private static Engine engine;

    public static void install(Engine engine) {
        ImageEngine.engine = engine;
    }

    /** Receives the drawable an engine loaded. */
    public interface Callback {
        void onCompleted(Drawable drawable);
    }
}
