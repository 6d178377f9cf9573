// Stand-in for the PhotoView library's zoom helper (not served by the registry). The app only
// declares a field of this type.
package com.github.chrisbanes.photoview;

public class PhotoViewAttacher {
}
