/* Stand-in for SuperTextView 3 (com.coorchice.library): the image engine an app installs to load a URL into a drawable. */
package com.coorchice.library.image_engine;

import com.coorchice.library.ImageEngine;

public interface Engine {
    void load(String url, ImageEngine.Callback callback);
}
